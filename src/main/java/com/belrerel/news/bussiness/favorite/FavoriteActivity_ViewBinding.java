/*
 * Connects FavoriteActivity to its layout by looking up each view by id, storing it in the
 * activity's fields, and routing clicks from the edit, cancel, select-all, delete-count and back
 * views to viewClicked. Each of those five clickable views is kept here so unbind can remove its
 * listener. unbind nulls the activity's view fields, removes the listeners, and throws if it is
 * called a second time.
 */
package com.belrerel.news.bussiness.favorite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrerel.news.R;
import com.belrerel.news.widget.refresh.XRecyclerView;

public class FavoriteActivity_ViewBinding
		implements Unbinder {
	/**
	 * Non-null from construction until unbind; unbind uses it to detect that the bindings were
	 * already cleared.
	 */
	private FavoriteActivity target;
	private View viewImgBack;

	private View viewFlEdit;

	private View viewTvEditCancel;

	private View viewLlSelectAll;

	private View viewTvDeleteCount;

	@UiThread
	public FavoriteActivity_ViewBinding(FavoriteActivity favoriteActivity) {
		// Searches from the window's decor view, so the activity's content view must already be
		// set for the required lookups to succeed.
		this(favoriteActivity, favoriteActivity.getWindow().getDecorView());
	}

	@UiThread
	public FavoriteActivity_ViewBinding(final FavoriteActivity favoriteActivity, View view) {
		this.target = favoriteActivity;
		// findRequiredView throws if the id is absent, with the description string in the message;
		// castView checks the view's type before it is stored in the field.
		View view2 = Utils.findRequiredView(view, R.id.fl_edit, "field 'mFlEdit' and method 'viewClicked'");
		favoriteActivity.mFlEdit = Utils.castView(view2, R.id.fl_edit, "field 'mFlEdit'", FrameLayout.class);
		this.viewFlEdit = view2;
		// The debouncing listener filters rapid repeated clicks and forwards one to viewClicked.
		view2.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View view) {
				favoriteActivity.viewClicked(view);
			}
		});
		view2 = Utils.findRequiredView(view, R.id.tv_edit_cancel, "field 'mTvEdit' and method 'viewClicked'");
		favoriteActivity.mTvEdit = Utils.castView(view2, R.id.tv_edit_cancel, "field 'mTvEdit'", TextView.class);
		this.viewTvEditCancel = view2;
		view2.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View view) {
				favoriteActivity.viewClicked(view);
			}
		});
		// These views have no click handler and only need a type-checked lookup.
		favoriteActivity.mRlLayoutEditBottom = Utils.findRequiredViewAsType(view, R.id.rl_edit_layout_bottom, "field 'mRlLayoutEditBottom'", RelativeLayout.class);
		view2 = Utils.findRequiredView(view, R.id.ll_select_all, "field 'mLlSelectAll' and method 'viewClicked'");
		favoriteActivity.mLlSelectAll = Utils.castView(view2, R.id.ll_select_all, "field 'mLlSelectAll'", LinearLayout.class);
		this.viewLlSelectAll = view2;
		view2.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View view) {
				favoriteActivity.viewClicked(view);
			}
		});
		favoriteActivity.mCbSelectAll = Utils.findRequiredViewAsType(view, R.id.cb_select_all, "field 'mCbSelectAll'", CheckBox.class);
		favoriteActivity.mTvSelectAll = Utils.findRequiredViewAsType(view, R.id.tv_select_all, "field 'mTvSelectAll'", TextView.class);
		view2 = Utils.findRequiredView(view, R.id.tv_delete_count, "field 'mTvDeleteCount' and method 'viewClicked'");
		favoriteActivity.mTvDeleteCount = Utils.castView(view2, R.id.tv_delete_count, "field 'mTvDeleteCount'", TextView.class);
		this.viewTvDeleteCount = view2;
		view2.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View view) {
				favoriteActivity.viewClicked(view);
			}
		});
		favoriteActivity.mRvFavoriteList = Utils.findRequiredViewAsType(view, R.id.rv_favorite_list, "field 'mRvFavoriteList'", XRecyclerView.class);
		// The back view has no field in the activity, only a click route, so it is stored here
		// just so unbind can remove its listener.
		view2 = Utils.findRequiredView(view, R.id.img_back, "method 'viewClicked'");
		this.viewImgBack = view2;
		view2.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View view) {
				favoriteActivity.viewClicked(view);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		// The view fields are nulled first, then each stored clickable view has its listener
		// removed before its reference here is dropped.
		FavoriteActivity favoriteActivity = this.target;
		if (favoriteActivity == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;
		favoriteActivity.mFlEdit = null;
		favoriteActivity.mTvEdit = null;
		favoriteActivity.mRlLayoutEditBottom = null;
		favoriteActivity.mLlSelectAll = null;
		favoriteActivity.mCbSelectAll = null;
		favoriteActivity.mTvSelectAll = null;
		favoriteActivity.mTvDeleteCount = null;
		favoriteActivity.mRvFavoriteList = null;
		this.viewFlEdit.setOnClickListener(null);
		this.viewFlEdit = null;
		this.viewTvEditCancel.setOnClickListener(null);
		this.viewTvEditCancel = null;
		this.viewLlSelectAll.setOnClickListener(null);
		this.viewLlSelectAll = null;
		this.viewTvDeleteCount.setOnClickListener(null);
		this.viewTvDeleteCount = null;
		this.viewImgBack.setOnClickListener(null);
		this.viewImgBack = null;
	}
}
