/*
 * Binds the cover image, title text and play icon of a VideoMainAdapter.VideoViewHolder by id from
 * the item view, and unbind nulls them again. The target reference is cleared first, so a repeated
 * unbind is detected and rejected.
 */
package com.belrerel.news.bussiness.video.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrerel.news.R;

public class VideoMainAdapter$VideoViewHolder_ViewBinding implements Unbinder {
    private VideoMainAdapter.VideoViewHolder target;

    @UiThread
    public VideoMainAdapter$VideoViewHolder_ViewBinding(VideoMainAdapter.VideoViewHolder target, View source) {
        this.target = target;

        target.imgVideoIcon = Utils.findRequiredViewAsType(source, R.id.img_video_icon, "field 'imgVideoIcon'", ImageView.class);
        target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
        target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoMainAdapter.VideoViewHolder target = this.target;
        // Thrown on a second call, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgVideoIcon = null;
        target.tvVideoTitle = null;
        target.imgPlay = null;
    }
}
