/*
 * Connects the news favorites fragment's annotated fields to views in its inflated layout and
 * routes their clicks. The constructor looks up each required view by id, stores it in the
 * fragment and gives the select-all row and the delete label debouncing click listeners. Both
 * listeners call the fragment's viewClicked. Those two views are kept so that unbind can detach
 * their listeners. unbind clears the fragment's view fields and can succeed only once.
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

public class NewsFavoriteFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; the null check at the start of unbind turns a second call into an
   * IllegalStateException.
   */
  private NewsFavoriteFragment target;

  private View viewSelectAll;

  private View viewDeleteCount;

  @UiThread
  public NewsFavoriteFragment_ViewBinding(final NewsFavoriteFragment target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field description when the id is absent from source or the view is
    // not the given type.
    target.mRvNewsFavoriteList = Utils.findRequiredViewAsType(source, R.id.rv_news_favorite_list, "field 'mRvNewsFavoriteList'", XRecyclerView.class);
    target.mRlEditBottom = Utils.findRequiredViewAsType(source, R.id.rl_edit_layout_bottom, "field 'mRlEditBottom'", RelativeLayout.class);
    // Looked up without a type first because the same view serves both as a field and as a click
    // source; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.ll_select_all, "field 'mLlSelectAll' and method 'viewClicked'");
    target.mLlSelectAll = Utils.castView(view, R.id.ll_select_all, "field 'mLlSelectAll'", LinearLayout.class);
    viewSelectAll = view;
    // DebouncingOnClickListener ignores a click arriving right after another one, so a quick
    // double tap reaches viewClicked once.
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
    NewsFavoriteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call fails at the null check.
    this.target = null;

    target.mRvNewsFavoriteList = null;
    target.mRlEditBottom = null;
    target.mLlSelectAll = null;
    target.mCbSelectAll = null;
    target.mTvSelectAll = null;
    target.mTeDeleteCount = null;

    // Detaching the listeners drops their captured reference to the fragment, which would
    // otherwise stay reachable through the views.
    viewSelectAll.setOnClickListener(null);
    viewSelectAll = null;
    viewDeleteCount.setOnClickListener(null);
    viewDeleteCount = null;
  }
}
