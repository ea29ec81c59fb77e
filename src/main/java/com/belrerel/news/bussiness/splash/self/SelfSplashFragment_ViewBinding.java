/*
 * Looks up three views in the plain splash fragment's layout and assigns them to its bound fields;
 * unbind nulls them again. No click listeners are set here, because the fragment attaches its own.
 * Each lookup fails if its id is absent from source. unbind may run only once.
 */
package com.belrerel.news.bussiness.splash.self;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrerel.news.R;

public class SelfSplashFragment_ViewBinding implements Unbinder {
    private SelfSplashFragment target;

    @UiThread
    public SelfSplashFragment_ViewBinding(SelfSplashFragment target, View source) {
        this.target = target;

        target.mViewBottom = Utils.findRequiredView(source, R.id.view_logo_bottom, "field 'mViewBottom'");
        // findRequiredViewAsType also checks that the found view is of the given class.
        target.mImgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'mImgLogo'", ImageView.class);
        target.mSkipView = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'mSkipView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelfSplashFragment target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind the fragment's view fields are null, so any of its code that touches them
        // must not run afterwards.
        target.mViewBottom = null;
        target.mImgLogo = null;
        target.mSkipView = null;
    }
}
