/*
 * Connects the hot-list fragment's three view fields to views found by id in the inflated layout,
 * and clears them again on unbind. Each lookup throws an exception naming the field if the id is
 * missing or the view has another type.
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

public class NewsHotListFragment_ViewBinding implements Unbinder {

	private NewsHotListFragment target;

	@UiThread
	public NewsHotListFragment_ViewBinding(NewsHotListFragment target, View source) {
		this.target = target;
		target.mTvRefreshTip = Utils.findRequiredViewAsType(source, R.id.tv_refresh_tip, "field 'mTvRefreshTip'", TextView.class);
		target.mSrLayout = Utils.findRequiredViewAsType(source, R.id.sr_hot_news_layout, "field 'mSrLayout'", SwipeRefreshLayout.class);
		target.mRvHotNews = Utils.findRequiredViewAsType(source, R.id.rv_news_list, "field 'mRvHotNews'", XRecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		NewsHotListFragment target = this.target;
		// A second unbind throws, because the first call sets target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvRefreshTip = null;
		target.mSrLayout = null;
		target.mRvHotNews = null;
	}
}
