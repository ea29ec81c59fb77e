package com.belrerel.news.common.log;

import android.util.Log;

/**
 * Log lines through android.util.Log; the message is a String.format pattern when args are given.
 */
public class Logger {

    public static void debug(String tag, String format, Object... args) {
        Log.d(tag, format(format, args));
    }

    public static void info(String tag, String format, Object... args) {
        Log.i(tag, format(format, args));
    }

    public static void error(String tag, String format, Object... args) {
        Log.e(tag, format(format, args));
    }

    private static String format(String format, Object... args) {
        // With no args the message is logged as is, so a '%' in it is never read as a format; a
        // null message logs as "null".
        return args.length == 0 ? String.valueOf(format) : String.format(format, args);
    }
}
