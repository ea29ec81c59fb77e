/*
 * Adds up the bytes of a file or of a whole folder tree, and formats a byte count as megabytes.
 */
package com.belrerel.news.device;

import java.io.File;
import java.util.Locale;

public class CacheUtils {

    public static long getFolderSize(File file) {
        File[] children = file == null ? null : file.listFiles();
        // A null argument, a plain file and an unlistable folder all reach this line: a file gives
        // its length, and anything else gives 0.
        if (children == null) {
            return file != null && file.isFile() ? file.length() : 0;
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }

    /**
     * The size in megabytes with one decimal, e.g. "0.0MB".
     */
    public static String getFormatSize(long size) {
        // For example, 1572864 bytes prints "1.5MB"; Locale.US keeps the dot as the decimal mark.
        return String.format(Locale.US, "%.1fMB", size / 1024f / 1024f);
    }
}
