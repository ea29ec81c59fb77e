/*
 * Connects VideoMainFragment to its inflated layout. The constructor stores three views into the
 * fragment's fields and routes clicks on four header views to imgTopClick, keeping each clicked
 * view so unbind can remove its listener later. unbind clears all of this once, and a second call
 * throws.
 */
package com.belrerel.news.bussiness.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrerel.news.R;
import com.belrerel.news.widget.refresh.XRecyclerView;

public class VideoMainFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how unbind detects and refuses a second call.
   */
  private VideoMainFragment target;

  private View viewImgMe;

  private View viewImgLogo;

  private View viewImgSearch;

  private View viewLlSearch;

  @UiThread
  public VideoMainFragment_ViewBinding(final VideoMainFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if the id is missing or the view has another type, so the
    // layout and the fields must stay in step.
    target.mTvRefreshTip = Utils.findRequiredViewAsType(source, R.id.tv_refresh_tip, "field 'mTvRefreshTip'", TextView.class);
    target.mSrVideoLayout = Utils.findRequiredViewAsType(source, R.id.sr_video_layout, "field 'mSrVideoLayout'", SwipeRefreshLayout.class);
    target.mRvVideoList = Utils.findRequiredViewAsType(source, R.id.rv_video_list, "field 'mRvVideoList'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_me, "method 'imgTopClick'");
    viewImgMe = view;
    // The debouncing listener drops rapid repeat clicks before they reach imgTopClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgTopClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_logo, "method 'imgTopClick'");
    viewImgLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgTopClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "method 'imgTopClick'");
    viewImgSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgTopClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'imgTopClick'");
    viewLlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgTopClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRefreshTip = null;
    target.mSrVideoLayout = null;
    target.mRvVideoList = null;

    // Removing the listeners leaves the views with no reference to the fragment.
    viewImgMe.setOnClickListener(null);
    viewImgMe = null;
    viewImgLogo.setOnClickListener(null);
    viewImgLogo = null;
    viewImgSearch.setOnClickListener(null);
    viewImgSearch = null;
    viewLlSearch.setOnClickListener(null);
    viewLlSearch = null;
  }
}
