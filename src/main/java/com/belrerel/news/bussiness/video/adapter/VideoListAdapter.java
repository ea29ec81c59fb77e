/*
 * Fills a RecyclerView with one inline video player for each Feed item. The adapter's own list is
 * replaced or extended by the public mutators. Each mutator ignores null or empty input and then
 * refreshes every row. Binding sets up the player with the feed's key and title and loads its
 * cover as the thumbnail. When a row leaves the window, its player is released only if it is the
 * one currently playing.
 */
package com.belrerel.news.bussiness.video.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belrerel.news.R;
import com.belrerel.news.bussiness.model.Feed;
import com.belrerel.news.theme.ThemeManager;
import com.belrerel.news.widget.videoplayer.JCVideoPlayerStandard;
import com.belrerel.news.widget.videoplayer.VideoPlayerManager;
import com.belrerel.news.widget.videoplayer.VideoPlayerUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter {
    public static final String TAG = VideoListAdapter.class.getSimpleName();
    private Context context;
    /**
     * Backing rows; the positions passed to binding index straight into this list, and the
     * mutators copy callers' elements into it.
     */
    private List<Feed> items = new ArrayList<>();


    public VideoListAdapter(Context context) {
        this.context = context;
    }

    public void setVideos(List<Feed> videos) {
        // A null or empty list is ignored, so the previous videos stay on screen rather than being
        // cleared.
        if (videos != null && videos.size() > 0) {
            items.clear();
            items.addAll(videos);
            notifyDataSetChanged();
        }

    }

    public void prependVideos(List<Feed> videos) {
        if (videos != null && videos.size() > 0) {
            // New videos go in front in their given order; for example, items [C, D] plus [A, B]
            // become [A, B, C, D].
            items.addAll(0, videos);
            notifyDataSetChanged();
        }
    }

    public void appendVideos(List<Feed> videos) {
        if (videos != null && videos.size() > 0) {
            items.addAll(videos);
            notifyDataSetChanged();
        }
    }

    public void addVideo(Feed video) {
        if (video != null) {
            items.add(video);
            // notifyDataSetChanged rebinds every visible row, even though only one item was added
            // at the end.
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createVideoViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createVideoViewHolder is the only place holders are made, and it
        // always returns a VideoViewHolder.
        bindVideoViewHolder((VideoViewHolder) holder, position);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Detach handling, including the super call, is done inside releaseVideoViewHolder.
        releaseVideoViewHolder((VideoViewHolder) holder);
    }

    public VideoViewHolder createVideoViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new VideoViewHolder(inflater.inflate(R.layout.item_video, parent, false));
    }

    public void bindVideoViewHolder(VideoViewHolder holder, int position) {
        // The theme is applied on each bind, so a recycled row picks up the current theme.
        ThemeManager.getInstance().applyTheme(holder.itemView, true);
        Feed video = items.get(position);
        // setUp receives the feed key as the source, the list screen mode and the title as its
        // single extra argument.
        holder.videoPlayer.setUp(video.getKey(), VideoPlayerUtils.SCREEN_LIST, new Object[]{video.getTitle()});
        holder.videoPlayer.titleTextView.setText(video.getTitle());
        // skipMemoryCache(true) makes each bind load the cover again instead of taking it from
        // Glide's memory cache, and the placeholder shows until it arrives.
        Glide.with(context).load(video.getCover()).asBitmap().placeholder(R.drawable.ic_video_default).skipMemoryCache(true).into(holder.videoPlayer.thumbImageView);
    }

    public void releaseVideoViewHolder(VideoViewHolder holder) {
        // The base detach callback is called here because the override delegates entirely to this
        // method.
        super.onViewDetachedFromWindow(holder);
        // Only the player that VideoPlayerManager reports as current is torn down. A row whose
        // player is idle can scroll away without stopping playback elsewhere.
        if (VideoPlayerManager.getCurrentPlayer() == holder.videoPlayer) {
            VideoPlayerUtils.releaseAllVideos();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.video_player)
        JCVideoPlayerStandard videoPlayer;
        View rootView;

        public VideoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // rootView is the same view as itemView.
            this.rootView = itemView;
        }
    }
}
