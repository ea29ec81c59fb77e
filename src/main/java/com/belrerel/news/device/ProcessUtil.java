/*
 * Static helpers query ActivityManager and PackageManager through the Context returned by
 * AppContext.getContext() or a passed-in Context, to count running processes, read free memory,
 * map a pid to a process name, list installed apps, test whether a package is in the foreground
 * and stop background processes. The name lookup, app listing and foreground test share one static
 * LOCK, and the listing and foreground test also log the calling frame through logCallerInfo.
 * Those three catch their exceptions and fall back to null, an empty list or false.
 */
package com.belrerel.news.device;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.belrerel.news.common.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 进程辅助工具类
 **/
public class ProcessUtil {
    /**类名*/
    private static final String TAG = ProcessUtil.class.getSimpleName();
    /**锁对象*/
    private static Object LOCK = new Object();

    /**
     * 获取运行中的应用程序的个数(可用来确定系统中开了多少个应用)
     * @return 系统中开的应用个数
     */
    public static int getRunningAppCount() {
        ActivityManager am = (ActivityManager) AppContext.getContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningAppProcessInfo> list = am.getRunningAppProcesses();
        // The count covers only the processes the system reports to this caller, which on newer
        // Android releases is limited to the caller's own.
        return list.size();
    }

    /**
     * 获取可用内存(可用来确定系统还剩余多少可用内存)
     * @return  可用内存
     */
    public static long getAvailableMemory() {
        ActivityManager am = (ActivityManager) AppContext.getContext().
                getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memoryInfo);
        // availMem is in bytes.
        return memoryInfo.availMem;
    }

    /**
     * 是否是已更新的系统应用或非系统应用
     * @param packageInfo 应用信息
     * @return 已更新的系统应用或非系统应用： true  否则：false
     */
    public static boolean isUserOrUpdatedSystemApp(ApplicationInfo packageInfo) {
        boolean isSysApp = (packageInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        boolean isSysUpd = (packageInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
        // A pre-installed system app that has not been updated gives false; an updated system app
        // or any non-system app gives true.
        return isSysUpd || !isSysApp;
    }

    /**
     * 结束所有运行中的后台应用
     */
    public static void killBackgroundApps() {
        ActivityManager am = (ActivityManager) AppContext.getContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningAppProcessInfo> runningAppProcesses =
                am.getRunningAppProcesses();
        // killBackgroundProcesses takes a package name, so each package a process runs is passed.
        // The caller needs the KILL_BACKGROUND_PROCESSES permission.
        for (RunningAppProcessInfo runningAppProcess : runningAppProcesses) {
            for (String pkgName : runningAppProcess.pkgList) {
                // A package listed by several processes is passed once per process.
                am.killBackgroundProcesses(pkgName);
            }
        }
    }

    /**
     * 根据进程id获取进程名称
     * @param pid 进程Id
     * @return 进程名称
     */
    public static String getProcessName(int pid) {
        // LOCK serialises the queries in getProcessName, getInstalledApplications and
        // isAppForeground. The count, memory and kill methods do not take it.
        synchronized (LOCK) {
            try {
                ActivityManager activityManager = (ActivityManager) AppContext.getContext().
                        getSystemService(Context.ACTIVITY_SERVICE);
                List<RunningAppProcessInfo> runningAppProcesses =
                        activityManager.getRunningAppProcesses();
                // A null process list gives null, the same result as a pid with no match.
                if (runningAppProcesses == null) {
                    return null;
                }
                for (RunningAppProcessInfo process : runningAppProcesses) {
                    if (process.pid == pid) {
                        // The first process whose pid matches wins.
                        return process.processName;
                    }
                }
                return null;
            } catch (Exception e) {
                // The cause's message is logged too when there is one; the caller only sees null.
                if (e.getCause() != null) {
                    Logger.error(TAG, " getProcessName --出异常了--异常信息是：%s -- 错误原因：%s", e.getMessage(), e.getCause().getMessage());
                } else {
                    Logger.error(TAG, " getProcessName --出异常了--异常信息是：%s", e.getMessage());
                }
                return null;
            }
        }
    }

    public static List<android.content.pm.ApplicationInfo> getInstalledApplications() {
        List<android.content.pm.ApplicationInfo> infoList = new ArrayList<>();
        synchronized (LOCK) {
            try {
                // Logs the process id, uid and thread id of the caller before querying.
                Logger.debug(TAG, "getInstallApplications当前调用方法的进程id：%d -- 进程uid ：%d --线程id : %d",
                        android.os.Process.myPid(), android.os.Process.myUid(), Thread.currentThread().getId());

                logCallerInfo();

                @SuppressWarnings("all")
                List<ApplicationInfo> apps = AppContext.getContext().getPackageManager().getInstalledApplications(0);
                if (apps != null && apps.size() > 0) {
                    // The result is a new list owned by the caller; a null or empty answer, or any
                    // exception, leaves it empty.
                    infoList.addAll(apps);
                }
            } catch (Exception ignore) {
            }

            return infoList;
        }
    }

    //根据进程的包名判断app是否在前台运行
    @SuppressWarnings("all")
    public static boolean isAppForeground(Context context, String packagename) {
        synchronized (LOCK) {
            boolean isForeground = false;
            try {
                Logger.debug(TAG, "isMyAppForeground当前调用方法的进程id：%d -- 进程uid ：%d --线程id : %d",
                        android.os.Process.myPid(), android.os.Process.myUid(), Thread.currentThread().getId());

                logCallerInfo();

                ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
                // 5.0以后需要用这样方法来判断是否处于前台
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    List<RunningAppProcessInfo> procInfos = am.getRunningAppProcesses();
                    if (procInfos != null) {
                        for (RunningAppProcessInfo appProcess : procInfos) {
                            // Only processes with IMPORTANCE_FOREGROUND are checked; visible or
                            // service processes never count.
                            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                                String[] pkgNameList = appProcess.pkgList;
                                for (String pkgNameStr : pkgNameList) {
                                    // A null packagename never matches, so the result stays false.
                                    if (pkgNameStr.equals(packagename)) {
                                        isForeground = true;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // 再根据栈顶任务判断 (from API 21 the task list holds only the caller's own tasks)
                    List<RunningTaskInfo> info = am.getRunningTasks(100);
                    // Only the top activity of the first task is compared, although up to 100
                    // tasks are requested; an empty list throws, the exception is caught, and
                    // false is returned.
                    String currentPackageName = info.get(0).topActivity.getPackageName();
                    if (currentPackageName.equals(packagename)) {
                        isForeground = true;
                    }
                }
            } catch (Exception e) {
                // Errors are only logged; the method then returns false.
                if (e.getCause() != null) {
                    Logger.error(TAG, " isProcessForeground --出异常了--异常信息是：%s -- 错误原因：%s", e.getMessage(), e.getCause().getMessage());
                } else {
                    Logger.error(TAG, " isProcessForeground --出异常了--异常信息是：%s", e.getMessage());
                }
            }
            return isForeground;
        }
    }

    //根据包名结束相关的后台进程
    public static void killBackgroundProcess(String packagename) {
        ActivityManager am = (ActivityManager) AppContext.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        // Stops the background processes of the one package named, with the same permission need
        // as killBackgroundApps.
        am.killBackgroundProcesses(packagename);
    }

    //在被调用的方法里面，打印调用方法的名字
    private static void logCallerInfo() {
        try {
            StackTraceElement[] callStack = Thread.currentThread().getStackTrace();
            // Frame index 4 is fixed, so the reported caller depends on how deep this call sits in
            // the stack and on how the runtime builds the trace.
            String className = callStack[4].getClassName();
            String methodName = callStack[4].getMethodName();
            int lineNumber = callStack[4].getLineNumber();

            // Any exception, such as a trace shorter than five frames, is swallowed, so this
            // logging never breaks the caller.
            Logger.debug(TAG, "调用类名：%s--调用方法名：%s--调用行号：%d", className, methodName, lineNumber);
        } catch (Exception e) {
        }
    }
}
