/*
 * Reads app facts at call time through the application context: the channel from ChannelUtil, the
 * version name and label from the package manager, and the device's ANDROID_ID.
 */
package com.belrerel.news.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.belrerel.news.channel.ChannelUtil;

/**
 * The app's channel, name and version, and this device's id as the API client id.
 */
public class AppInfo {

    public static String getChannel() {
        return ChannelUtil.getChannel();
    }

    public static String getVersionName() {
        Context context = AppContext.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives an empty version name instead of an exception.
            return "";
        }
    }

    public static String getAppName() {
        Context context = AppContext.getContext();
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getDeviceId() {
        return Settings.Secure.getString(AppContext.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The client id is the same ANDROID_ID that getDeviceId returns, which can be null.
     */
    public static String getClientId() {
        return getDeviceId();
    }
}
