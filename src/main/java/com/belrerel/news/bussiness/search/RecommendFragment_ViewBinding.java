/*
 * Looks up rv_recommend_list in the fragment's inflated view and stores it in mRecommendList as an
 * XRecyclerView; Utils throws if the view is missing or of another type. unbind clears the field,
 * and a second unbind throws because target is already null.
 */
package com.belrerel.news.bussiness.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrerel.news.R;
import com.belrerel.news.widget.refresh.XRecyclerView;

public class RecommendFragment_ViewBinding implements Unbinder {
  private RecommendFragment target;

  @UiThread
  public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
    this.target = target;

    target.mRecommendList = Utils.findRequiredViewAsType(source, R.id.rv_recommend_list, "field 'mRecommendList'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecommendList = null;
  }
}
