/*
 * Stores and reads the chosen splash ad source as an int under one key in the "splash_config"
 * preferences. A missing value reads as SOURCE_DEFAULT.
 */
package com.belrerel.news.bussiness.splash;

import com.belrerel.news.config.SharedPrefsManager;

public class SplashConfig {
    public static final int SOURCE_DEFAULT = 0;
    /**
     * SOURCE_SELF and SOURCE_DEFAULT are both 0, so an unset source reads as SOURCE_SELF.
     */
    public static final int SOURCE_SELF = 0;
    public static final int SOURCE_LION = 1;
    private static final String CONFIG_NAME = "splash_config";
    private static final String AD_SOURCE_KEY = "splash_ad_source";

    /**
     * 设置闪屏广告来源
     */
    public static void setAdSource(int source) {
        SharedPrefsManager.put(CONFIG_NAME, AD_SOURCE_KEY, source);
    }

    /**
     * 获取闪屏广告的来源
     */
    public static int getAdSource() {
        // The cast assumes the stored value is an int.
        return (int) SharedPrefsManager.get(CONFIG_NAME, AD_SOURCE_KEY, SOURCE_DEFAULT);
    }

}
