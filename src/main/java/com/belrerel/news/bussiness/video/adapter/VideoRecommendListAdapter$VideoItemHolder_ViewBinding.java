/*
 * Looks up the title, source, length and rounded cover views of a
 * VideoRecommendListAdapter.VideoItemHolder by id and assigns them to the holder. unbind reverses
 * this by nulling the same four fields. The binding keeps the holder only until unbind, so a
 * second call is refused.
 */
package com.belrerel.news.bussiness.video.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrerel.news.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class VideoRecommendListAdapter$VideoItemHolder_ViewBinding implements Unbinder {
    private VideoRecommendListAdapter.VideoItemHolder target;

    @UiThread
    public VideoRecommendListAdapter$VideoItemHolder_ViewBinding(VideoRecommendListAdapter.VideoItemHolder target, View source) {
        this.target = target;

        target.videoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'videoTitle'", TextView.class);
        target.videoSource = Utils.findRequiredViewAsType(source, R.id.tv_video_source, "field 'videoSource'", TextView.class);
        target.videoLength = Utils.findRequiredViewAsType(source, R.id.tv_video_length, "field 'videoLength'", TextView.class);
        // The cover must be a RoundedImageView; a view of another type under img_video_icon makes
        // this lookup throw.
        target.videoIcon = Utils.findRequiredViewAsType(source, R.id.img_video_icon, "field 'videoIcon'", RoundedImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoRecommendListAdapter.VideoItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoTitle = null;
        target.videoSource = null;
        target.videoLength = null;
        target.videoIcon = null;
    }
}
