/*
 * Resolves colours and drawables for day or night mode and applies them to views. ThemeResources
 * turns a resource id into its `_night` variant when AppSettings is not in day mode and that
 * variant exists. applyTheme reads a view's "skin:" tag, looks up each named resource, sets it
 * through ThemeResources, and can recurse into children. init must run before either is used,
 * because both read the stored context.
 */
package com.belrerel.news.theme;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrerel.news.theme.setting.AppSettings;

/**
 * Day/night resources. In night mode a colour or drawable named {@code <name>_night} replaces
 * {@code <name>} where it exists. A view takes part in {@link #applyTheme(View, boolean)} through
 * its tag, e.g. {@code android:tag="skin:background=color_bg;textColor=color_text;src=ic_x"}.
 */
public class ThemeManager {

    private static final String SKIN_TAG = "skin:";
    /**
     * Created eagerly; context stays null until init is called.
     */
    private static final ThemeManager INSTANCE = new ThemeManager();

    private final ThemeResources theme = new ThemeResources();
    private Context context;

    public static ThemeManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Keeps the application context, not the caller's, so the singleton does not hold on to an
        // activity.
        this.context = context.getApplicationContext();
    }

    public ThemeResources getTheme() {
        return theme;
    }

    /**
     * Sets the current mode's background, text colour and image of the view (and its children).
     */
    public void applyTheme(View view, boolean recursive) {
        if (view == null) {
            return;
        }
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith(SKIN_TAG)) {
            // Each entry has the form attribute=resourceName, and entries are separated by ';'.
            for (String entry : ((String) tag).substring(SKIN_TAG.length()).split(";")) {
                String[] pair = entry.split("=");
                Resources res = context.getResources();
                // The name is looked up as a colour first, and as a drawable only when no colour
                // of that name exists. For example, src=ic_x finds no colour and resolves the
                // drawable ic_x.
                int colorId = res.getIdentifier(pair[1], "color", context.getPackageName());
                int id = colorId != 0 ? colorId : res.getIdentifier(pair[1], "drawable", context.getPackageName());
                if ("background".equals(pair[0])) {
                    // background always goes through getDrawable, for colours as well as
                    // drawables. Other attributes, and textColor or src on a view of the wrong
                    // type, are ignored.
                    view.setBackgroundDrawable(theme.getDrawable(id));
                } else if ("textColor".equals(pair[0]) && view instanceof TextView) {
                    ((TextView) view).setTextColor(theme.getColor(id));
                } else if ("src".equals(pair[0]) && view instanceof ImageView) {
                    ((ImageView) view).setImageDrawable(theme.getDrawable(id));
                }
            }
        }
        // Children are themed even when this view has no skin tag.
        if (recursive && view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyTheme(group.getChildAt(i), true);
            }
        }
    }

    /**
     * The resources of the current mode.
     */
    public class ThemeResources {

        public Drawable getDrawable(int resId) {
            return ContextCompat.getDrawable(context, themed(resId));
        }

        public int getColor(int resId) {
            return ContextCompat.getColor(context, themed(resId));
        }

        /**
         * In day mode the id is returned unchanged. For example, in night mode color_bg becomes
         * color_bg_night when a colour of that name exists, and stays color_bg otherwise.
         */
        private int themed(int resId) {
            if (AppSettings.getInstance().isDayMode()) {
                return resId;
            }
            Resources res = context.getResources();
            int nightId = res.getIdentifier(res.getResourceEntryName(resId) + "_night",
                    res.getResourceTypeName(resId), context.getPackageName());
            return nightId != 0 ? nightId : resId;
        }
    }
}
