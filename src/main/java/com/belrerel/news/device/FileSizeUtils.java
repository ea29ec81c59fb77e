package com.belrerel.news.device;

import java.math.BigDecimal;

public class FileSizeUtils {

    /**
     * Bytes as megabytes rounded to the given number of decimals.
     */
    public static String convertSize(long bytes, int scale) {
        // e.g. 1100000 bytes at scale 2 gives "1.05"; halves round up.
        return new BigDecimal(bytes).divide(new BigDecimal(1024 * 1024), scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
