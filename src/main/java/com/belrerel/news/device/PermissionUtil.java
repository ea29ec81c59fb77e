/*
 * Reports whether a runtime permission or an app-op is allowed for this app, using the Context
 * returned by AppContext.getContext(). Both checks go through reflection on the newer path and
 * report false whenever the reflective call fails.
 */
package com.belrerel.news.device;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;

import java.lang.reflect.Method;

public class PermissionUtil {
    public PermissionUtil() {
    }

    public static boolean isPermissionGranted(String permission) {
        int result = -1;
        if(Build.VERSION.SDK_INT >= 23) {
            try {
                Class contextClass = Class.forName("android.content.Context");
                Method checkSelfPermissionMethod = contextClass.getMethod("checkSelfPermission", new Class[]{String.class});
                // Any reflection failure leaves result at -1, so the permission is reported as not
                // granted.
                result = ((Integer)checkSelfPermissionMethod.invoke(AppContext.getContext(),new Object[]{permission})).intValue();
            } catch (Exception e) {
                ;
            }

            // 0 is PackageManager.PERMISSION_GRANTED.
            return result == 0;
        } else {
            PackageManager p = AppContext.getContext().getPackageManager();
            String pkg = AppContext.getContext().getPackageName();
            // Before API 23 permissions are granted at install time, so the package manager's
            // record for this package is checked.
            return p.checkPermission(permission, pkg) == 0;
        }
    }

    public static boolean isAppOpAllowed(int op) {
        if(Build.VERSION.SDK_INT >= 19) {
            AppOpsManager appOpsMgr = (AppOpsManager)AppContext.getContext().getSystemService(Context.APP_OPS_SERVICE);

            try {
                Method checkOpMethod = appOpsMgr.getClass().getDeclaredMethod("checkOp", new Class[]{Integer.TYPE, Integer.TYPE, String.class});
                // checkOp is called with the calling uid from Binder, which outside an incoming
                // binder call is this process's own uid.
                Integer mode = (Integer)checkOpMethod.invoke(appOpsMgr, new Object[]{Integer.valueOf(op), Integer.valueOf(Binder.getCallingUid()), AppContext.getContext().getPackageName()});
                // 0 is AppOpsManager.MODE_ALLOWED; ignored, errored and default modes all give
                // false.
                return mode.intValue() == 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Below API 19, or after any reflection error, the op is reported as not allowed.
        return false;
    }
}
