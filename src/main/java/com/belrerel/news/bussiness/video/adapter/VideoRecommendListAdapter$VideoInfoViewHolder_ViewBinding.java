/*
 * Finds the title, source and date TextViews of a VideoRecommendListAdapter.VideoInfoViewHolder by
 * id and assigns them to the holder, failing if any is missing. unbind clears all three, so the
 * holder no longer refers to those views. Each binding can be unbound only once.
 */
package com.belrerel.news.bussiness.video.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrerel.news.R;

public class VideoRecommendListAdapter$VideoInfoViewHolder_ViewBinding implements Unbinder {
    private VideoRecommendListAdapter.VideoInfoViewHolder target;

    @UiThread
    public VideoRecommendListAdapter$VideoInfoViewHolder_ViewBinding(VideoRecommendListAdapter.VideoInfoViewHolder target, View source) {
        this.target = target;

        target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
        target.tvVideoSource = Utils.findRequiredViewAsType(source, R.id.tv_video_source, "field 'tvVideoSource'", TextView.class);
        target.tvVideoDate = Utils.findRequiredViewAsType(source, R.id.tv_video_date, "field 'tvVideoDate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoRecommendListAdapter.VideoInfoViewHolder target = this.target;
        // A null target means unbind already ran, and calling it again raises an error rather than
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVideoTitle = null;
        target.tvVideoSource = null;
        target.tvVideoDate = null;
    }
}
