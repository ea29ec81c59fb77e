/*
 * Connects the video favorites fragment's annotated fields to views in its inflated layout and
 * routes their clicks. The constructor finds each required view by id, stores it in the fragment
 * and gives the select-all row and the delete label debouncing click listeners. Both listeners
 * call viewClicked. Those two views are kept so that unbind can remove the listeners, and unbind
 * nulls the fragment's view fields. A second unbind throws IllegalStateException.
 */
package com.belrerel.news.bussiness.favorite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrerel.news.R;
import com.belrerel.news.widget.refresh.XRecyclerView;

public class VideoFavoriteFragment_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, which is how a repeated unbind is detected.
   */
  private VideoFavoriteFragment target;

  private View viewSelectAll;

  private View viewDeleteCount;

  @UiThread
  public VideoFavoriteFragment_ViewBinding(final VideoFavoriteFragment target, View source) {
    this.target = target;

    View view;
    // Throws, naming the quoted field, when the id is missing from source or the view has another
    // type.
    target.mRvVideoFavoriteList = Utils.findRequiredViewAsType(source, R.id.rv_video_favorite_list, "field 'mRvVideoFavoriteList'", XRecyclerView.class);
    target.mRlEditBottom = Utils.findRequiredViewAsType(source, R.id.rl_edit_layout_bottom, "field 'mRlEditBottom'", RelativeLayout.class);
    // Fetched untyped first because the view is both a field and a click source; castView then
    // checks it against LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_select_all, "field 'mLlSelectAll' and method 'viewClicked'");
    target.mLlSelectAll = Utils.castView(view, R.id.ll_select_all, "field 'mLlSelectAll'", LinearLayout.class);
    viewSelectAll = view;
    // The debouncing listener drops a click that follows another too closely, so one tap reaches
    // viewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClicked(v);
      }
    });
    target.mCbSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'mCbSelectAll'", CheckBox.class);
    target.mTvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'mTvSelectAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete_count, "field 'mTeDeleteCount' and method 'viewClicked'");
    target.mTeDeleteCount = Utils.castView(view, R.id.tv_delete_count, "field 'mTeDeleteCount'", TextView.class);
    viewDeleteCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFavoriteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call hits the null check and throws.
    this.target = null;

    target.mRvVideoFavoriteList = null;
    target.mRlEditBottom = null;
    target.mLlSelectAll = null;
    target.mCbSelectAll = null;
    target.mTvSelectAll = null;
    target.mTeDeleteCount = null;

    // Removing the listeners releases their captured reference to the fragment, which the views
    // would otherwise keep reachable.
    viewSelectAll.setOnClickListener(null);
    viewSelectAll = null;
    viewDeleteCount.setOnClickListener(null);
    viewDeleteCount = null;
  }
}
