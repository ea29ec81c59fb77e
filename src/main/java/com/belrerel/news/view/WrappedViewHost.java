/*
 * Puts a FrameLayout in the given view's place, with the same layout params, and moves the view
 * into it. Every ViewHost call except getOriginalView goes to a DirectViewHost built around a
 * blank placeholder stacked above the view.
 */
package com.belrerel.news.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class WrappedViewHost implements ViewHost {

    private View originalView;
    private ViewHost host;

    public WrappedViewHost(View view) {
        originalView = view;
        // The view must already have a parent; with none, the removeView call below throws
        // NullPointerException.
        ViewGroup parent = (ViewGroup) view.getParent();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        FrameLayout container = new FrameLayout(view.getContext());
        parent.removeView(view);
        parent.addView(container, layoutParams);
        ViewGroup.LayoutParams matchParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Shown views replace this placeholder, so the original view stays in the container
        // beneath whatever is shown.
        View stuffView = new View(view.getContext());
        container.addView(view, matchParams);
        container.addView(stuffView, matchParams);
        host = new DirectViewHost(stuffView);
    }

    @Override
    public View getView() {
        return host.getView();
    }

    @Override
    public void restore() {
        host.restore();
    }

    @Override
    public void setView(View view) {
        host.setView(view);
    }

    @Override
    public View inflateLayout(int layoutId) {
        return host.inflateLayout(layoutId);
    }

    @Override
    public Context getContext() {
        return host.getContext();
    }

    @Override
    public View getOriginalView() {
        return originalView;
    }
}
