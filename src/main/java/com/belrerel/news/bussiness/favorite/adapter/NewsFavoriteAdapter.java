/*
 * Feeds a RecyclerView with saved Article items and shows each one in one of four card layouts,
 * chosen by the article's own layout value. It also lets the user pick items in an edit mode.
 * Callers fill or replace the list through the add and replace methods, and each of these redraws
 * the whole list. Binding writes the title, source, images and a selection checkbox. The selection
 * and read-color states live on the Article objects, so they survive view recycling. A click
 * either toggles selection and reports it to the listener, or sets the favorite flag and opens the
 * article through WebLauncher.
 */
package com.belrerel.news.bussiness.favorite.adapter;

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
import com.belrerel.news.theme.ThemeManager;
import com.belrerel.news.device.DisplayUtil;
import com.belrerel.news.web.WebLauncher;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class NewsFavoriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This backing list is shared with callers through getItems, and its indexes are the adapter
     * positions.
     */
    private List<Article> items = new ArrayList<>();
    /**
     * Used for inflating, image loading, dp conversion and opening articles, and held for the
     * adapter's lifetime.
     */
    private Context context;
    /**
     * These are view type codes. getItemViewType returns Article.getLayout() directly, so layout
     * values must equal one of these to get a holder.
     */
    public static final int TYPE_SIMPLE_TEXT = 1;
    public static final int TYPE_TEXT_SINGLE_PIC = 2;
    public static final int TYPE_TEXT_PICS = 3;
    public static final int TYPE_PICS = 4;
    /**
     * When true, rows show their checkbox and a click toggles selection instead of opening the
     * article. It is read while binding and again on each click.
     */
    private boolean editMode;
    /**
     * Told of each selection toggle. It may stay null, and every call to it is guarded.
     */
    private OnSelectChangeListener listener;

    public NewsFavoriteAdapter(Context context) {
        this.context = context;
    }

    /**
     * Inserts at index 0 so the new article shows first; null is ignored without a redraw.
     */
    public void addToTop(Article article) {
        if (article != null) {

            items.add(0, article);
            notifyDataSetChanged();
        }
    }

    /**
     * Keeps the given list's order at the head: adding [a, b] over [c] gives [a, b, c]. Null or
     * empty input is ignored.
     */
    public void addAllToTop(List<Article> list) {
        if (list != null && list.size() > 0) {
            items.addAll(0, list);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends after the last item; null or empty input changes nothing and skips the redraw.
     */
    public void addAllToBottom(List<Article> list) {
        if (list != null && list.size() > 0) {
            items.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void addToBottom(Article article) {
        if (article != null) {
            items.add(article);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list, not a copy, so changes made through it appear only after the caller
     * triggers a notify.
     */
    public List<Article> getItems() {
        return items;
    }

    /**
     * Null or empty input keeps the current items, so the list can't be emptied through this
     * method.
     */
    public void replaceAll(List<Article> list) {
        if (list != null && list.size() > 0) {
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Redraws only on a real state change, so repeated calls cost nothing.
     */
    public void enterEditMode() {
        if (!editMode) {
            editMode = true;
            notifyDataSetChanged();
        }
    }

    /**
     * Leaving edit mode drops every selection by resetting each article's ad flag, which serves as
     * the selection mark. Without this, checkboxes would come back checked on the next entry,
     * since binding reads that flag.
     */
    public void exitEditMode() {
        if (editMode) {
            editMode = false;
            for (Article article : items) {
                if (article.isAd()) {
                    article.setAd(false);
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * A null argument is ignored, so the previous listener, if any, stays in place.
     */
    public void setListener(OnSelectChangeListener listener) {
        if (listener != null) {
            this.listener = listener;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is inflated against the parent with attachToRoot false. This way the
        // RecyclerView adds the row itself, while the layout params still come from the parent.
        LayoutInflater inflater = LayoutInflater.from(context);
        // Picks a holder per type code. TYPE_TEXT_PICS and TYPE_PICS share item_favorite_pics but
        // get different holder classes, and any other code returns null.
        return viewType == TYPE_SIMPLE_TEXT
                ? new SimpleTextViewHolder(inflater.inflate(R.layout.item_favorite_simpe_text, parent, false))
                : viewType == TYPE_TEXT_SINGLE_PIC
                ? new TextSinglePicViewHolder(inflater.inflate(R.layout.item_favorite_single_pic, parent, false))
                : viewType == TYPE_TEXT_PICS
                ? new TextPicsViewHolder(inflater.inflate(R.layout.item_favorite_pics, parent, false))
                : viewType == TYPE_PICS
                ? new PicsViewHolder(inflater.inflate(R.layout.item_favorite_pics, parent, false))
                : null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            // The theme runs before the bind methods, so colors those methods set on the title are
            // written after it.
            ThemeManager.getInstance().applyTheme(holder.itemView, true);
            final Article article = items.get(position);
            // Dispatches on the holder's class, which matches the holder that onCreateViewHolder
            // built for the same type code.
            if (holder instanceof SimpleTextViewHolder) {
                bindSimpleTextViewHolder((SimpleTextViewHolder) holder, article);
            } else if (holder instanceof TextSinglePicViewHolder) {
                bindTextSinglePicViewHolder((TextSinglePicViewHolder) holder, article);
            } else if (holder instanceof TextPicsViewHolder) {
                bindTextPicsViewHolder((TextPicsViewHolder) holder, article);
            } else if (holder instanceof PicsViewHolder) {
                bindPicsViewHolder((PicsViewHolder) holder, article);
            }
        }
    }

    /**
     * Needs at least 3 images before loading any; with fewer, the image views are cleared.
     */
    private void bindPicsViewHolder(final PicsViewHolder holder, final Article article) {
        if (article != null) {
            holder.tvTitle.setText(article.getTopic());
            // The title color follows the favorite flag, which a click outside edit mode sets.
            if (article.isFavorite()) {
                holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
            } else {
                holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title));
            }
            List<String> list = article.getImages();
            if (list.size() > 2) {
                // Each picture loads as a bitmap, with the default news drawable shown until it
                // arrives.
                com.bumptech.glide.Glide.with(context).load(list.get(0)).asBitmap().placeholder(R.drawable.ic_news_default).into(holder.imgNewsPic1);
                com.bumptech.glide.Glide.with(context).load(list.get(1)).asBitmap().placeholder(R.drawable.ic_news_default).into(holder.imgNewsPic2);
                com.bumptech.glide.Glide.with(context).load(list.get(2)).asBitmap().placeholder(R.drawable.ic_news_default).into(holder.imgNewsPic3);
            } else {
                com.bumptech.glide.Glide.clear(holder.imgNewsPic1);
                com.bumptech.glide.Glide.clear(holder.imgNewsPic2);
                com.bumptech.glide.Glide.clear(holder.imgNewsPic3);
            }
            holder.tvAuthor.setText(article.getSource());
            // The checkbox is re-synced from the article on every bind, because a recycled row
            // keeps the previous item's check state.
            holder.cbSelect.setChecked(article.isAd());
            // Edit mode removes the right padding. Outside it, left and right are both 15 dp, the
            // top is 11 dp and the bottom is 0.
            if (editMode) {
                holder.cbSelect.setVisibility(View.VISIBLE);
                holder.rootView.setPadding(DisplayUtil.dipToPx(context, 15.0F), DisplayUtil.dipToPx(context, 11.0F), 0, 0);
            } else {
                holder.cbSelect.setVisibility(View.GONE);
                holder.rootView.setPadding(DisplayUtil.dipToPx(context, 15.0F), DisplayUtil.dipToPx(context, 11.0F), DisplayUtil.dipToPx(context, 15.0F), 0);
            }
            // A new listener is set on each bind and captures this holder and article, so a
            // recycled row always acts on its current item.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // editMode is read at click time, not at bind time, so a row follows the
                    // current mode even if it was bound before the change.
                    if (editMode) {
                        // The checkbox, the article flag and the listener callback change
                        // together, so the UI, the data and the listener agree.
                        if (article.isAd()) {
                            holder.cbSelect.setChecked(false);
                            article.setAd(false);
                            if (listener != null)
                                listener.onSelectChanged(article, false);
                        } else {
                            holder.cbSelect.setChecked(true);
                            article.setAd(true);
                            if (listener != null)
                                listener.onSelectChanged(article, true);
                        }
                    } else {
                        // Outside edit mode, the first click sets the favorite flag and switches
                        // the title to the read color at once, without a rebind. Later clicks only
                        // open the article.
                        if (!article.isFavorite()) {
                            holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
                            article.setFavorite(true);
                        }
                        openNewsDetail(article);
                    }
                }
            });

        }
    }

    /**
     * Single place that opens an article, shared by all four click handlers.
     */
    private void openNewsDetail(Article article) {
        WebLauncher.openNews(context, article);
    }

    /**
     * Follows the same flow as bindPicsViewHolder, except for how the source line is chosen.
     */
    private void bindTextPicsViewHolder(final TextPicsViewHolder holder, final Article article) {
        if (article != null) {
            holder.tvTitle.setText(article.getTopic());
            if (article.isFavorite()) {
                holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
            } else {
                holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title));
            }
            List<String> list = article.getImages();
            if (list.size() > 2) {
                com.bumptech.glide.Glide.with(context).load(list.get(0)).asBitmap().placeholder(R.drawable.ic_news_default).into(holder.imgNewsPic1);
                com.bumptech.glide.Glide.with(context).load(list.get(1)).asBitmap().placeholder(R.drawable.ic_news_default).into(holder.imgNewsPic2);
                com.bumptech.glide.Glide.with(context).load(list.get(2)).asBitmap().placeholder(R.drawable.ic_news_default).into(holder.imgNewsPic3);
            } else {
                com.bumptech.glide.Glide.clear(holder.imgNewsPic1);
                com.bumptech.glide.Glide.clear(holder.imgNewsPic2);
                com.bumptech.glide.Glide.clear(holder.imgNewsPic3);
            }
            // When the article's read flag is set, a fixed label replaces the source text.
            // PicsViewHolder rows always show the source.
            if (article.isRead()) {
                holder.tvAuthor.setText("广告");
            } else {
                holder.tvAuthor.setText(article.getSource());
            }
            holder.cbSelect.setChecked(article.isAd());
            if (editMode) {
                holder.cbSelect.setVisibility(View.VISIBLE);
                holder.rootView.setPadding(DisplayUtil.dipToPx(context, 15.0F), DisplayUtil.dipToPx(context, 11.0F), 0, 0);
            } else {
                holder.cbSelect.setVisibility(View.GONE);
                holder.rootView.setPadding(DisplayUtil.dipToPx(context, 15.0F), DisplayUtil.dipToPx(context, 11.0F), DisplayUtil.dipToPx(context, 15.0F), 0);
            }
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editMode) {
                        if (article.isAd()) {
                            holder.cbSelect.setChecked(false);
                            article.setAd(false);
                            if (listener != null)
                                listener.onSelectChanged(article, false);
                        } else {
                            holder.cbSelect.setChecked(true);
                            article.setAd(true);
                            if (listener != null)
                                listener.onSelectChanged(article, true);
                        }
                    } else {
                        if (!article.isFavorite()) {
                            holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
                            article.setFavorite(true);
                        }
                        openNewsDetail(article);
                    }
                }
            });

        }
    }

    /**
     * Binds a single picture: only the first URL is used, however many the article has.
     */
    private void bindTextSinglePicViewHolder(final TextSinglePicViewHolder holder, final Article article) {
        if (article != null) {
            holder.tvTitle.setText(article.getTopic());
            if (article.isFavorite()) {
                holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
            } else {
                holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title));
            }
            List<String> list = article.getImages();
            // An empty image list starts no load for this row.
            if (list.size() > 0) {
                com.bumptech.glide.Glide.with(context).load(list.get(0)).asBitmap().placeholder(R.drawable.ic_news_default).into(holder.imgNews);
            }
            if (article.isRead()) {
                holder.tvAuthor.setText("广告");
            } else {
                holder.tvAuthor.setText(article.getSource());
            }
            holder.cbSelect.setChecked(article.isAd());
            if (editMode) {
                holder.cbSelect.setVisibility(View.VISIBLE);
                holder.rootView.setPadding(DisplayUtil.dipToPx(context, 15.0F), DisplayUtil.dipToPx(context, 11.0F), 0, 0);
            } else {
                holder.cbSelect.setVisibility(View.GONE);
                holder.rootView.setPadding(DisplayUtil.dipToPx(context, 15.0F), DisplayUtil.dipToPx(context, 11.0F), DisplayUtil.dipToPx(context, 15.0F), 0);
            }
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editMode) {
                        if (article.isAd()) {
                            holder.cbSelect.setChecked(false);
                            article.setAd(false);
                            if (listener != null)
                                listener.onSelectChanged(article, false);
                        } else {
                            holder.cbSelect.setChecked(true);
                            article.setAd(true);
                            if (listener != null)
                                listener.onSelectChanged(article, true);
                        }
                    } else {
                        if (!article.isFavorite()) {
                            holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
                            article.setFavorite(true);
                        }
                        openNewsDetail(article);
                    }
                }
            });

        }
    }


    /**
     * Text-only rows get the same title, label, checkbox and click handling as the picture rows,
     * with no image work.
     */
    private void bindSimpleTextViewHolder(final SimpleTextViewHolder holder, final Article article) {
        if (article != null) {
            holder.tvTitle.setText(article.getTopic());
            if (article.isFavorite()) {
                holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
            } else {
                holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title));
            }
            if (article.isRead()) {
                holder.tvAuthor.setText("广告");
            } else {
                holder.tvAuthor.setText(article.getSource());
            }
            holder.cbSelect.setChecked(article.isAd());
            if (editMode) {
                holder.cbSelect.setVisibility(View.VISIBLE);
                holder.rootView.setPadding(DisplayUtil.dipToPx(context, 15.0F), DisplayUtil.dipToPx(context, 11.0F), 0, 0);
            } else {
                holder.rootView.setPadding(DisplayUtil.dipToPx(context, 15.0F), DisplayUtil.dipToPx(context, 11.0F), DisplayUtil.dipToPx(context, 15.0F), 0);
                holder.cbSelect.setVisibility(View.GONE);
            }
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editMode) {
                        if (article.isAd()) {
                            holder.cbSelect.setChecked(false);
                            article.setAd(false);
                            if (listener != null)
                                listener.onSelectChanged(article, false);
                        } else {
                            holder.cbSelect.setChecked(true);
                            article.setAd(true);
                            if (listener != null)
                                listener.onSelectChanged(article, true);
                        }
                    } else {
                        if (!article.isFavorite()) {
                            holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
                            article.setFavorite(true);
                        }
                        openNewsDetail(article);
                    }
                }
            });
        }
    }

    /**
     * The type comes from the article's stored layout value. For a layout of 2 this yields
     * TYPE_TEXT_SINGLE_PIC and so a TextSinglePicViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLayout();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields. rootView is the whole row and is used for
     * padding and click handling.
     */
    public static class SimpleTextViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        @BindView(R.id.cb_selected)
        CheckBox cbSelect;
        View rootView;

        public SimpleTextViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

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
        /**
         * The width each picture gets is the screen width minus 33 dp, split into three. For a
         * 1080 px screen where 33 dp is 99 px, (1080 − 99) / 3 = 327 px, and integer division
         * drops any remainder.
         */
        int picWidth;

        public TextSinglePicViewHolder(View itemView) {
            super(itemView);
            // bind must run before setViewRatio, since imgNews is null until then.
            ButterKnife.bind(this, itemView);
            rootView = itemView;
            picWidth = (DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dipToPx(itemView.getContext(), 33.0F)) / 3;
            // The single picture gets the same width and 0.7 value as one cell of the
            // three-picture rows.
            DisplayUtil.setViewRatio(imgNews, picWidth, 0.7f);
        }
    }

    public static class TextPicsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.img_news_pic1)
        RoundedImageView imgNewsPic1;
        @BindView(R.id.img_news_pic2)
        RoundedImageView imgNewsPic2;
        @BindView(R.id.img_news_pic3)
        RoundedImageView imgNewsPic3;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        @BindView(R.id.cb_selected)
        CheckBox cbSelect;

        View rootView;
        int picWidth;

        public TextPicsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
            // All three picture views get the same width and 0.7 value, so they form equal cells
            // across the row.
            picWidth = (DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dipToPx(itemView.getContext(), 33.0F)) / 3;
            DisplayUtil.setViewRatio(imgNewsPic1, picWidth, 0.7f);
            DisplayUtil.setViewRatio(imgNewsPic2, picWidth, 0.7f);
            DisplayUtil.setViewRatio(imgNewsPic3, picWidth, 0.7f);
        }
    }

    public static class PicsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.img_news_pic1)
        RoundedImageView imgNewsPic1;
        @BindView(R.id.img_news_pic2)
        RoundedImageView imgNewsPic2;
        @BindView(R.id.img_news_pic3)
        RoundedImageView imgNewsPic3;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        @BindView(R.id.cb_selected)
        CheckBox cbSelect;
        View rootView;
        int picWidth;

        public PicsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
            // Same sizing as TextPicsViewHolder; both holders are inflated from
            // item_favorite_pics.
            picWidth = (DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dipToPx(itemView.getContext(), 33.0F)) / 3;
            DisplayUtil.setViewRatio(imgNewsPic1, picWidth, 0.7f);
            DisplayUtil.setViewRatio(imgNewsPic2, picWidth, 0.7f);
            DisplayUtil.setViewRatio(imgNewsPic3, picWidth, 0.7f);
        }
    }

    public static class VideoItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_video_title)
        TextView tvVideoTitle;
        @BindView(R.id.img_video_icon)
        RoundedImageView imgVideoIcon;
        @BindView(R.id.tv_video_source)
        TextView tvVideoSource;
        @BindView(R.id.tv_video_length)
        TextView tvVideoLength;
        @BindView(R.id.cb_selected)
        CheckBox cbSelect;
        View rootView;
        int picWidth;

        public VideoItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
            // The video icon is sized like one picture cell of the three-picture rows.
            picWidth = (DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dipToPx(itemView.getContext(), 33.0F)) / 3;
            DisplayUtil.setViewRatio(imgVideoIcon, picWidth, 0.7f);
        }
    }

    /**
     * Called after each edit-mode toggle with the article and its new state; the article's ad flag
     * has already been updated when it runs.
     */
    public interface OnSelectChangeListener {
        void onSelectChanged(Article article, boolean selected);
    }
}
