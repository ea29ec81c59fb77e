/*
 * Binds the fragment's RecyclerView field to rv_history_rec_news inside the given root view and
 * clears it on unbind. The lookup throws if the id is missing or the view is not a RecyclerView. A
 * second unbind throws because the first one nulls target.
 */
package com.belrerel.news.bussiness.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrerel.news.R;

public class HistoryAndRecFragment_ViewBinding implements Unbinder
{
    private HistoryAndRecFragment target;

    @UiThread
    public HistoryAndRecFragment_ViewBinding(HistoryAndRecFragment target, View source)
    {
        this.target = target;
        target.mRvHistoryRecNews = Utils.findRequiredViewAsType(source, R.id.rv_history_rec_news, "field 'mRvHistoryRecNews'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        HistoryAndRecFragment target = this.target;
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first is what makes a repeated unbind throw instead of running twice.
        this.target = null;
        target.mRvHistoryRecNews = null;
    }
}
