/*
 * Sets the fragment's view fields from the inflated layout and sends clicks on four views to
 * imgTopClick. The constructor finds each view by id, casts the typed ones, and keeps the
 * clickable views so unbind can remove their listeners. unbind clears every field and listener,
 * and a second call throws.
 */
package com.belrerel.news.bussiness.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.belrerel.news.R;

public class NewsMainFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private NewsMainFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View viewImgMe;

  private View viewImgLogo;

  private View viewImgSearch;

  private View viewLlSearch;

  @UiThread
  public NewsMainFragment_ViewBinding(final NewsMainFragment target, View source) {
    this.target = target;

    View view;
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mRlDfTop = Utils.findRequiredViewAsType(source, R.id.rl_df_top, "field 'mRlDfTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_me, "field 'mImgMe' and method 'imgTopClick'");
    target.mImgMe = Utils.castView(view, R.id.img_me, "field 'mImgMe'", ImageView.class);
    viewImgMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgTopClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_logo, "field 'mImgLogo' and method 'imgTopClick'");
    target.mImgLogo = Utils.castView(view, R.id.img_logo, "field 'mImgLogo'", ImageView.class);
    viewImgLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgTopClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "field 'mImgSearch' and method 'imgTopClick'");
    target.mImgSearch = Utils.castView(view, R.id.img_search, "field 'mImgSearch'", ImageView.class);
    viewImgSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgTopClick(v);
      }
    });
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mVpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'mVpContainer'", ViewPager.class);
    // ll_search gets a listener but no fragment field.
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
    // Reading target and then nulling it comes before any other step, so a second call fails at
    // the check instead of clearing fields twice.
    NewsMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlTop = null;
    target.mRlDfTop = null;
    target.mImgMe = null;
    target.mImgLogo = null;
    target.mImgSearch = null;
    target.mLlContent = null;
    target.mTabLayout = null;
    target.mVpContainer = null;

    // Removing the listeners drops the anonymous listeners and, with them, their reference to the
    // fragment.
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
