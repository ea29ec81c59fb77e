/*
 * Drives a recommendation screen with three kinds of rows: the current video's details, a section
 * title and recommended videos. Every row is a Rank whose index is also its view type. Each change
 * re-sorts the whole list by Rank's own ordering and then refreshes every row. The info and title
 * rows are replaced rather than duplicated, while recommended rows can be replaced or added to.
 * Tapping a recommended row opens that video and finishes the hosting activity.
 */
package com.belrerel.news.bussiness.video.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belrerel.news.R;
import com.belrerel.news.bussiness.model.Feed;
import com.belrerel.news.bussiness.model.Rank;
import com.belrerel.news.bussiness.video.VideoLauncher;
import com.belrerel.news.device.DisplayUtil;
import com.belrerel.news.theme.ThemeManager;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class VideoRecommendListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = VideoRecommendListAdapter.class.getSimpleName();
    public static final int MAX_ITEMS = 100;

    private Context context;
    private List<Rank> items = new ArrayList<>();

    /**
     * Row kinds, each stored as both the index and the order of a Rank; getItemViewType returns
     * the index, and onCreateViewHolder switches on it.
     */
    public static final int TYPE_VIDEO_INFO = 1;
    public static final int TYPE_TITLE = 2;
    public static final int TYPE_VIDEO_ITEM = 3;


    public VideoRecommendListAdapter(Context context) {
        this.context = context;
    }

    public void setVideoInfo(Feed video) {
        // Every earlier info row is removed first, so exactly one remains after this call.
        Iterator<Rank> iterator = items.iterator();
        while (iterator.hasNext()) {
            Rank temp = iterator.next();
            if (temp.getIndex() == TYPE_VIDEO_INFO) {
                iterator.remove();
            }
        }
        Rank rank = new Rank();
        rank.setIndex(TYPE_VIDEO_INFO);
        rank.setOrder(TYPE_VIDEO_INFO);
        rank.setFeed(video);
        // Insertion at the front is only the starting point; Collections.sort then places the row
        // by Rank's ordering.
        items.add(0, rank);
        Collections.sort(items);
        notifyDataSetChanged();
    }

    public void showTitle() {

        Iterator<Rank> iterator = items.iterator();
        while (iterator.hasNext()) {
            Rank temp = iterator.next();
            if (temp.getIndex() == TYPE_TITLE) {
                iterator.remove();
            }
        }

        // The title row carries no feed, and binding reads nothing from it.
        Rank title = new Rank();
        title.setIndex(TYPE_TITLE);
        title.setOrder(TYPE_TITLE);
        items.add(0, title);
        Collections.sort(items);
        notifyDataSetChanged();
    }

    public void setVideoItems(List<Feed> videos) {
        // Null or empty input leaves the old recommended rows in place, and the info and title
        // rows are never touched here.
        if (videos != null && videos.size() > 0) {
            // 移除旧的
            Iterator<Rank> iterator = items.iterator();
            while (iterator.hasNext()) {
                Rank temp = iterator.next();
                if (temp.getIndex() == TYPE_VIDEO_ITEM) {
                    iterator.remove();
                }
            }
            List<Rank> recommendItems = toRecommendItems(videos);
            items.addAll(recommendItems);
            Collections.sort(items);
            notifyDataSetChanged();
        }
    }

    public void prependVideoItems(List<Feed> videos) {
        if (videos != null && videos.size() > 0) {
            List<Rank> recommendItems = toRecommendItems(videos);
            // Collections.sort is stable, so rows that Rank treats as equal keep the order they
            // had after this insertion.
            items.addAll(0, recommendItems);
            Collections.sort(items);
            notifyDataSetChanged();
        }
    }

    public void appendVideoItems(List<Feed> videos) {
        if (videos != null && videos.size() > 0) {
            List<Rank> recommendItems = toRecommendItems(videos);
            // Unlike setVideoItems, existing recommended rows are kept, so repeated calls with the
            // same feeds add duplicates.
            items.addAll(recommendItems);
            Collections.sort(items);
            notifyDataSetChanged();
        }
    }


    public void addVideoItem(Feed video) {
        if (video != null) {
            Rank rank = new Rank();
            // Built the same way as in toRecommendItems.
            rank.setOrder(TYPE_VIDEO_ITEM);
            rank.setIndex(TYPE_VIDEO_ITEM);
            rank.setFeed(video);
            items.add(rank);
            Collections.sort(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Wraps each feed in a video-item Rank in input order; null input gives an empty list.
     */
    private List<Rank> toRecommendItems(List<Feed> videos) {
        List<Rank> recommendItems = new ArrayList<>();
        if (videos != null) {
            for (int i = 0; i < videos.size(); i++) {
                Feed temp = videos.get(i);
                Rank rank = new Rank();
                rank.setOrder(TYPE_VIDEO_ITEM);
                rank.setIndex(TYPE_VIDEO_ITEM);
                rank.setFeed(temp);
                recommendItems.add(rank);
            }
        }
        return recommendItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Any view type other than TYPE_TITLE or TYPE_VIDEO_INFO falls through to the
        // recommended-video layout.
        if (viewType == TYPE_TITLE) {
            return new TitleViewHolder(inflater.inflate(R.layout.item_news_type_recommend_title, parent, false));
        }
        if (viewType == TYPE_VIDEO_INFO) {
            return new VideoInfoViewHolder(inflater.inflate(R.layout.item_video_info, parent, false));
        }

        return new VideoItemHolder(inflater.inflate(R.layout.item_video_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The theme is applied on each bind, so recycled rows pick up the current theme.
        ThemeManager.getInstance().applyTheme(holder.itemView, true);

        Rank rank = items.get(position);
        // Title rows need no data, so nothing is bound for them.
        if (holder instanceof TitleViewHolder) {

        }

        if (holder instanceof VideoInfoViewHolder) {
            VideoInfoViewHolder holder1 = (VideoInfoViewHolder) holder;
            Feed video = rank.getFeed();
            holder1.tvVideoTitle.setText(video.getTitle());
            // The feed's link fills the source field and the date is blanked, so a recycled info
            // row never keeps earlier text there.
            holder1.tvVideoSource.setText(video.getLink());
            holder1.tvVideoDate.setText("");
        }

        if (holder instanceof VideoItemHolder) {
            final Feed video = rank.getFeed();
            VideoItemHolder holder1 = (VideoItemHolder) holder;
            holder1.videoTitle.setText(video.getTitle());
            holder1.videoSource.setText(video.getLink());
            // The feed's note is shown in the length field.
            holder1.videoLength.setText(video.getNote());
            Glide.with(context)
                    .load(video.getCover())
                    .asBitmap()
                    .placeholder(R.drawable.ic_video_default)
                    .into(holder1.videoIcon);


            // This row's feed is captured, so a re-bound row opens its new video.
            holder1.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VideoLauncher.startVideoActivity(context, video);
                    // When the adapter was built with an Activity context, that activity is
                    // finished after launching, so this screen closes once the new one is started.
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the Rank index, which matches the TYPE_ constants that
        // onCreateViewHolder checks.
        return items.get(position).getIndex();
    }


    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        public TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class VideoInfoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_video_title)
        TextView tvVideoTitle;
        @BindView(R.id.tv_video_source)
        TextView tvVideoSource;
        @BindView(R.id.tv_video_date)
        TextView tvVideoDate;

        public VideoInfoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public static class VideoItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_video_icon)
        RoundedImageView videoIcon;
        @BindView(R.id.tv_video_title)
        TextView videoTitle;
        @BindView(R.id.tv_video_source)
        TextView videoSource;
        @BindView(R.id.tv_video_length)
        TextView videoLength;
        View rootView;

        /**
         * Each tile's width: a third of the screen after 33 dp is taken off.
         */
        int itemWidth;

        public VideoItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.rootView = itemView;


            // For example, on a 1080 px screen where dipToPx(33) gives 99 px, the width is (1080 -
            // 99) / 3 = 327 px after integer division.
            itemWidth = (DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dipToPx(itemView.getContext(), 33.0f)) / 3;

            // Sizing is done once per holder rather than per bind, since it depends only on the
            // screen width.
            DisplayUtil.setViewRatio(videoIcon, itemWidth, 0.7f);
        }
    }


}
