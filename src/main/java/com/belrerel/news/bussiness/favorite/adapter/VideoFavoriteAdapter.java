/*
 * Shows favorited videos in a RecyclerView with one row layout, switching between browse mode and
 * edit mode through enterEditMode and exitEditMode. Selection lives on each Feed's isPinned flag,
 * so it survives row recycling and reaches the host through OnSelectionListener and getItems;
 * exitEditMode clears it on all items. In browse mode a click marks the feed watched through
 * isVisible, which recolors its title, and starts the player.
 */
package com.belrerel.news.bussiness.favorite.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belrerel.news.R;
import com.belrerel.news.bussiness.favorite.adapter.NewsFavoriteAdapter.VideoItemViewHolder;
import com.belrerel.news.bussiness.model.Feed;
import com.belrerel.news.bussiness.video.VideoLauncher;
import com.belrerel.news.device.DisplayUtil;
import com.belrerel.news.theme.ThemeManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the video favorites. In edit mode a row click toggles the feed's isPinned flag,
 * which serves as the selection state; otherwise the row opens the video player.
 */
public class VideoFavoriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItems hands out this same list, so callers see and can change the adapter's data
     * directly.
     */
    private List<Feed> items = new ArrayList<>();
    private Context context;
    private boolean editMode;
    private OnSelectionListener listener;

    public VideoFavoriteAdapter(Context context) {
        this.context = context;
    }

    public List<Feed> getItems() {
        return items;
    }

    /**
     * A null or empty list leaves the current items in place.
     */
    public void replaceItems(List<Feed> list) {
        if (list != null && list.size() > 0) {
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void enterEditMode() {
        if (!editMode) {
            editMode = true;
            // Both mode switches redraw only when the mode actually changes, so repeated calls do
            // nothing.
            notifyDataSetChanged();
        }
    }

    /**
     * Clears every selection (isPinned) before the refresh.
     */
    public void exitEditMode() {
        if (editMode) {
            editMode = false;
            for (Feed feed : items) {
                feed.setPinned(false);
            }
            notifyDataSetChanged();
        }
    }

    public void setListener(OnSelectionListener listener) {
        // A null argument is ignored, so once set the listener cannot be cleared through this
        // method.
        if (listener != null) {
            this.listener = listener;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is one view type, so every holder is a VideoItemViewHolder and the cast in
        // onBindViewHolder holds.
        return new VideoItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_favorite_video, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Applied on each bind so a recycled row picks up the current theme.
        ThemeManager.getInstance().applyTheme(holder.itemView, true);
        bindVideoItem((VideoItemViewHolder) holder, items.get(position));
    }

    private void bindVideoItem(final VideoItemViewHolder holder, final Feed feed) {
        holder.tvVideoTitle.setText(feed.getTitle());
        holder.tvVideoSource.setText(feed.getLink());
        holder.tvVideoLength.setText(feed.getNote());
        // isVisible marks a watched video, which is drawn with the read title color.
        if (feed.isVisible()) {
            holder.tvVideoTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
        } else {
            holder.tvVideoTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title));
        }
        com.bumptech.glide.Glide.with(context).load(feed.getCover()).asBitmap()
                .placeholder(R.drawable.ic_video_default)
                .into(holder.imgVideoIcon);
        // Set on every bind because a recycled holder keeps the checkbox state of its previous
        // row.
        holder.cbSelect.setChecked(feed.isPinned());
        if (editMode) {
            holder.cbSelect.setVisibility(View.VISIBLE);
            // Edit mode drops the right padding to 0, while browse mode keeps 15dp on the right;
            // the dp values are converted to pixels for this device.
            holder.rootView.setPadding(DisplayUtil.dipToPx(context, 15.0F), DisplayUtil.dipToPx(context, 11.0F), 0, 0);
        } else {
            holder.cbSelect.setVisibility(View.GONE);
            holder.rootView.setPadding(DisplayUtil.dipToPx(context, 15.0F), DisplayUtil.dipToPx(context, 11.0F),
                    DisplayUtil.dipToPx(context, 15.0F), 0);
        }
        // Replaced on each bind so the listener captures this position's feed and holder.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editMode) {
                    // The toggle is written to the feed first, then mirrored on the checkbox and
                    // reported with the new state.
                    feed.setPinned(!feed.isPinned());
                    holder.cbSelect.setChecked(feed.isPinned());
                    if (listener != null) {
                        listener.onItemChecked(feed, feed.isPinned());
                    }
                } else {
                    // Marking it watched here recolors the title at once, without waiting for a
                    // rebind.
                    if (!feed.isVisible()) {
                        holder.tvVideoTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
                        feed.setVisible(true);
                    }
                    VideoLauncher.startVideoActivity(context, feed);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Called after each toggle in edit mode, with the feed's new selected state.
     */
    public interface OnSelectionListener {
        void onItemChecked(Feed feed, boolean checked);
    }
}
