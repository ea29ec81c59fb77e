package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for Umeng social's image share content (a share service no registry serves).
 */
public class UMImage {

    private final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
