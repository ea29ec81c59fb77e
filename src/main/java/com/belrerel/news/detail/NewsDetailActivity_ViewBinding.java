/*
 * Binds views from a NewsDetailActivity layout to the activity's fields and routes clicks on five
 * image buttons to its viewClicked method, in the ButterKnife Unbinder form. The constructor looks
 * up each view by id under a root view; ButterKnife's lookup throws when a required view is
 * missing. It keeps each clicked view so that unbind can detach its listener. unbind clears every
 * bound field and listener and may succeed only once.
 */
package com.belrerel.news.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrerel.news.R;
import com.belrerel.news.widget.detail_news.DetailRecyclerView;
import com.belrerel.news.widget.detail_news.DetailScrollView;
import com.belrerel.news.widget.detail_news.DetailWebView;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; unbind treats null here as a sign that it already ran.
   */
  private NewsDetailActivity activity;

  /**
   * These fields keep the clicked views so unbind can remove their listeners; favoriteView is the
   * same view that is assigned to mImgFavorite.
   */
  private View favoriteView;
  private View backView;
  private View errorView;
  private View fontSizeView;
  private View shareView;

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity activity) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // for the lookups to find anything.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailActivity_ViewBinding(final NewsDetailActivity activity, View view) {
    this.activity = activity;

    activity.mDetailScrollView = Utils.findRequiredViewAsType(view, R.id.detail_scrollview, "field 'mDetailScrollView'", DetailScrollView.class);
    activity.mDetailWebView = Utils.findRequiredViewAsType(view, R.id.detail_webview, "field 'mDetailWebView'", DetailWebView.class);
    activity.mDetailRecyclerView = Utils.findRequiredViewAsType(view, R.id.detail_recyclerView, "field 'mDetailRecyclerView'", DetailRecyclerView.class);
    activity.mRlContainer = Utils.findRequiredView(view, R.id.rl_container, "field 'mRlContainer'");
    activity.mViewDark = Utils.findRequiredView(view, R.id.view_dark, "field 'mViewDark'");
    activity.mImgNightMode = Utils.findRequiredViewAsType(view, R.id.img_night_mode, "field 'mImgNightMode'", ImageView.class);

    // The description names both the field and the method that need this view, and ButterKnife
    // uses it in the error if the id is not found.
    View favoriteClickView = Utils.findRequiredView(view, R.id.img_favorite, "field 'mImgFavorite' and method 'viewClicked'");
    // castView checks that the found view is an ImageView before it is stored, while the listener
    // is attached to the same view.
    activity.mImgFavorite = Utils.castView(favoriteClickView, R.id.img_favorite, "field 'mImgFavorite'", ImageView.class);
    favoriteView = favoriteClickView;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // debounced, so rapid taps reach viewClicked once.
    favoriteClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.viewClicked(p0);
      }
    });

    // The remaining four buttons have no activity field; only their listeners are set, and the
    // views are kept for unbind.
    backView = Utils.findRequiredView(view, R.id.img_back, "method 'viewClicked'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.viewClicked(p0);
      }
    });

    errorView = Utils.findRequiredView(view, R.id.img_error, "method 'viewClicked'");
    errorView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.viewClicked(p0);
      }
    });

    fontSizeView = Utils.findRequiredView(view, R.id.img_font_size, "method 'viewClicked'");
    fontSizeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.viewClicked(p0);
      }
    });

    shareView = Utils.findRequiredView(view, R.id.img_share, "method 'viewClicked'");
    shareView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.viewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Cleared before the fields so that any later call takes the throwing branch above.
    this.activity = null;

    activity.mDetailScrollView = null;
    activity.mDetailWebView = null;
    activity.mDetailRecyclerView = null;
    activity.mRlContainer = null;
    activity.mViewDark = null;
    activity.mImgNightMode = null;
    activity.mImgFavorite = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, so these
    // views no longer keep it reachable.
    favoriteView.setOnClickListener(null);
    favoriteView = null;
    backView.setOnClickListener(null);
    backView = null;
    errorView.setOnClickListener(null);
    errorView = null;
    fontSizeView.setOnClickListener(null);
    fontSizeView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
