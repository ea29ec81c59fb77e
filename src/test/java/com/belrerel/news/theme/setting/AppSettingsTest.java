/*
 * Checks that AppSettings persists night mode and font scale in the app_settings preferences, and
 * that ThemeManager's theme follows the mode. In night mode a color with a _night twin resolves to
 * the twin, one without resolves to itself, and a view tagged skin:textColor=<name> is recolored
 * by applyTheme. The ThemeResources object is fetched once, before any switch, yet gives night and
 * then day colors, so it reads the current mode on each lookup.
 */
package com.belrerel.news.theme.setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.belrerel.news.R;
import com.belrerel.news.theme.ThemeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    /**
     * One-element array holding whether onSuccess has run.
     */
    private final boolean[] succeeded = new boolean[1];

    private final AppSettings.Callback callback = new AppSettings.Callback() {
        @Override
        public void onSuccess() {
            succeeded[0] = true;
        }

        // Left empty; the test checks only that success was reported.
        @Override
        public void onFailure() {
        }
    };

    @Test
    public void nightModeAndFontScaleArePersistedAndThemeUsesNightTwins() {
        Context context = RuntimeEnvironment.getApplication();
        ThemeManager.ThemeResources theme = ThemeManager.getInstance().getTheme();
        int dayColor = ContextCompat.getColor(context, R.color.color_main_tab_menu_text_normal);
        assertEquals(dayColor, theme.getColor(R.color.color_main_tab_menu_text_normal));

        AppSettings.getInstance().switchToNightMode(callback);
        // The font scale accepts a null callback.
        AppSettings.getInstance().setFontScale(1.15f, null);

        // Checked straight after the call with no looper idling, so the switch reports success
        // synchronously.
        assertTrue(succeeded[0]);
        SharedPreferences prefs = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("night_mode", false));
        // Keys night_mode and font_scale hold the two settings.
        assertEquals(1.15f, prefs.getFloat("font_scale", 0f), 0f);
        assertTrue(AppSettings.getInstance().isNightMode());
        assertEquals(1.15f, AppSettings.getInstance().getFontScale(), 0f);

        int nightColor = ContextCompat.getColor(context, R.color.color_main_tab_menu_text_normal_night);
        assertEquals(nightColor, theme.getColor(R.color.color_main_tab_menu_text_normal));
        // Without a night twin the day resource is used.
        assertEquals(ContextCompat.getColor(context, R.color.colorPrimary), theme.getColor(R.color.colorPrimary));
        TextView view = new TextView(context);
        // The tag format names the attribute and the color resource, which applyTheme resolves
        // through the current theme.
        view.setTag("skin:textColor=color_main_tab_menu_text_normal");
        ThemeManager.getInstance().applyTheme(view, true);
        assertEquals(nightColor, view.getCurrentTextColor());

        // Day mode with a null callback; the same theme object then gives the day color again.
        AppSettings.getInstance().switchToDayMode(null);
        assertFalse(AppSettings.getInstance().isNightMode());
        assertEquals(dayColor, theme.getColor(R.color.color_main_tab_menu_text_normal));
    }
}
