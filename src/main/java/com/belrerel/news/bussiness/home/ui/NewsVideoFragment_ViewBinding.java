/*
 * Binds the three view fields of NewsVideoFragment to views found by id in a layout, and clears
 * them again. The constructor looks each one up as a required view of the expected type, so a
 * missing id or a different view class fails at bind time. unbind works once; a second call throws
 * because target has already been set to null.
 */
package com.belrerel.news.bussiness.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrerel.news.R;
import com.belrerel.news.widget.refresh.XRecyclerView;

public class NewsVideoFragment_ViewBinding implements Unbinder {
  private NewsVideoFragment target;

  @UiThread
  public NewsVideoFragment_ViewBinding(NewsVideoFragment target, View source) {
    this.target = target;

    target.mTvRefreshTip = Utils.findRequiredViewAsType(source, R.id.tv_refresh_tip, "field 'mTvRefreshTip'", TextView.class);
    target.mSrVideoLayout = Utils.findRequiredViewAsType(source, R.id.sr_video_layout, "field 'mSrVideoLayout'", SwipeRefreshLayout.class);
    target.mRvVideoList = Utils.findRequiredViewAsType(source, R.id.rv_video_list, "field 'mRvVideoList'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRefreshTip = null;
    target.mSrVideoLayout = null;
    target.mRvVideoList = null;
  }
}
