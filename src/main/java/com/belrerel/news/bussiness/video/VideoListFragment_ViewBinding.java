/*
 * Fills the three view fields of VideoListFragment from an inflated view, with
 * Utils.findRequiredViewAsType throwing if an id is missing or has the wrong type, and sets them
 * back to null on unbind.
 */
package com.belrerel.news.bussiness.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrerel.news.R;
import com.belrerel.news.widget.refresh.XRecyclerView;

public class VideoListFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private VideoListFragment target;

  @UiThread
  public VideoListFragment_ViewBinding(VideoListFragment target, View source) {
    this.target = target;

    target.mTvRefreshTip = Utils.findRequiredViewAsType(source, R.id.tv_refresh_tip, "field 'mTvRefreshTip'", TextView.class);
    target.mSrVideoLayout = Utils.findRequiredViewAsType(source, R.id.sr_video_layout, "field 'mSrVideoLayout'", SwipeRefreshLayout.class);
    target.mRvVideoList = Utils.findRequiredViewAsType(source, R.id.rv_video_list, "field 'mRvVideoList'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListFragment target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these fields null, the delayed tip animation in the fragment sees no view and skips its
    // work.
    target.mTvRefreshTip = null;
    target.mSrVideoLayout = null;
    target.mRvVideoList = null;
  }
}
