/*
 * Static getters for fields of the device, screen and build that go out with ad requests, most
 * read through the application context. The ID getters return an empty string in place of null.
 */
package com.belrerel.news.device;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Device fields sent with ad requests.
 */
public class DeviceInfo {

    public static String getUserAgent() {
        // Empty when the http.agent system property is not set.
        return System.getProperty("http.agent", "");
    }

    public static int getScreenWidth() {
        return DisplayUtil.getScreenWidth(AppContext.getContext());
    }

    public static int getScreenHeight() {
        // The height comes from getDisplayHeight, while the width comes from getScreenWidth.
        return DisplayUtil.getDisplayHeight(AppContext.getContext());
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * The IMEI, or "" without the phone permission.
     */
    public static String getDeviceId() {
        try {
            TelephonyManager tm = (TelephonyManager) AppContext.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    public static String getAndroidId() {
        String androidId = Settings.Secure.getString(AppContext.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null ANDROID_ID is mapped to an empty string.
        return androidId == null ? "" : androidId;
    }
}
