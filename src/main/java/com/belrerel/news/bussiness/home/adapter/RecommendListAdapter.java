/*
 * Feeds a RecyclerView of recommended articles, choosing each row's layout from the article
 * itself. getItemViewType returns Article.getLayout() unchanged, onCreateViewHolder maps that
 * number to one of six holder classes and layouts, and onBindViewHolder dispatches on the holder's
 * class to a bind method that fills title, source and images. The article's favorite flag serves
 * as the read mark: it picks the title colour when bound, and a click sets it, recolours the title
 * and opens the article through WebLauncher. A more row instead restarts MainActivity on its hot
 * news tab.
 */
package com.belrerel.news.bussiness.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belrerel.news.R;
import com.belrerel.news.bussiness.MainActivity;
import com.belrerel.news.bussiness.model.Article;
import com.belrerel.news.device.DisplayUtil;
import com.belrerel.news.theme.ThemeManager;
import com.belrerel.news.web.WebLauncher;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class RecommendListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These values must equal what Article.getLayout() returns, since getItemViewType passes that
     * number straight through as the view type.
     */
    public static final int TYPE_SIMPLE_TEXT = 0x0001;
    public static final int TYPE_SINGLE_PIC = 0x0002;
    public static final int TYPE_TEXT_PICS = 0x0003;
    public static final int TYPE_PICS = 0x0004;

    public static final int TYPE_MORE = 0x0064; // 100
    public static final int TYPE_TITLE = -1;

    /**
     * Each adapter position is an index into this list; getItemViewType and onBindViewHolder both
     * read it by position.
     */
    private List<Article> items = new ArrayList<>();
    /**
     * Used to inflate rows, to scope Glide loads and to start activities; the more row reacts to
     * clicks only when this is an Activity.
     */
    private Context context;

    public RecommendListAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null or empty list keeps the current items, so the list cannot be emptied through this
     * method.
     */
    public void replaceItems(List<Article> items) {
        if (items != null && items.size() > 0) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Inserts the batch at the top in its own order: with items [C], prepending [A, B] gives [A,
     * B, C]. Every row is rebound, since notifyDataSetChanged reports no ranges.
     */
    public void prependItems(List<Article> items) {
        if (items != null && items.size() > 0) {
            this.items.addAll(0, items);
            notifyDataSetChanged();
        }
    }

    public void prependItem(Article item) {
        if (item != null) {
            items.add(0, item);
            notifyDataSetChanged();
        }
    }

    /**
     * Existing rows stay, and articles already present are not filtered out, so the same article
     * can appear twice.
     */
    public void appendItems(List<Article> items) {
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void appendItem(Article item) {
        if (item != null) {
            items.add(item);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // TYPE_TEXT_PICS and TYPE_PICS inflate the same item_news_type_pics layout and differ only
        // in holder class, whose bind code is the same.
        LayoutInflater inflater = LayoutInflater.from(context);
        return viewType == TYPE_TITLE ? new TitleViewHolder(inflater.inflate(R.layout.item_news_type_recommend_title, parent, false))
                : viewType == TYPE_SIMPLE_TEXT ? new SimpleTextViewHolder(inflater.inflate(R.layout.item_news_type_simpe_text, parent, false))
                : viewType == TYPE_SINGLE_PIC ? new TextSinglePicViewHolder(inflater.inflate(R.layout.item_news_type_text_single_pic, parent, false))
                : viewType == TYPE_TEXT_PICS ? new TextPicsViewHolder(inflater.inflate(R.layout.item_news_type_pics, parent, false))
                : viewType == TYPE_PICS ? new PicsViewHolder(inflater.inflate(R.layout.item_news_type_pics, parent, false))
                : viewType == TYPE_MORE ? new MoreViewHolder(inflater.inflate(R.layout.item_news_recommend_more, parent, false))
                : null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            // The article is fetched before dispatch even though the more row ignores it and title
            // rows bind nothing.
            final Article article = items.get(position);
            if (holder instanceof SimpleTextViewHolder) {
                bindSimpleTextViewHolder((SimpleTextViewHolder) holder, article);
            } else if (holder instanceof TextSinglePicViewHolder) {
                bindTextSinglePicViewHolder((TextSinglePicViewHolder) holder, article);
            } else if (holder instanceof TextPicsViewHolder) {
                bindTextPicsViewHolder((TextPicsViewHolder) holder, article);
            } else if (holder instanceof PicsViewHolder) {
                bindPicsViewHolder((PicsViewHolder) holder, article);
            } else if (holder instanceof MoreViewHolder) {
                bindMoreViewHolder((MoreViewHolder) holder);
            }
        }
    }

    /**
     * A click starts MainActivity with show_hot_news_tab set to true, then finishes the current
     * activity so it does not stay underneath; with a non-Activity context the click does nothing.
     */
    private void bindMoreViewHolder(final MoreViewHolder holder) {
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (context instanceof Activity) {
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("show_hot_news_tab", true);
                    context.startActivity(intent);
                    ((Activity) context).finish();
                }
            }
        });
    }

    /**
     * The listener set at the end replaces any from an earlier bind, so a reused holder opens the
     * article it now shows; it captures this holder and this article.
     */
    private void bindPicsViewHolder(final PicsViewHolder holder, final Article article) {
        holder.tvTitle.setText(article.getTopic());
        // Holders are reused, so the unread colour is set back for an unread article.
        if (article.isFavorite()) {
            holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
        } else {
            holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title));
        }
        List<String> images = article.getImages();
        // All three images load only when there are at least three; with fewer, the views are
        // cleared back to the placeholder.
        if (images.size() > 2) {
            // Glide.with(context) ties each load to the context's lifecycle, and asBitmap decodes
            // a still bitmap, so an animated GIF shows its first frame.
            Glide.with(context)
                    .load(images.get(0))
                    .asBitmap()
                    .placeholder(R.drawable.ic_news_default)
                    .into(holder.imgNewsPic1);
            Glide.with(context)
                    .load(images.get(1))
                    .asBitmap()
                    .placeholder(R.drawable.ic_news_default)
                    .into(holder.imgNewsPic2);
            Glide.with(context)
                    .load(images.get(2))
                    .asBitmap()
                    .placeholder(R.drawable.ic_news_default)
                    .into(holder.imgNewsPic3);
        } else {
            // Clearing also cancels a load still running from this holder's previous article, so
            // that image cannot arrive late into this row.
            Glide.clear(holder.imgNewsPic1);
            Glide.clear(holder.imgNewsPic2);
            Glide.clear(holder.imgNewsPic3);
        }
        holder.tvAuthor.setText(article.getSource());
        // setFavorite changes the Article object kept in items, so when the row is bound again the
        // read colour is picked above; the title is recoloured directly here because no rebind is
        // requested.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!article.isFavorite()) {
                    holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
                    article.setFavorite(true);
                }
                openNewsItem(article);
            }
        });
    }

    /**
     * Same steps as bindPicsViewHolder; the two holder types share one layout and the same fields.
     */
    private void bindTextPicsViewHolder(final TextPicsViewHolder holder, final Article article) {

        holder.tvTitle.setText(article.getTopic());
        if (article.isFavorite()) {
            holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
        } else {
            holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title));
        }
        List<String> images = article.getImages();
        // At least three images are needed: a list of two clears all three views even though two
        // URLs exist, and a fourth image onward is ignored.
        if (images.size() > 2) {
            Glide.with(context)
                    .load(images.get(0))
                    .asBitmap()
                    .placeholder(R.drawable.ic_news_default)
                    .into(holder.imgNewsPic1);
            Glide.with(context)
                    .load(images.get(1))
                    .asBitmap()
                    .placeholder(R.drawable.ic_news_default)
                    .into(holder.imgNewsPic2);
            Glide.with(context)
                    .load(images.get(2))
                    .asBitmap()
                    .placeholder(R.drawable.ic_news_default)
                    .into(holder.imgNewsPic3);
        } else {
            Glide.clear(holder.imgNewsPic1);
            Glide.clear(holder.imgNewsPic2);
            Glide.clear(holder.imgNewsPic3);
        }
        holder.tvAuthor.setText(article.getSource());
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!article.isFavorite()) {
                    holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
                    article.setFavorite(true);
                }
                openNewsItem(article);
            }
        });
    }

    private void bindTextSinglePicViewHolder(final TextSinglePicViewHolder holder, final Article article) {
        holder.tvTitle.setText(article.getTopic());
        if (article.isFavorite()) {
            holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
        } else {
            holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title));
        }
        List<String> images = article.getImages();
        // Only the first image is used; with none, the view is cleared back to the placeholder.
        if (images.size() > 0) {
            Glide.with(context)
                    .load(images.get(0))
                    .asBitmap()
                    .placeholder(R.drawable.ic_news_default)
                    .into(holder.imgNews);
        } else {
            Glide.clear(holder.imgNews);
        }
        holder.tvAuthor.setText(article.getSource());
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!article.isFavorite()) {
                    holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
                    article.setFavorite(true);
                }
                openNewsItem(article);
            }
        });
    }

    /**
     * Text-only rows have no images, so only the title, its colour, the source and the click
     * listener are set.
     */
    private void bindSimpleTextViewHolder(final SimpleTextViewHolder holder, final Article article) {
        holder.tvTitle.setText(article.getTopic());
        if (article.isFavorite()) {
            holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
        } else {
            holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title));
        }
        holder.tvAuthor.setText(article.getSource());
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!article.isFavorite()) {
                    holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
                    article.setFavorite(true);
                }

                openNewsItem(article);
            }
        });
    }

    /**
     * Every article row click ends here, handing the context and the article to
     * WebLauncher.openNews.
     */
    private void openNewsItem(Article item) {
        WebLauncher.openNews(context, item);
    }

    @Override
    public int getItemViewType(int position) {
        // The returned number must be one of the TYPE_ constants above for onCreateViewHolder to
        // build a matching holder.
        Article article = items.get(position);
        return article.getLayout();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holder for TYPE_PICS rows; ButterKnife.bind fills the annotated fields through
     * RecommendListAdapter$PicsViewHolder_ViewBinding.
     */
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
        /**
         * The whole item view, kept so the bind methods can put the click listener on the full
         * row.
         */
        View rootView;
        /**
         * Computed once when the holder is created, not on each bind, so every article shown in
         * this holder gets the same image size.
         */
        int imageWidth;

        public PicsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
            // a third of the screen width left after 33dp of margins
            imageWidth = (DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dipToPx(itemView.getContext(), 33.0f)) / 3;
            // Worked example: on a 1080 px wide screen where 33dp is 99 px, (1080 - 99) / 3 = 327
            // with integer division, and each image view gets 327 passed to setViewRatio with the
            // 0.7 ratio.
            DisplayUtil.setViewRatio(imgNewsPic1, imageWidth, 0.7f);
            DisplayUtil.setViewRatio(imgNewsPic2, imageWidth, 0.7f);
            DisplayUtil.setViewRatio(imgNewsPic3, imageWidth, 0.7f);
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
        View rootView;
        int imageWidth;

        public TextPicsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
            // Same width rule as PicsViewHolder, so three-image rows of either type line up.
            imageWidth = (DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dipToPx(itemView.getContext(), 33.0f)) / 3;
            DisplayUtil.setViewRatio(imgNewsPic1, imageWidth, 0.7f);
            DisplayUtil.setViewRatio(imgNewsPic2, imageWidth, 0.7f);
            DisplayUtil.setViewRatio(imgNewsPic3, imageWidth, 0.7f);
        }
    }

    public static class TextSinglePicViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.img_news)
        RoundedImageView imgNews;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        View rootView;
        int imageWidth;

        public TextSinglePicViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
            // The single image still gets a third of the usable width, matching one cell of the
            // three-image rows.
            imageWidth = (DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dipToPx(itemView.getContext(), 33.0f)) / 3;
            DisplayUtil.setViewRatio(imgNews, imageWidth, 0.7f);
        }
    }

    public static class SimpleTextViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        View rootView;

        public SimpleTextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }
    }

    /**
     * The more row has no annotated fields; bindMoreViewHolder only puts a click listener on
     * rootView.
     */
    public static class MoreViewHolder extends RecyclerView.ViewHolder {
        View rootView;

        public MoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }
    }

    /**
     * Holds nothing; onBindViewHolder matches no branch for it, so the inflated title layout is
     * shown as is.
     */
    public static class TitleViewHolder extends RecyclerView.ViewHolder {

        public TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
