package com.belrerel.news.theme.setting;

import com.belrerel.news.config.SharedPrefsManager;

/**
 * Night mode and font scale (0.85, 1.0 or 1.15), kept in SharedPreferences.
 */
public class AppSettings {

    private static final String SETTINGS_FILE = "app_settings";
    private static final String KEY_NIGHT_MODE = "night_mode";
    private static final String KEY_FONT_SCALE = "font_scale";

    private static final AppSettings INSTANCE = new AppSettings();

    /**
     * Told on the calling (UI) thread whether the new value was stored.
     */
    public interface Callback {
        void onSuccess();

        void onFailure();
    }

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    public boolean isNightMode() {
        // The cast needs the stored type to match the default, Boolean here and Float for the
        // scale.
        return (boolean) SharedPrefsManager.get(SETTINGS_FILE, KEY_NIGHT_MODE, false);
    }

    public boolean isDayMode() {
        return !isNightMode();
    }

    public void switchToNightMode(Callback callback) {
        // Only stores the flag; nothing here redraws views.
        save(KEY_NIGHT_MODE, true, callback);
    }

    public void switchToDayMode(Callback callback) {
        save(KEY_NIGHT_MODE, false, callback);
    }

    public float getFontScale() {
        return (float) SharedPrefsManager.get(SETTINGS_FILE, KEY_FONT_SCALE, 1.0f);
    }

    public void setFontScale(float fontScale, Callback callback) {
        save(KEY_FONT_SCALE, fontScale, callback);
    }

    private void save(String key, Object value, Callback callback) {
        // The value is stored before the callback check, so a null callback still saves.
        SharedPrefsManager.put(SETTINGS_FILE, key, value);
        if (callback == null) {
            return;
        }
        // SharedPrefsManager only logs a write made before init, so the value is read back.
        if (value.equals(SharedPrefsManager.get(SETTINGS_FILE, key, value instanceof Boolean ? !(Boolean) value : -1f))) {
            // The read-back default differs from what was written (the opposite boolean, or -1f
            // for any scale other than -1), so a missing key counts as failure.
            callback.onSuccess();
        } else {
            callback.onFailure();
        }
    }
}
