/*
 * Confirms that the application has installed CrashHandler's singleton as the default
 * uncaught-exception handler. It then runs the handler's log-writing steps directly:
 * collectDeviceInfo, then the private saveCrashInfo through reflection. saveCrashInfo returns the
 * name of the file it wrote under crash/ in external storage, and the log is read back to check
 * the name pattern, the version line and both the exception and its cause.
 */
package com.belrerel.news.crash;

import android.os.Environment;

import com.belrerel.news.app.SyezonNewsApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    @Test
    public void theAppInstallsTheHandlerWhichWritesTheCrashLog() throws Exception {
        CrashHandler handler = CrashHandler.getInstance();
        // The same instance proves the app's startup installed this handler.
        assertSame(handler, Thread.getDefaultUncaughtExceptionHandler());
        // External storage is marked mounted so the handler has a place to write the log.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

        // uncaughtException would then sleep and kill the process, so only its writing steps run.
        handler.collectDeviceInfo(SyezonNewsApp.getAppContext());
        // getDeclaredMethod plus setAccessible because saveCrashInfo is private.
        Method save = CrashHandler.class.getDeclaredMethod("saveCrashInfo", Throwable.class);
        save.setAccessible(true);
        // The exception carries a cause so the log must hold the chained trace as well.
        String fileName = (String) save.invoke(handler, new IllegalStateException("boom", new RuntimeException("cause")));

        String log = new String(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "crash/" + fileName).toPath()), "UTF-8");
        // The name is "crash-", a four-digit field, five dash-separated two-digit fields, a dash
        // and a number, then ".log".
        assertTrue(fileName.matches("crash-\\d{4}(-\\d\\d){5}-\\d+\\.log"));
        // This line comes from collectDeviceInfo, which is why it runs before saving.
        assertTrue(log.contains("versionName=1.0"));
        assertTrue(log.contains("java.lang.IllegalStateException: boom"));
        assertTrue(log.contains("java.lang.RuntimeException: cause"));
    }
}
