/*
 * Connects a VideoListAdapter.VideoViewHolder to its inflated item view. The constructor finds the
 * player view by id and stores it in the holder, and unbind later clears that reference. Each
 * binding can be unbound only once.
 */
package com.belrerel.news.bussiness.video.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrerel.news.R;
import com.belrerel.news.widget.videoplayer.JCVideoPlayerStandard;

public class VideoListAdapter$VideoViewHolder_ViewBinding implements Unbinder {
    private VideoListAdapter.VideoViewHolder target;

    @UiThread
    public VideoListAdapter$VideoViewHolder_ViewBinding(VideoListAdapter.VideoViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if R.id.video_player is absent or is not a
        // JCVideoPlayerStandard, and the message names the field.
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", JCVideoPlayerStandard.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoListAdapter.VideoViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoPlayer = null;
    }
}
