/*
 * Fills WebActivity's view fields from a root view and sends clicks on five views (back, error,
 * favourite, font size, share) to the activity's viewClicked. The constructor must run on the UI
 * thread after the layout is set. unbind nulls every field and detaches every listener, and throws
 * if called again.
 */
package com.belrerel.news.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrerel.news.R;

/**
 * Binds WebActivity's view fields and routes five click targets to viewClicked; unbind()
 * undoes both and may be called only once.
 */
public class WebActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to spot a second call.
   */
  private WebActivity activity;

  /**
   * Kept only so that unbind can remove their click listeners.
   */
  private View backView;
  private View errorView;
  private View favoriteView;
  private View fontSizeView;
  private View shareView;

  @UiThread
  public WebActivity_ViewBinding(WebActivity activity) {
    // Binds against the activity's decor view, so every required id must be present in its
    // content.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity activity, View view) {
    this.activity = activity;

    // Each findRequired call throws if the id is missing; the quoted text names the field in that
    // error.
    activity.mWebView = Utils.findRequiredViewAsType(view, R.id.webView, "field 'mWebView'", WebView.class);
    activity.mLayoutBottom = Utils.findRequiredViewAsType(view, R.id.rl_bottom, "field 'mLayoutBottom'", RelativeLayout.class);
    activity.mImgNightMode = Utils.findRequiredViewAsType(view, R.id.img_night_mode, "field 'mImgNightMode'", ImageView.class);
    activity.mRlContainer = Utils.findRequiredViewAsType(view, R.id.rl_container, "field 'mRlContainer'", RelativeLayout.class);
    activity.mViewHeaderLine = Utils.findRequiredView(view, R.id.view_head_line, "field 'mViewHeaderLine'");
    activity.mFlWeb = Utils.findRequiredViewAsType(view, R.id.fl_web, "field 'mFlWeb'", FrameLayout.class);
    activity.mViewDark = Utils.findRequiredView(view, R.id.view_dark, "field 'mViewDark'");

    // One debouncing listener is shared by all five views, so viewClicked must tell them apart by
    // id.
    DebouncingOnClickListener clickListener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.viewClicked(p0);
      }
    };
    backView = Utils.findRequiredView(view, R.id.img_back, "field 'mImgBack' and method 'viewClicked'");
    activity.mImgBack = Utils.castView(backView, R.id.img_back, "field 'mImgBack'", ImageView.class);
    backView.setOnClickListener(clickListener);
    errorView = Utils.findRequiredView(view, R.id.img_error, "field 'mImgError' and method 'viewClicked'");
    activity.mImgError = Utils.castView(errorView, R.id.img_error, "field 'mImgError'", ImageView.class);
    errorView.setOnClickListener(clickListener);
    favoriteView = Utils.findRequiredView(view, R.id.img_favorite, "field 'mImgFavorite' and method 'viewClicked'");
    activity.mImgFavorite = Utils.castView(favoriteView, R.id.img_favorite, "field 'mImgFavorite'", ImageView.class);
    favoriteView.setOnClickListener(clickListener);
    fontSizeView = Utils.findRequiredView(view, R.id.img_font_size, "field 'mImgFontSize' and method 'viewClicked'");
    activity.mImgFontSize = Utils.castView(fontSizeView, R.id.img_font_size, "field 'mImgFontSize'", ImageView.class);
    fontSizeView.setOnClickListener(clickListener);
    // The share image gets a click listener only, with no field on the activity.
    shareView = Utils.findRequiredView(view, R.id.img_share, "method 'viewClicked'");
    shareView.setOnClickListener(clickListener);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The activity is read into a local before the field is cleared, so its view fields can still
    // be nulled below.
    WebActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing this first makes any later unbind throw IllegalStateException.
    this.activity = null;

    activity.mWebView = null;
    activity.mImgBack = null;
    activity.mImgError = null;
    activity.mLayoutBottom = null;
    activity.mImgNightMode = null;
    activity.mImgFavorite = null;
    activity.mRlContainer = null;
    activity.mImgFontSize = null;
    activity.mViewHeaderLine = null;
    activity.mFlWeb = null;
    activity.mViewDark = null;

    // The stored views lose their listeners before their references are dropped, so no click
    // reaches the activity after unbind.
    backView.setOnClickListener(null);
    backView = null;
    errorView.setOnClickListener(null);
    errorView = null;
    favoriteView.setOnClickListener(null);
    favoriteView = null;
    fontSizeView.setOnClickListener(null);
    fontSizeView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
