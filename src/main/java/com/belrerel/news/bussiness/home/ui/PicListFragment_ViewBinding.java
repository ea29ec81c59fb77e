/*
 * Connects PicListFragment's single list field to the rv_video_list view of a layout. The view is
 * looked up as a required XRecyclerView, so a missing or differently typed view fails at bind
 * time. unbind clears the field once; calling it again throws IllegalStateException.
 */
package com.belrerel.news.bussiness.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrerel.news.R;
import com.belrerel.news.widget.refresh.XRecyclerView;

public class PicListFragment_ViewBinding implements Unbinder {
  private PicListFragment target;

  @UiThread
  public PicListFragment_ViewBinding(PicListFragment target, View source) {
    this.target = target;

    target.mRvPicList = Utils.findRequiredViewAsType(source, R.id.rv_video_list, "field 'mRvPicList'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPicList = null;
  }
}
