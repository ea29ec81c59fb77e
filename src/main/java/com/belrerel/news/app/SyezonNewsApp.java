/*
 * Application entry point that keeps the application context in a static field and starts
 * preferences, the crash handler and the theme manager with it, in that order.
 */
package com.belrerel.news.app;

import android.app.Application;
import android.content.Context;

import com.belrerel.news.config.SharedPrefsManager;
import com.belrerel.news.crash.CrashHandler;
import com.belrerel.news.db.DBManager;
import com.belrerel.news.theme.ThemeManager;

/**
 * The application: keeps the app context and starts preferences, the crash log and the theme.
 */
public class SyezonNewsApp extends Application {

    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the init calls so that they and getAppContext see a value; before onCreate
        // runs, getAppContext returns null.
        appContext = getApplicationContext();
        SharedPrefsManager.init(appContext);
        CrashHandler.getInstance().init(appContext);
        ThemeManager.getInstance().init(appContext);
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static DBManager getDBManager() {
        return DBManager.getInstance(appContext);
    }
}
