/*
 * Installs a process-wide handler for uncaught exceptions; init must be called with a Context
 * before any crash. On a crash it logs the thread and top frames, then collects version and Build
 * fields into a shared map. It writes that map, the stack trace and the whole cause chain to a
 * timestamped file under a crash folder on external storage, then kills the process after three
 * seconds. The handler that was installed before init runs only when handleException returns
 * false, which happens only for a null throwable.
 */
package com.belrerel.news.crash;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.util.Log;

import com.belrerel.news.common.log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * application崩溃后的应用处理
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /** Debug Log. */
    public static final String TAG = CrashHandler.class.getName();
    /**
     * Created eagerly, so getInstance returns this one object on every call.
     */
    private static CrashHandler INSTANCE = new CrashHandler();

    private Context context;
    /**
     * Filled by collectDeviceInfo and read by saveCrashInfo; entries from earlier calls stay
     * unless overwritten.
     */
    private Map<String, String> deviceInfo = new HashMap<String, String>();
    /**
     * Formats the local time as hyphen-separated year, month, day, hour, minute and second for
     * crash file names.
     */
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

    // 系统默认的UncaughtException处理类
    private Thread.UncaughtExceptionHandler defaultHandler;

    /** 保证只有一个CrashHandler实例. */
    private CrashHandler() {
    }

    /** 获取CrashHandler实例,单例模式. */
    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        this.context = context;
        // Saved before the replacement below so that uncaughtException can still defer to it.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);

        Logger.info(TAG, "%s", "线程默认异常处理器初始化完成！");
    }

    /**
     * 当UncaughtException发生时会转入该重写的方法来处理
     */
    public void uncaughtException(Thread thread, Throwable ex) {

        // Any failure while logging, such as a null throwable, is swallowed so the crash handling
        // below still runs.
        try {
            // Logs the first five stack frames; a shorter trace logs null for the missing ones.
            StackTraceElement[] trace = java.util.Arrays.copyOf(ex.getStackTrace(), 5);
            Logger.info(TAG, "%S--%s--%s--%s--%s--%s--%s", thread.getName(), ex.getMessage(),
                    trace[0], trace[1],
                    trace[2], trace[3],
                    trace[4]);
        } catch (Exception e) {

        }

        // Because handleException returns false only for null, the saved handler is consulted only
        // then; with no saved handler, the process is killed as well.
        if (!handleException(ex) && defaultHandler != null) {
            // 如果用户没有处理则让系统默认的异常处理器来处理
            defaultHandler.uncaughtException(thread, ex);
        } else {
            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                Log.e(TAG, "error : ", e);
            }
            // 退出程序
            android.os.Process.killProcess(android.os.Process.myPid());
            // Runs only if killProcess has not already ended the process.
            System.exit(1);
        }

    }

    /**
     * 自定义错误处理,收集错误信息并保存到文件.
     * 
     * @return true:如果处理了该异常信息;否则返回false.
     */
    private boolean handleException(Throwable ex) {
        // A null throwable is the only case reported as unhandled.
        if (ex == null) {
            return false;
        }
        // Starts a background thread with its own Looper, which then blocks in loop() for the rest
        // of the process.
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                Looper.loop();
            }
        }.start();
        // 收集设备参数
        collectDeviceInfo(context);
        // 保存日志文件
        saveCrashInfo(ex);

        return true;
    }

    /**
     * 收集设备信息
     */
    public void collectDeviceInfo(Context ctx) {
        try {
            PackageManager pm = ctx.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                // A missing versionName is stored as the text "null", so every value in the map
                // stays non-null.
                String versionName = pi.versionName == null ? "null" : pi.versionName;
                String versionCode = pi.versionCode + "";
                deviceInfo.put("versionName", versionName);
                deviceInfo.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "an error occured when collect package info", e);
        }
        // Walks every declared field of Build, reading values with get(null), for example MODEL,
        // and stores each value's text under the field name. A field with a null value or an
        // instance field throws inside the try, and is logged and skipped.
        final Field[] field = Build.class.getDeclaredFields();
        for (final Field element : field) {
            try {
                // 防止IllegalAccessException
                element.setAccessible(true);
                deviceInfo.put(element.getName(), element.get(null).toString());
                Log.d(TAG, element.getName() + " : " + element.get(null));
            } catch (Exception e) {
                Log.e(TAG, "an error occured when collect crash info", e);
            }
        }
    }

    /**
     * 保存错误信息到文件中
     * 
     * @return 返回文件名称
     */
    private String saveCrashInfo(Throwable ex) {
        // The file body starts with key=value lines in HashMap iteration order, followed by the
        // stack traces.
        final StringBuffer sb = new StringBuffer();
        for (final Map.Entry<String, String> entry : deviceInfo.entrySet()) {
            final String key = entry.getKey();
            final String value = entry.getValue();
            sb.append(key + "=" + value + "\n");
        }

        final Writer writer = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        Throwable cause = ex.getCause();
        // Appends each cause's own full trace after the top-level trace, walking the chain until
        // getCause returns null.
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        final String result = writer.toString();
        sb.append(result);
        String fileName = null;
        try {
            final long timestamp = System.currentTimeMillis();
            final String time = dateFormat.format(new Date());
            // The name joins the formatted local time with the epoch milliseconds, giving
            // crash-<time>-<millis>.log.
            fileName = "crash-" + time + "-" + timestamp + ".log";
            // When external storage is not mounted nothing is written, yet the name is still
            // returned.
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                final File dir = new File(Environment.getExternalStorageDirectory(), "crash");
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // getBytes uses the platform default charset, and the finally block closes the
                // stream even when write throws.
                final FileOutputStream fos = new FileOutputStream(new File(dir, fileName));
                try {
                    fos.write(sb.toString().getBytes());
                } finally {
                    fos.close();
                }
            }
            return fileName;
        } catch (final Exception e) {
            Log.e(TAG, "an error occured while writing file...", e);
        }
        // Null only when building the name or writing the file threw.
        return null;
    }
}
