/*
 * Handles a tap on a native ad. The tap coordinates are written into the ad's click-tracker URLs.
 * For ads whose interact type is 0, AdTracker.sendClicks then reports the click in the background
 * and the native landing page opens through WebLauncher. Any exception is swallowed, so a
 * malformed ad makes the tap do nothing.
 */
package com.belrerel.news.bussiness.ad;

import android.content.Context;
import android.text.TextUtils;

import com.belrerel.news.web.WebLauncher;

import java.util.List;

public class AdClickHandler {
    public static String TAG = AdClickHandler.class.getSimpleName();

    private static final String CLICK_DOWN_X_PLACEHOLDER = "__CLICK_DOWN_X__";
    private static final String CLICK_DOWN_Y_PLACEHOLDER = "__CLICK_DOWN_Y__";
    private static final String CLICK_UP_X_PLACEHOLDER = "__CLICK_UP_X__";
    private static final String CLICK_UP_Y_PLACEHOLDER = "__CLICK_UP_Y__";

    public static void handleClick(Context context, AdInfo adInfo, int clickDownX, int clickDownY, int clickUpX, int clickUpY) {
        try {
            String url = null;
            if (adInfo.getNativeAd() != null) {
                List<String> trackers = adInfo.getClickTrackers();
                // Entries are replaced in the AdInfo's own list, which is the list sendClicks
                // later reads. For example, "...&dx=__CLICK_DOWN_X__" with clickDownX 120 becomes
                // "...&dx=120". Once replaced, a later tap on the same ad finds no placeholders
                // and keeps the first tap's values.
                for (int i = 0; trackers != null && i < trackers.size(); i++) {
                    String t = trackers.get(i);
                    if (!TextUtils.isEmpty(t)) {
                        t = t.replace(CLICK_DOWN_X_PLACEHOLDER, "" + clickDownX);
                        t = t.replace(CLICK_DOWN_Y_PLACEHOLDER, "" + clickDownY);
                        t = t.replace(CLICK_UP_X_PLACEHOLDER, "" + clickUpX);
                        t = t.replace(CLICK_UP_Y_PLACEHOLDER, "" + clickUpY);
                        if (!TextUtils.isEmpty(t)) {
                            trackers.set(i, t);
                        }
                    }
                }
                // Only interact type 0 acts; for any other value the trackers are still rewritten,
                // but nothing is sent or opened.
                int interactType = adInfo.getInteractType();
                if (interactType == 0) {
                    AdTracker.sendClicks(adInfo);
                    url = adInfo.getNativeAd().getLdp();
                    openUrl(context, url);
                }
            }

        } catch (Exception e) {
        }
    }

    public static void openUrl(Context context, String url) {
        WebLauncher.openAdPage(context, url, "");
    }

    public static void onAdClick(Context context, AdInfo adInfo) {
        // Intentionally does nothing.
    }
}
