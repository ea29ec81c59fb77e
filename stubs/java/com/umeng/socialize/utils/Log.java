package com.umeng.socialize.utils;

/**
 * Stand-in for Umeng social's log helper (a share service no registry serves): writes to logcat.
 */
public class Log {

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }
}
