/*
 * Wraps Android SharedPreferences in static helpers keyed by file name, all sharing one Context
 * that init must set first. Until init runs, every helper logs an error and either does nothing or
 * returns a fallback: the given default, false, or an empty map. The writing helpers put, remove
 * and clear hold one shared lock. They finish through EditorApplier, which calls Editor.apply when
 * reflection finds it and commit otherwise. Reads hold no lock and pick the typed getter from the
 * runtime type of the default value.
 */
package com.belrerel.news.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.belrerel.news.common.log.Logger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * 快捷Sharedpreferrence工具类 适用于保存字符串等少量数据
 */

public class SharedPrefsManager {

    public static final String TAG = SharedPrefsManager.class.getSimpleName();

    private static final Object LOCK = new Object();

    /**
     * Set by init, and each helper checks it for null before opening a preferences file.
     */
    private static Context context = null;

    /**
     * 必须第一个调用 初始化Context
     */
    public static void init(Context con) {
        context = con;
        Logger.info(TAG, "%s", "SpConfigMgr 初始化完成！");
    }

    /**
     * 以特定文件名保存 key value 适合存储少量数据 目前支持:String Integer Long Float Boolean
     */
    public static void put(String fileName, String key, Object value) {

        // Writers serialize on LOCK, while get, contains and getAll read without it.
        synchronized (LOCK) {

            if (context == null) {
                Logger.error(TAG, "%s", "请先初始化SpConfigManager");
            } else {
                SharedPreferences sharedPreferences = context.getSharedPreferences(fileName,
                        Context.MODE_PRIVATE);

                SharedPreferences.Editor editor = sharedPreferences.edit();
                // The runtime type of the value picks the editor method: for example, 5 boxes to
                // Integer and goes through putInt. Any other type is stored as its toString text,
                // and a null value reaches value.toString() and throws NullPointerException.
                if (value instanceof String) {
                    editor.putString(key, (String) value);
                } else if (value instanceof Integer) {
                    editor.putInt(key, (Integer) value);
                } else if (value instanceof Boolean) {
                    editor.putBoolean(key, (Boolean) value);
                } else if (value instanceof Float) {
                    editor.putFloat(key, (Float) value);
                } else if (value instanceof Long) {
                    editor.putLong(key, (Long) value);
                } else {
                    editor.putString(key, value.toString());
                }

                EditorApplier.applyEditor(editor);
            }
        }
    }

    /**
     * 以特定文件名 获取key 对应的值
     */
    public static Object get(String fileName, String key, Object defaultObject) {
        // Starts as the default so that a missing Context still returns the caller's default.
        Object o = defaultObject;
        if (context == null) {
            Logger.error(TAG, "%s", "请先初始化SpConfigManager");
        } else {
            SharedPreferences sharedPreferences = context.getSharedPreferences(fileName,
                    Context.MODE_PRIVATE);

            // The type of the default picks the reader, so a default of 0 reads through getInt. If
            // the key holds a value of another type, the SharedPreferences getter throws
            // ClassCastException. A null default or an unsupported default type such as Double
            // yields null.
            if (defaultObject instanceof String) {
                o = sharedPreferences.getString(key, (String) defaultObject);
            } else if (defaultObject instanceof Integer) {
                o = sharedPreferences.getInt(key, (Integer) defaultObject);
            } else if (defaultObject instanceof Boolean) {
                o = sharedPreferences.getBoolean(key, (Boolean) defaultObject);
            } else if (defaultObject instanceof Float) {
                o = sharedPreferences.getFloat(key, (Float) defaultObject);
            } else if (defaultObject instanceof Long) {
                o = sharedPreferences.getLong(key, (Long) defaultObject);
            } else {
                o = null;
            }
        }
        return o;
    }

    /**
     * 删除特定文件中的 对应key
     */
    public static void remove(String fileName, String key) {
        synchronized (LOCK) {
            if (context == null) {
                Logger.error(TAG, "%s", "请先初始化SpConfigManager");
            } else {
                SharedPreferences sharedPreferences = context.getSharedPreferences(fileName,
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.remove(key);
                EditorApplier.applyEditor(editor);
            }
        }
    }

    /**
     * Resolves Editor.apply once, when this nested class is first loaded, and shares the result
     * across all writes.
     */
    private static class EditorApplier {
        /**
         * Null when getMethod cannot find apply, which makes every write fall back to commit.
         */
        private static final Method APPLY_METHOD = findApplyMethod();

        private static Method findApplyMethod() {
            try {
                Class<SharedPreferences.Editor> clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }
            return null;
        }

        /**
         * If invoking apply throws one of the three caught reflection exceptions, the exception is
         * swallowed and the edit is committed instead.
         */
        public static void applyEditor(SharedPreferences.Editor editor) {
            try {
                if (APPLY_METHOD != null) {
                    APPLY_METHOD.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            // Reached only when apply was not found or the reflective call failed; commit writes
            // synchronously on the calling thread.
            editor.commit();
        }
    }

    /**
     * 清空特定文件
     */
    public static void clear(String fileName) {

        synchronized (LOCK) {

            if (context == null) {
                Logger.error(TAG, "%s", "请先初始化SpConfigManager");
            } else {
                SharedPreferences sharedPreferences = context.getSharedPreferences(fileName,
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.clear();
                EditorApplier.applyEditor(editor);
            }
        }
    }

    /**
     * 查询特定文件中 是否包含 对应key
     */
    public static boolean contains(String fileName, String key) {
        // False is returned both for an absent key and when init has not run, so the two cases
        // can't be told apart.
        boolean contains = false;
        if (context == null) {
            Logger.error(TAG, "%s", "请先初始化SpConfigManager");
        } else {
            SharedPreferences sharedPreferences = context.getSharedPreferences(fileName,
                    Context.MODE_PRIVATE);
            contains = sharedPreferences.contains(key);
        }
        return contains;
    }

    /**
     * 查询特定文件中的所有内容
     */
    public static Map<String, ?> getAll(String fileName) {
        Map<String, ?> map = null;

        if (context == null) {
            Logger.error(TAG, "%s", "请先初始化SpConfigManager");
            // An uninitialized manager yields an empty map rather than null, so callers can
            // iterate the result without a null check.
            map = new HashMap<String, Object>();
        } else {
            SharedPreferences sharedPreferences = context.getSharedPreferences(fileName,
                    Context.MODE_PRIVATE);
            map = sharedPreferences.getAll();
        }
        return map;
    }

}
