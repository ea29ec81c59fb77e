/*
 * Shows Feed items as small cover-and-title tiles that open a video screen when tapped. The item
 * list is replaced or extended by the mutators, which ignore null or empty input and refresh the
 * whole list. During binding, the play icon is hidden and tagged with the cover address. The Glide
 * listener shows the icon only if the loaded image's model still matches that tag, so a recycled
 * tile does not show the icon for an older request.
 */
package com.belrerel.news.bussiness.video.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.belrerel.news.R;
import com.belrerel.news.bussiness.model.Feed;
import com.belrerel.news.bussiness.video.VideoLauncher;
import com.belrerel.news.device.DisplayUtil;
import com.belrerel.news.theme.ThemeManager;

import java.util.ArrayList;
import java.util.List;

public class VideoMainAdapter extends RecyclerView.Adapter {
    public static final String TAG = VideoMainAdapter.class.getSimpleName();
    private Context context;
    private List<Feed> items = new ArrayList<>();
    private int screenWidth;


    public VideoMainAdapter(Context context) {
        this.context = context;
        screenWidth = DisplayUtil.getScreenWidth(context);
    }

    public void setVideos(List<Feed> videos) {
        // Null or empty input keeps the current tiles rather than clearing them.
        if (videos != null && videos.size() > 0) {
            items.clear();
            items.addAll(videos);
            notifyDataSetChanged();
        }

    }

    public void prependVideos(List<Feed> videos) {
        if (videos != null && videos.size() > 0) {
            // Prepended feeds keep their own order ahead of the existing ones; for example, [C]
            // plus [A, B] becomes [A, B, C].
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
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createVideoViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindVideoViewHolder((VideoViewHolder) holder, position);
    }

    public VideoViewHolder createVideoViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new VideoViewHolder(inflater.inflate(R.layout.item_video_small, parent, false));
    }

    public void bindVideoViewHolder(final VideoViewHolder holder, final int position) {
        // Applied on each bind, so a recycled tile picks up the current theme.
        ThemeManager.getInstance().applyTheme(holder.itemView, true);
        final Feed video = items.get(position);
        holder.tvVideoTitle.setText(video.getTitle());
        // The tag records which cover this holder now expects, and the icon stays hidden until
        // that exact cover has loaded.
        holder.imgPlay.setTag(video.getCover());
        holder.imgPlay.setVisibility(View.GONE);
        Glide.with(context).load(video.getCover()).asBitmap().listener(new RequestListener<String, Bitmap>() {
            @Override
            public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                // Returning false leaves the failure to Glide's default handling, so the play icon
                // simply stays hidden.
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                // A recycled holder can receive a result from a request started for its earlier
                // binding. For example, a holder bound to cover A and then B gets A's callback
                // with tag B, so the icon stays hidden until B arrives.
                if (model != null && model.equals(holder.imgPlay.getTag())) {
                    holder.imgPlay.setVisibility(View.VISIBLE);
                }
                // false lets Glide still place the bitmap into imgVideoIcon.
                return false;
            }
        }).into(holder.imgVideoIcon);

        // The listener captures this binding's feed, so a re-bound tile opens its new video and
        // not the old one.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoLauncher.startVideoActivity(context, video);
            }
        });
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_video_icon)
        ImageView imgVideoIcon;
        @BindView(R.id.tv_video_title)
        TextView tvVideoTitle;
        @BindView(R.id.img_play)
        ImageView imgPlay;

        View rootView;

        public VideoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // rootView is the same view as itemView and is the click target for the whole tile.
            this.rootView = itemView;
        }
    }
}
