package com.belrerel.news.device;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

public class AnimUtils {

    /**
     * Rocks the view left and right by shakeFactor * 3 degrees, ending level.
     */
    public static ObjectAnimator createRotateShakeAnimator(View view, float shakeFactor) {
        // e.g. shakeFactor 2 gives 6 degrees: 0, -6, 6, -6, 6, -6, 6, 0.
        float angle = 3f * shakeFactor;
        return ObjectAnimator.ofFloat(view, "rotation", 0f, -angle, angle, -angle, angle, -angle, angle, 0f);
    }
}
