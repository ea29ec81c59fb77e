/*
 * Connects the three view fields of the news list fragment to views found by id, using the same
 * three layout ids as the hot-list binding. Each lookup throws an exception naming the field if
 * the id is missing or the view has another type.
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

public class NewsListFragment_ViewBinding implements Unbinder {

	private NewsListFragment target;

	@UiThread
	public NewsListFragment_ViewBinding(NewsListFragment target, View source) {
		this.target = target;
		target.mTvRefreshTip = Utils.findRequiredViewAsType(source, R.id.tv_refresh_tip, "field 'mTvRefreshTip'", TextView.class);
		target.mSrLayout = Utils.findRequiredViewAsType(source, R.id.sr_hot_news_layout, "field 'mSrLayout'", SwipeRefreshLayout.class);
		target.mRvNewsList = Utils.findRequiredViewAsType(source, R.id.rv_news_list, "field 'mRvNewsList'", XRecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		NewsListFragment target = this.target;
		// A second unbind throws, because the first call sets target to null before clearing the
		// fields.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvRefreshTip = null;
		target.mSrLayout = null;
		target.mRvNewsList = null;
	}
}
