/*
 * Generated ButterKnife binder that fills JokeListFragment's three view fields from views with
 * matching ids in the inflated layout and sets them back to null on unbind.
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

public class JokeListFragment_ViewBinding implements Unbinder {
  private JokeListFragment target;

  @UiThread
  public JokeListFragment_ViewBinding(JokeListFragment target, View source) {
    this.target = target;

    target.mTvRefreshTip = Utils.findRequiredViewAsType(source, R.id.tv_refresh_tip, "field 'mTvRefreshTip'", TextView.class);
    target.mSrJokeLayout = Utils.findRequiredViewAsType(source, R.id.sr_joke_layout, "field 'mSrJokeLayout'", SwipeRefreshLayout.class);
    target.mRvJokeList = Utils.findRequiredViewAsType(source, R.id.rv_joke_list, "field 'mRvJokeList'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JokeListFragment target = this.target;
    // A second unbind call throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRefreshTip = null;
    target.mSrJokeLayout = null;
    target.mRvJokeList = null;
  }
}
