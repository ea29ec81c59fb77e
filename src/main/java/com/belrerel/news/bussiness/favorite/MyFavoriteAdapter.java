/*
 * Shows favorite articles and videos in a RecyclerView using five row kinds, plus an optional edit
 * mode for selecting rows. getItemViewType takes the type from each FavoriteItem2, and
 * onCreateViewHolder inflates the matching layout and holder. onBindViewHolder themes the row and
 * hands it to a per-kind bind method chosen by holder class. Each bind method fills text and
 * images, sets checkbox visibility and padding from editMode, and installs a click handler. In
 * edit mode a click toggles the item's checked flag and reports it to the listener; otherwise it
 * marks the article or video read and opens it.
 */
package com.belrerel.news.bussiness.favorite;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrerel.news.R;
import com.belrerel.news.bussiness.model.Article;
import com.belrerel.news.bussiness.model.Feed;
import com.belrerel.news.bussiness.video.VideoLauncher;
import com.belrerel.news.device.DisplayUtil;
import com.belrerel.news.theme.ThemeManager;
import com.belrerel.news.web.WebLauncher;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class MyFavoriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes. getItemViewType returns FavoriteItem2.getViewType() as the type, so that
     * value must be one of these five. Any other value makes onCreateViewHolder return null.
     */
    public static final int TYPE_SIMPLE_TEXT = 1;
    public static final int TYPE_TEXT_SINGLE_PIC = 2;
    public static final int TYPE_TEXT_PICS = 3;
    public static final int TYPE_PICS = 4;
    public static final int TYPE_VIDEO = 5;

    /**
     * The backing list for every position. getItems hands it out as is, so outside changes to it
     * show up on the next refresh.
     */
    private List<FavoriteItem2> items = new ArrayList<>();
    /**
     * When true, rows show their checkbox and clicks toggle selection instead of opening content.
     */
    private boolean editMode;
    /**
     * Used to inflate rows, start Glide loads, pass to DisplayUtil for padding values, and launch
     * the news and video screens.
     */
    private Context context;
    /**
     * Receives selection changes from row clicks in edit mode. It may stay null; clicks then still
     * toggle selection, just without a callback.
     */
    private OnSelectChangeListener listener;

    public MyFavoriteAdapter(Context context) {
        this.context = context;
    }

    /**
     * Puts the item at position 0 and redraws the whole list. A null item is ignored.
     */
    public void addFirst(FavoriteItem2 item) {
        if (item != null) {
            items.add(0, item);
            notifyDataSetChanged();
        }
    }

    /**
     * Inserts the list ahead of the current items, keeping its order: [a, b] added to [x] gives
     * [a, b, x]. A null or empty list changes nothing.
     */
    public void addAllFirst(List<FavoriteItem2> items) {
        if (items != null && items.size() > 0) {
            this.items.addAll(0, items);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends the items in order after the existing ones. Null or empty input causes no refresh.
     */
    public void addAll(List<FavoriteItem2> itemList) {
        if (null != itemList && itemList.size() > 0) {
            items.addAll(itemList);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends one item at the end. A null item is dropped without a refresh.
     */
    public void add(FavoriteItem2 favoriteItem) {
        if (null != favoriteItem) {
            items.add(favoriteItem);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the adapter's own list, not a copy, so edits made through it need a notify call
     * before they show.
     */
    public List<FavoriteItem2> getItems() {
        return items;
    }

    /**
     * Replaces all items with the given ones. A null or empty list is ignored, so the old items
     * stay on screen rather than the list being emptied.
     */
    public void setItems(List<FavoriteItem2> items) {
        if (items != null && items.size() > 0) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Refreshes only on a real change, so repeated calls do no extra work.
     */
    public void enableEditMode() {
        if (!editMode) {
            editMode = true;
            notifyDataSetChanged();
        }
    }

    /**
     * Leaving edit mode unchecks every item, so the next edit session starts with nothing
     * selected. The listener is not told about these changes.
     */
    public void disableEditMode() {
        if (editMode) {
            editMode = false;
            for (FavoriteItem2 item : items) {
                if (item.isChecked()) {
                    item.setChecked(false);
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * A null argument is ignored, so an existing listener cannot be removed through this method.
     */
    public void setListener(OnSelectChangeListener listener) {
        if (listener != null) {
            this.listener = listener;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates through the adapter's context, not the parent's.
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_SIMPLE_TEXT) {
            View itemView = inflater.inflate(R.layout.item_favorite_simpe_text, parent, false);
            return new SimpleTextViewHolder(itemView);
        } else if (viewType == TYPE_TEXT_SINGLE_PIC) {
            View itemView = inflater.inflate(R.layout.item_favorite_single_pic, parent, false);
            return new TextSinglePicViewHolder(itemView);
        } else if (viewType == TYPE_TEXT_PICS) {
            // TYPE_TEXT_PICS and TYPE_PICS inflate the same layout. They differ only in holder
            // class, and so in which bind method runs.
            View itemView = inflater.inflate(R.layout.item_favorite_pics, parent, false);
            return new TextPicsViewHolder(itemView);
        } else if (viewType == TYPE_PICS) {
            View itemView = inflater.inflate(R.layout.item_favorite_pics, parent, false);
            return new PicsViewHolder(itemView);
        } else if (viewType == TYPE_VIDEO) {
            View itemView = inflater.inflate(R.layout.item_favorite_video, parent, false);
            return new VideoItemViewHolder(itemView);
        }
        // Reached for any view type outside the five constants.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Guards against the null holder that onCreateViewHolder returns for an unknown type.
        if (holder != null) {
            // Runs on every bind, so a recycled row picks up the current theme before its fields
            // are set.
            ThemeManager.getInstance().applyTheme(holder.itemView, true);
            FavoriteItem2 item = items.get(position);
            // Dispatch goes by holder class rather than viewType. PicsViewHolder and
            // TextPicsViewHolder are unrelated classes, so neither instanceof test catches the
            // other.
            if (holder instanceof SimpleTextViewHolder) {
                bindSimpleTextItem((SimpleTextViewHolder) holder, item);
            } else if (holder instanceof TextSinglePicViewHolder) {
                bindTextSinglePicItem((TextSinglePicViewHolder) holder, item);
            } else if (holder instanceof TextPicsViewHolder) {
                bindTextPicsItem((TextPicsViewHolder) holder, item);
            } else if (holder instanceof PicsViewHolder) {
                bindPicsItem((PicsViewHolder) holder, item);
            } else if (holder instanceof VideoItemViewHolder) {
                bindVideoItem((VideoItemViewHolder) holder, item);
            }
        }
    }

    /**
     * Fills a video row from the item's Feed, putting the title, link and note into the title,
     * source and length views. If the item has no video, none of the row's views are touched.
     */
    private void bindVideoItem(final VideoItemViewHolder holder, final FavoriteItem2 item) {
        final Feed video = item.getVideo();
        if (video != null) {
            holder.tvVideoTitle.setText(video.getTitle());
            holder.tvVideoSource.setText(video.getLink());
            holder.tvVideoLength.setText(video.getNote());
            if (video.isVisible()) {//标记已读
                holder.tvVideoTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
            } else {
                holder.tvVideoTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title));
            }
            // Glide shows the default video drawable until the cover loads. Because the load
            // targets the view, an earlier request on a recycled row is replaced.
            com.bumptech.glide.Glide.with(context).load(video.getCover()).asBitmap()
                    .placeholder(R.drawable.ic_video_default)
                    .into(holder.imgVideoIcon);

            // Restores the checkbox from the item, since a recycled row may still hold another
            // item's state.
            holder.cbSelect.setChecked(item.isChecked());

            // In edit mode the checkbox appears and the right padding drops to zero. Otherwise the
            // checkbox is gone and the right padding is 15 dp. The left 15 and top 11 stay the
            // same in both cases.
            if (editMode) {
                holder.cbSelect.setVisibility(View.VISIBLE);
                holder.rootView.setPadding(DisplayUtil.dipToPx(context, 15.0F), DisplayUtil.dipToPx(context, 11.0F), 0, 0);
            } else {
                holder.cbSelect.setVisibility(View.GONE);
                holder.rootView.setPadding(DisplayUtil.dipToPx(context, 15.0F), DisplayUtil.dipToPx(context, 11.0F),
                        DisplayUtil.dipToPx(context, 15.0F), 0);
            }

            // A new click listener is set on each bind, so the handler captures this item and
            // holder, not those from the row's previous use.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // editMode is read at click time, so a row bound before the mode changed still
                    // behaves by the current mode.
                    if (editMode) {
                        // Flips the selection, and the checkbox, the item flag and the listener
                        // all receive the new value. For example, an unchecked item becomes
                        // checked and the listener gets true.
                        if (item.isChecked()) {
                            holder.cbSelect.setChecked(false);
                            item.setChecked(false);
                            if (listener != null) {
                                listener.onSelectChanged(item, false);
                            }
                        } else {
                            holder.cbSelect.setChecked(true);
                            item.setChecked(true);
                            if (listener != null) {
                                listener.onSelectChanged(item, true);
                            }
                        }
                    } else {
                        // Outside edit mode, the title switches to the read color at once and the
                        // Feed is flagged visible, so a later bind keeps that color. Then the
                        // video opens.
                        if (!video.isVisible()) {
                            holder.tvVideoTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
                            video.setVisible(true);
                        }
                        MyFavoriteAdapter.this.openVideo(video);
                    }
                }
            });
        }
    }

    /**
     * Fills a three-picture row from the item's Article. Title color follows isFavorite, which
     * serves as the read flag here, and the author view always shows the source.
     */
    private void bindPicsItem(final PicsViewHolder holder, final FavoriteItem2 item) {
        final Article news = item.getNews();
        if (news != null) {
            holder.tvTitle.setText(news.getTopic());

            if (news.isFavorite()) {//已读设置标题颜色
                holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
            } else {
                holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title));
            }

            List<String> images = news.getImages();
            // All three images load only when there are at least three, e.g. size 3 fills pic1 to
            // pic3. With fewer, none load and the image views are cleared.
            if (images.size() > 2) {
                com.bumptech.glide.Glide.with(context).load(images.get(0)).asBitmap()
                        .placeholder(R.drawable.ic_news_default)
                        .into(holder.imgNewsPic1);
                com.bumptech.glide.Glide.with(context).load(images.get(1)).asBitmap()
                        .placeholder(R.drawable.ic_news_default)
                        .into(holder.imgNewsPic2);
                com.bumptech.glide.Glide.with(context).load(images.get(2)).asBitmap()
                        .placeholder(R.drawable.ic_news_default)
                        .into(holder.imgNewsPic3);
            } else {
                com.bumptech.glide.Glide.clear(holder.imgNewsPic1);
                com.bumptech.glide.Glide.clear(holder.imgNewsPic2);
                com.bumptech.glide.Glide.clear(holder.imgNewsPic3);
            }

            holder.tvAuthor.setText(news.getSource());

            // Same edit-mode handling as the video rows: checkbox state comes from the item, and
            // checkbox visibility and right padding come from editMode.
            holder.cbSelect.setChecked(item.isChecked());

            if (editMode) {
                holder.cbSelect.setVisibility(View.VISIBLE);
                holder.rootView.setPadding(DisplayUtil.dipToPx(context, 15.0F), DisplayUtil.dipToPx(context, 11.0F), 0, 0);
            } else {
                holder.cbSelect.setVisibility(View.GONE);
                holder.rootView.setPadding(DisplayUtil.dipToPx(context, 15.0F), DisplayUtil.dipToPx(context, 11.0F),
                        DisplayUtil.dipToPx(context, 15.0F), 0);
            }

            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (editMode) {
                        if (item.isChecked()) {
                            holder.cbSelect.setChecked(false);
                            item.setChecked(false);
                            if (listener != null) {
                                listener.onSelectChanged(item, false);
                            }
                        } else {
                            holder.cbSelect.setChecked(true);
                            item.setChecked(true);
                            if (listener != null) {
                                listener.onSelectChanged(item, true);
                            }
                        }
                    } else {
                        // Sets the same flag that picked the read title color above, so the row
                        // stays marked after the article opens.
                        if (!news.isFavorite()) {
                            holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
                            news.setFavorite(true);
                        }
                        MyFavoriteAdapter.this.openNews(news);
                    }
                }
            });
        }
    }

    /**
     * Both launchers receive the adapter's context.
     */
    private void openNews(Article news) {
        WebLauncher.openNews(context, news);
    }
    private void openVideo(Feed video) {
        VideoLauncher.startVideoActivity(context, video);
    }

    /**
     * Works like bindPicsItem, except that the author view shows a fixed label instead of the
     * source when news.isRead() is true.
     */
    private void bindTextPicsItem(final TextPicsViewHolder holder, final FavoriteItem2 item) {
        final Article news = item.getNews();
        if (news != null) {
            holder.tvTitle.setText(news.getTopic());

            if (news.isFavorite()) {//已读设置标题颜色
                holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
            } else {
                holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title));
            }

            List<String> images = news.getImages();
            if (images.size() > 2) {
                com.bumptech.glide.Glide.with(context).load(images.get(0)).asBitmap()
                        .placeholder(R.drawable.ic_news_default)
                        .into(holder.imgNewsPic1);
                com.bumptech.glide.Glide.with(context).load(images.get(1)).asBitmap()
                        .placeholder(R.drawable.ic_news_default)
                        .into(holder.imgNewsPic2);
                com.bumptech.glide.Glide.with(context).load(images.get(2)).asBitmap()
                        .placeholder(R.drawable.ic_news_default)
                        .into(holder.imgNewsPic3);
            } else {
                com.bumptech.glide.Glide.clear(holder.imgNewsPic1);
                com.bumptech.glide.Glide.clear(holder.imgNewsPic2);
                com.bumptech.glide.Glide.clear(holder.imgNewsPic3);
            }

            // isRead selects the fixed label here, while isFavorite drives the title color. The
            // two flags are checked independently.
            if (news.isRead()) {
                holder.tvAuthor.setText("广告");
            } else {
                holder.tvAuthor.setText(news.getSource());
            }

            holder.cbSelect.setChecked(item.isChecked());

            if (editMode) {
                holder.cbSelect.setVisibility(View.VISIBLE);
                holder.rootView.setPadding(DisplayUtil.dipToPx(context, 15.0F), DisplayUtil.dipToPx(context, 11.0F), 0, 0);
            } else {
                holder.cbSelect.setVisibility(View.GONE);
                holder.rootView.setPadding(DisplayUtil.dipToPx(context, 15.0F), DisplayUtil.dipToPx(context, 11.0F),
                        DisplayUtil.dipToPx(context, 15.0F), 0);
            }

            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (editMode) {
                        if (item.isChecked()) {
                            holder.cbSelect.setChecked(false);
                            item.setChecked(false);
                            if (listener != null) {
                                listener.onSelectChanged(item, false);
                            }
                        } else {
                            holder.cbSelect.setChecked(true);
                            item.setChecked(true);
                            if (listener != null) {
                                listener.onSelectChanged(item, true);
                            }
                        }
                    } else {
                        if (!news.isFavorite()) {
                            holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
                            news.setFavorite(true);
                        }
                        MyFavoriteAdapter.this.openNews(news);
                    }
                }
            });
        }
    }

    /**
     * Fills a row that has one picture. Only the first image URL is used; with three URLs, just
     * images.get(0) loads.
     */
    private void bindTextSinglePicItem(final TextSinglePicViewHolder holder, final FavoriteItem2 item) {
        final Article news = item.getNews();
        if (news != null) {
            holder.tvTitle.setText(news.getTopic());

            if (news.isFavorite()) {//已读设置标题颜色
                holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
            } else {
                holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title));
            }

            List<String> images = news.getImages();
            // With no images, no load starts and the view is not cleared, unlike in the
            // three-picture rows.
            if (images.size() > 0) {
                com.bumptech.glide.Glide.with(context).load(images.get(0)).asBitmap()
                        .placeholder(R.drawable.ic_news_default)
                        .into(holder.imgNews);
            }

            if (news.isRead()) {
                holder.tvAuthor.setText("广告");
            } else {
                holder.tvAuthor.setText(news.getSource());
            }

            holder.cbSelect.setChecked(item.isChecked());

            if (editMode) {
                holder.cbSelect.setVisibility(View.VISIBLE);
                holder.rootView.setPadding(DisplayUtil.dipToPx(context, 15.0F), DisplayUtil.dipToPx(context, 11.0F), 0, 0);
            } else {
                holder.cbSelect.setVisibility(View.GONE);
                holder.rootView.setPadding(DisplayUtil.dipToPx(context, 15.0F), DisplayUtil.dipToPx(context, 11.0F),
                        DisplayUtil.dipToPx(context, 15.0F), 0);
            }

            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (editMode) {
                        if (item.isChecked()) {
                            holder.cbSelect.setChecked(false);
                            item.setChecked(false);
                            if (listener != null) {
                                listener.onSelectChanged(item, false);
                            }
                        } else {
                            holder.cbSelect.setChecked(true);
                            item.setChecked(true);
                            if (listener != null) {
                                listener.onSelectChanged(item, true);
                            }
                        }
                    } else {
                        if (!news.isFavorite()) {
                            holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
                            news.setFavorite(true);
                        }
                        MyFavoriteAdapter.this.openNews(news);
                    }
                }
            });
        }
    }

    /**
     * Text-only article row: title, read color and author label work as in the picture rows, with
     * no image loading.
     */
    private void bindSimpleTextItem(final SimpleTextViewHolder holder, final FavoriteItem2 item) {
        final Article news = item.getNews();
        if (news != null) {
            holder.tvTitle.setText(news.getTopic());
            if (news.isFavorite()) {//已读设置标题颜色
                holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
            } else {
                holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title));
            }

            if (news.isRead()) {
                holder.tvAuthor.setText("广告");
            } else {
                holder.tvAuthor.setText(news.getSource());
            }

            holder.cbSelect.setChecked(item.isChecked());

            if (editMode) {
                holder.cbSelect.setVisibility(View.VISIBLE);
                holder.rootView.setPadding(DisplayUtil.dipToPx(context, 15.0F), DisplayUtil.dipToPx(context, 11.0F), 0, 0);
            } else {
                holder.rootView.setPadding(DisplayUtil.dipToPx(context, 15.0F), DisplayUtil.dipToPx(context, 11.0F),
                        DisplayUtil.dipToPx(context, 15.0F), 0);
                holder.cbSelect.setVisibility(View.GONE);
            }

            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (editMode) {
                        if (item.isChecked()) {
                            holder.cbSelect.setChecked(false);
                            item.setChecked(false);
                            if (listener != null) {
                                listener.onSelectChanged(item, false);
                            }
                        } else {
                            holder.cbSelect.setChecked(true);
                            item.setChecked(true);
                            if (listener != null) {
                                listener.onSelectChanged(item, true);
                            }
                        }
                    } else {
                        if (!news.isFavorite()) {
                            holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
                            news.setFavorite(true);
                        }
                        MyFavoriteAdapter.this.openNews(news);
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The returned value reaches onCreateViewHolder as viewType, so it must be one of the TYPE
        // constants.
        return items.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Called from row clicks in edit mode, after the item's checked flag has been updated, with
     * the new value.
     */
    public interface OnSelectChangeListener {
        void onSelectChanged(FavoriteItem2 item, boolean isChecked);
    }

    public static class SimpleTextViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        @BindView(R.id.cb_selected)
        CheckBox cbSelect;
        /**
         * The whole row view, which takes the click handler and the edit-mode padding.
         */
        View rootView;

        public SimpleTextViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for TYPE_VIDEO rows.
     */
    public static class VideoItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_video_icon)
        RoundedImageView imgVideoIcon;
        @BindView(R.id.tv_video_title)
        TextView tvVideoTitle;
        @BindView(R.id.tv_video_source)
        TextView tvVideoSource;
        @BindView(R.id.tv_video_length)
        TextView tvVideoLength;
        @BindView(R.id.cb_selected)
        CheckBox cbSelect;
        View rootView;
        int itemWidth;

        public VideoItemViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind must run before setViewRatio, since imgVideoIcon stays null until
            // bound.
            ButterKnife.bind(this, itemView);
            rootView = itemView;
            // A third of the screen width minus 33 dp. On a 1080-pixel screen where the 33 dp come
            // to 99 pixels, this gives (1080 - 99) / 3 = 327. Integer division drops any
            // remainder.
            itemWidth = (DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dipToPx(itemView.getContext(), 33.0F)) / 3;
            // The cover view gets this width together with the factor 0.7.
            DisplayUtil.setViewRatio(imgVideoIcon, itemWidth, 0.7f);
        }
    }

    /**
     * Holder for TYPE_PICS rows. All three pictures get the same computed width.
     */
    public static class PicsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        @BindView(R.id.img_news_pic1)
        RoundedImageView imgNewsPic1;
        @BindView(R.id.img_news_pic2)
        RoundedImageView imgNewsPic2;
        @BindView(R.id.img_news_pic3)
        RoundedImageView imgNewsPic3;
        @BindView(R.id.cb_selected)
        CheckBox cbSelect;
        View rootView;
        int itemWidth;

        public PicsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
            itemWidth = (DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dipToPx(itemView.getContext(), 33.0F)) / 3;
            DisplayUtil.setViewRatio(imgNewsPic1, itemWidth, 0.7f);
            DisplayUtil.setViewRatio(imgNewsPic2, itemWidth, 0.7f);
            DisplayUtil.setViewRatio(imgNewsPic3, itemWidth, 0.7f);
        }
    }

    /**
     * Holder for TYPE_TEXT_PICS rows. It matches PicsViewHolder field for field, but as a separate
     * class it lets onBindViewHolder route rows to bindTextPicsItem.
     */
    public static class TextPicsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        @BindView(R.id.img_news_pic1)
        RoundedImageView imgNewsPic1;
        @BindView(R.id.img_news_pic2)
        RoundedImageView imgNewsPic2;
        @BindView(R.id.img_news_pic3)
        RoundedImageView imgNewsPic3;
        @BindView(R.id.cb_selected)
        CheckBox cbSelect;
        View rootView;
        int itemWidth;

        public TextPicsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
            // Same third-of-width figure as in the other holders, with binding done first so the
            // picture fields exist.
            itemWidth = (DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dipToPx(itemView.getContext(), 33.0F)) / 3;
            DisplayUtil.setViewRatio(imgNewsPic1, itemWidth, 0.7f);
            DisplayUtil.setViewRatio(imgNewsPic2, itemWidth, 0.7f);
            DisplayUtil.setViewRatio(imgNewsPic3, itemWidth, 0.7f);
        }
    }

    /**
     * Holder for TYPE_TEXT_SINGLE_PIC rows. Its single picture is sized with the same
     * third-of-width figure.
     */
    public static class TextSinglePicViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        @BindView(R.id.img_news)
        RoundedImageView imgNews;
        @BindView(R.id.cb_selected)
        CheckBox cbSelect;
        View rootView;
        int itemWidth;

        public TextSinglePicViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
            itemWidth = (DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dipToPx(itemView.getContext(), 33.0F)) / 3;
            DisplayUtil.setViewRatio(imgNews, itemWidth, 0.7f);
        }
    }
}
