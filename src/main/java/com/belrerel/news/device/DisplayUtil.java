/*
 * Static helpers convert between dp and px using the application context's display density, and
 * read screen sizes, the status bar height and other framework dimensions by resource name.
 * setViewRatio resizes a view in place from a width and a height ratio. The nested ScreenInfo
 * computes orientation, smallest width and status and navigation bar sizes once, in its
 * constructor, and exposes them through getters; getNavigationBarHeight builds a fresh ScreenInfo
 * on every call. isScreenOn asks DisplayManager or PowerManager, depending on the API level.
 */
package com.belrerel.news.device;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.lang.reflect.Method;

/**
 * 屏幕工具类
 *
 */
@SuppressWarnings("deprecation")
public class DisplayUtil {
    /**
     * 将dp值转换为px值
     *
     * @param context 上下文
     * @param dpValue dp值
     * @return int
     */
    public static int dipToPx(Context context, float dpValue) {
        final float scale = context.getApplicationContext().
                getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values: at
        // density 2.75, 10dp gives 27.5 + 0.5 = 28.0, so 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 转换px分辨率为dp 密度
     *
     * @param context 上下文
     * @param pxValue 像素值
     * @return int
     */
    public static int pxToDp(Context context, float pxValue) {
        final float scale = context.getApplicationContext().getResources().getDisplayMetrics().density;
        // Unlike dipToPx, the cast truncates without rounding: at density 2.75, 28px gives 10.18,
        // so 10, and 27px gives 9.8, so 9.
        return (int) (pxValue / scale);
    }

    /**
     * 设置View的宽高比
     *
     * @param view    view
     * @param width   width
     * @param percent percent
     */
    public static void setViewRatio(View view, int width, float percent) {
        // The view must already have layout params, normally from being added to a parent; the
        // same params object is changed and then handed back.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        //设置宽
        params.width = width;
        //设置高
        params.height = (int) (width * percent);
        if (params instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) params;
            //设置权重为0
            linearParams.weight = 0;
            // Passing the params back through setLayoutParams makes the view request a new layout
            // with the new size.
            view.setLayoutParams(linearParams);
        } else if (params instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) params;
            view.setLayoutParams(frameLayoutParams);
        } else if (params instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams relativeLayout = (RelativeLayout.LayoutParams) params;
            view.setLayoutParams(relativeLayout);
        } else {
            // For any other params type the width and height are still written into the view's
            // params object, but setLayoutParams is not called here.
            System.out.println("暂不支持的布局参数");
        }
    }

    /**
     * 获取真实的显示高度
     *
     * @param context 上下文
     * @return int
     */
    public static int getRealScreenHeight(Context context) {
        int realHeight = 0;
        WindowManager windowManager = (WindowManager) context.getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        // getRealMetrics is invoked by reflection; it fills in the full display size, including
        // areas taken by system decorations such as a navigation bar.
        try {
            Class
                    .forName("android.view.Display")
                    .getMethod("getRealMetrics", DisplayMetrics.class)
                    .invoke(display, realDisplayMetrics);
            realHeight = realDisplayMetrics.heightPixels;
        } catch (Exception e) {
            // On any reflection failure the metrics are not read and the method returns 0, so
            // callers must treat 0 as unknown.
            e.printStackTrace();
        }
        return realHeight;
    }

    /**
     * 获取屏幕宽度
     *
     * @param context 上下文
     * @return int
     */
    public static int getScreenWidth(Context context) {
        if (context != null) {
            // Reads the application resources' metrics, so the width follows the current
            // orientation and may be smaller than the physical display.
            return context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
        }
        // A null context yields a fixed 720 instead of a measured width.
        return 720;
    }

    /**
     * 获取屏幕高度
     *
     * @param context 上下文
     * @return int
     */
    public static int getDisplayHeight(Context context) {
        // Unlike getRealScreenHeight this uses the resource metrics, so the value can be smaller
        // than the real display height.
        return context.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取statusbar的高度
     *
     * @param context 上下文
     * @return int
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getApplicationContext().getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the framework has no such dimen, and the method then
        // returns 0.
        if (resourceId > 0) {
            result = context.getApplicationContext().getResources()
                    .getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 获取dimen宏定义的尺寸对应的像素
     *
     * @param context      上下文
     * @param dimenSysName 系统名称
     * @return int
     */
    public static int getDimenPixelSizeByName(Context context, String dimenSysName) {
        int result = 0;
        // A null context or an unknown resource name both give 0, so 0 cannot tell a missing dimen
        // from a zero-sized one.
        if (null != context) {
            int resourceId = context.getApplicationContext().getResources().
                    getIdentifier(dimenSysName, "dimen", "android");
            if (resourceId > 0) {
                result = context.getApplicationContext().getResources().getDimensionPixelSize(resourceId);
            }
        }
        return result;
    }

    /**
     * 返回底部的虚拟导航栏的高度
     *
     * @param activity Activity
     * @return int
     */
    public static int getNavigationBarHeight(Activity activity) {
        // Each call runs every query in the ScreenInfo constructor, including reading real display
        // metrics.
        return new ScreenInfo(activity).getNavigationBarHeight();
    }

    /**
     * 屏幕是否处于点亮(或状态未知)
     *
     * @param context 上下文
     * @return boolean
     */
    public static boolean isScreenOn(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            DisplayManager dm = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
            // The screen counts as on as soon as any display reports ON or UNKNOWN; false comes
            // only when every display is in another state such as OFF or DOZE.
            for (Display display : dm.getDisplays()) {
                if ((display.getState() == Display.STATE_ON)
                        || (display.getState() == Display.STATE_UNKNOWN)) {
                    return true;
                }
            }
            return false;
        } else {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // Before API 20 the single PowerManager answer is used.
            return powerManager.isScreenOn();
        }
    }

    /**
     * 屏幕信息类
     */
    public static class ScreenInfo {
        /**
         * status_bar_height key
         */
        private static final String KEY_STATUS_BAR_HEIGHT = "status_bar_height";
        /**
         * navigation_bar_height key
         */
        private static final String KEY_NAVIGATION_BAR_HEIGHT = "navigation_bar_height";
        /**
         * navigation_bar_height_landscape key
         */
        private static final String KEY_NAVIGATION_BAR_HEIGHT_LANDSCAPE =
                "navigation_bar_height_landscape";
        /**
         * navigation_bar_width key
         */
        private static final String KEY_NAVIGATION_BAR_WIDTH = "navigation_bar_width";
        /**
         * config_showNavigationBar key
         */
        private static final String KEY_CONFIG_SHOW_NAVIGATION_BAR = "config_showNavigationBar";
        /**
         * Set once when the class is initialised; it stays null below API 19 or if the reflective
         * read fails.
         */
        private static String hardwareKeysProperty = null;
        static {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                try {
                    Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
                    Method methodGet = systemPropertiesClass.getDeclaredMethod("get", String.class);
                    methodGet.setAccessible(true);
                    // The property is read through the hidden SystemProperties.get via reflection;
                    // hasSoftNavigationBar only acts on the values "1" and "0".
                    hardwareKeysProperty = (String) methodGet.invoke(null, "qemu.hw.mainkeys");
                } catch (Throwable ignore) {
                    hardwareKeysProperty = null;
                }
            }
        }

        private final boolean isPortrait;
        private final float smallestScreenWidthDp;
        private final int statusBarHeight;
        private final int navigationBarHeight;
        private final int navigationBarWidth;
        private final boolean hasNavigationBar;

        /**
         * The field order matters: isPortrait is assigned before computeNavigationBarHeight, which
         * reads it to choose the portrait or landscape key.
         */
        private ScreenInfo(Activity activity) {
            Resources res = activity.getResources();
            isPortrait = res.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
            smallestScreenWidthDp = getSmallestScreenWidthDp(activity);
            statusBarHeight = getDimenPixelSize(res, KEY_STATUS_BAR_HEIGHT);
            navigationBarHeight = computeNavigationBarHeight(activity);
            navigationBarWidth = computeNavigationBarWidth(activity);
            // Derived from the height, so a device whose nav bar dimen is 0 or missing counts as
            // having none.
            hasNavigationBar = navigationBarHeight > 0;
        }

        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        private int getActionBarHeight(Context context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                TypedValue tv = new TypedValue();
                // Resolves the theme's actionBarSize attribute; the complex dimension in tv.data
                // is then converted to whole pixels with the context's display metrics.
                context.getTheme().resolveAttribute(android.R.attr.actionBarSize,
                        tv, true);
                return TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().
                        getDisplayMetrics());
            } else {
                return 0;
            }
        }

        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        private int computeNavigationBarHeight(Context context) {
            Resources res = context.getResources();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH
                    && hasSoftNavigationBar(context)) {
                // The landscape dimen is used whenever the orientation is not portrait, including
                // undefined orientation.
                String key = isPortrait
                        ? KEY_NAVIGATION_BAR_HEIGHT
                        : KEY_NAVIGATION_BAR_HEIGHT_LANDSCAPE;
                return getDimenPixelSize(res, key);
            }
            return 0;
        }

        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        private int computeNavigationBarWidth(Context context) {
            Resources resources = context.getResources();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH
                    && hasSoftNavigationBar(context)) {
                // The width dimen applies to a bar drawn at the side of the screen and is read
                // regardless of orientation.
                return getDimenPixelSize(resources,
                        KEY_NAVIGATION_BAR_WIDTH);
            }
            return 0;
        }

        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        private boolean hasSoftNavigationBar(Context context) {
            Resources resources = context.getResources();
            int id = resources.getIdentifier(KEY_CONFIG_SHOW_NAVIGATION_BAR,
                    "bool", "android");
            boolean hasNavBar;
            // Without the framework bool, a device with no permanent menu key is assumed to draw a
            // soft navigation bar.
            if (id == 0) {
                hasNavBar = !ViewConfiguration.get(context).hasPermanentMenuKey();
            } else {
                boolean configValue = resources.getBoolean(id);
                // qemu.hw.mainkeys 属性可覆盖系统配置
                if ("1".equals(hardwareKeysProperty)) {
                    hasNavBar = false;
                } else if ("0".equals(hardwareKeysProperty)) {
                    hasNavBar = true;
                } else {
                    hasNavBar = configValue;
                }
            }
            return hasNavBar;
        }

        private int getDimenPixelSize(Resources res, String key) {
            int id = res.getIdentifier(key, "dimen", "android");
            // As elsewhere in this file, a missing framework dimen gives 0 rather than an error.
            return id > 0 ? res.getDimensionPixelSize(id) : 0;
        }

        @SuppressLint("NewApi")
        private float getSmallestScreenWidthDp(Activity activity) {
            DisplayMetrics metrics = new DisplayMetrics();
            // Real metrics include system decorations, so the result does not depend on whether
            // the bars are shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            } else {
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            }
            float widthDp = metrics.widthPixels / metrics.density;
            float heightDp = metrics.heightPixels / metrics.density;
            // Taking the smaller side makes the value independent of orientation: 1080x2340 px at
            // density 2.75 gives 392.7 by 850.9 dp, so 392.7.
            return Math.min(widthDp, heightDp);
        }

        /**
         * 最小宽度不小于600dp时返回true
         *
         * @return boolean
         */
        public boolean isTablet() {
            // With the 392.7dp example this returns false; a 1200x1920 px screen at density 2.0
            // gives 600dp and returns true.
            return smallestScreenWidthDp >= 600f;
        }

        /**
         * 获取状态栏高度
         *
         * @return int
         */
        public int getStatusBarHeight() {
            return statusBarHeight;
        }

        /**
         * 是否有导航栏
         *
         * @return boolean
         */
        public boolean hasNavigationBar() {
            return hasNavigationBar;
        }

        /**
         * 获取导航栏高度
         *
         * @return int
         */
        public int getNavigationBarHeight() {
            return navigationBarHeight;
        }

        /**
         * 获取导航栏宽度
         *
         * @return int
         */
        public int getNavigationBarWidth() {
            return navigationBarWidth;
        }

    }
}
