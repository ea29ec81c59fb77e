/*
 * Sends a named event with its string properties to Umeng's MobclickAgent, using the application
 * context.
 */
package com.belrerel.news.common.analytics;

import com.belrerel.news.app.SyezonNewsApp;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

public class Analytics {

    public static void trackEvent(String eventId, Map<String, String> properties) {
        MobclickAgent.onEvent(SyezonNewsApp.getAppContext(), eventId, properties);
    }
}
