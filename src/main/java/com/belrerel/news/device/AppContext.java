/*
 * Gives utility classes the application Context from SyezonNewsApp, so callers need not pass one
 * in.
 */
package com.belrerel.news.device;

import android.content.Context;

import com.belrerel.news.app.SyezonNewsApp;

public class AppContext {

    public static Context getContext() {
        return SyezonNewsApp.getAppContext();
    }
}
