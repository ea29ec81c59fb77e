/*
 * Binds and releases the fragment's three view fields. The constructor finds each view by its id
 * in the inflated layout, checks its type, assigns it, and fails if any view is missing. unbind
 * sets the fields back to null.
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

public class BeautyListFragment_ViewBinding implements Unbinder {
    private BeautyListFragment target;

    @UiThread
    public BeautyListFragment_ViewBinding(BeautyListFragment target, View source) {
        this.target = target;

        target.mTvRefreshTip = Utils.findRequiredViewAsType(source, R.id.tv_refresh_tip, "field 'mTvRefreshTip'", TextView.class);
        target.mSrBeautyLayout = Utils.findRequiredViewAsType(source, R.id.sr_beauty_layout, "field 'mSrBeautyLayout'", SwipeRefreshLayout.class);
        target.mRvBeautyList = Utils.findRequiredViewAsType(source, R.id.rv_beauty_list, "field 'mRvBeautyList'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BeautyListFragment target = this.target;
        // The target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, the delayed tip animation in the fragment sees the views are gone
        // and skips its work.
        target.mTvRefreshTip = null;
        target.mSrBeautyLayout = null;
        target.mRvBeautyList = null;
    }
}
