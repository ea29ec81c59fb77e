/*
 * Keeps an ordered list of feed rows for a RecyclerView and turns each row into a view holder
 * chosen by the row's stored view type. onCreateViewHolder inflates a layout for each type.
 * onBindViewHolder first applies the theme to the row, then calls a type-specific bind method that
 * sets the text, loads images with Glide and installs a click listener. News clicks mark the title
 * as read and pass the article to onNewsClick. Ad rows store the touch coordinates in adapter
 * fields that the ad click handler later reads. Every list change calls notifyDataSetChanged.
 */
package com.belrerel.news.bussiness.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrerel.news.R;
import com.belrerel.news.statistics.report.EventReporter;
import com.belrerel.news.bussiness.model.Article;
import com.belrerel.news.bussiness.model.ArticleHolder;
import com.belrerel.news.bussiness.ad.AdClickHandler;
import com.belrerel.news.bussiness.ad.AdInfo;
import com.belrerel.news.bussiness.ad.AdTracker;
import com.belrerel.news.device.DisplayUtil;
import com.belrerel.news.theme.ThemeManager;
import com.belrerel.news.web.WebLauncher;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Backs a feed of ArticleHolder rows, each of the view type its getViewType() gives: 1 plain
 * text, 2 text with one picture, 3 text with three pictures, 4 pictures, 5 single-picture ad, 6
 * refresh row.
 */
public class NewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are the rows in display order; getItemViewType, getItemCount and onBindViewHolder all
     * index into this list directly.
     */
    private List<ArticleHolder> items = new ArrayList<>();
    /**
     * This context is used to inflate layouts, as the Glide request context and when opening
     * pages.
     */
    private Context context;

    // Touch coordinates of the last ad touch, passed along with the ad click
    private int touchDownX;
    private int touchDownY;

    /**
     * The up coordinates complete the pair. All four fields are shared by every ad row, so they
     * hold the values from whichever ad row was touched last.
     */
    private int touchUpX;
    private int touchUpY;
    /**
     * This stays null until setRetryListener is called; bindRefresh checks it, so tapping the
     * refresh row without a listener does nothing.
     */
    private OnRetryListener retryListener;

    public NewsListAdapter(Context context) {
        this.context = context;
    }

    public void addRefreshItem() {
        // Only one refresh item is kept, placed at the top of the list
        {
            Iterator<ArticleHolder> iterator = items.iterator();
            while (iterator.hasNext()) {
                ArticleHolder next = iterator.next();
                if (next.getViewType() == 6) {
                    // Removing through the iterator avoids a ConcurrentModificationException, and
                    // the loop removes every stale refresh row, not just the first one.
                    iterator.remove();
                }
            }
        }
        ArticleHolder articleHolder = new ArticleHolder();
        articleHolder.setViewType(6);
        // insertItem puts the row at index 0, which is how the refresh row ends up first.
        insertItem(articleHolder);
        notifyDataSetChanged();
    }


    /**
     * A null or empty list is ignored rather than clearing the feed, so the rows already shown
     * stay. Otherwise the contents are replaced, and the adapter keeps its own list, so later
     * changes to the argument do not affect it.
     */
    public void setItems(List<ArticleHolder> items) {
        if (items != null && items.size() > 0) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * This inserts at the top and ignores null.
     */
    public void insertItem(ArticleHolder item) {
        if (item != null) {
            this.items.add(0, item);
            notifyDataSetChanged();
        }
    }

    /**
     * The whole batch goes to the top in its own order. For example, rows [A, B] with batch [X, Y]
     * become [X, Y, A, B]. A null or empty batch is ignored.
     */
    public void prependItems(List<ArticleHolder> items) {
        if (items != null && items.size() > 0) {
            this.items.addAll(0, items);
            notifyDataSetChanged();
        }
    }

    /**
     * This adds to the end, with the same rule that null or empty input is ignored.
     */
    public void appendItems(List<ArticleHolder> items) {
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void appendItem(ArticleHolder item) {
        if (item != null) {
            this.items.add(item);
            notifyDataSetChanged();
        }
    }

    public void setRetryListener(OnRetryListener retryListener) {
        this.retryListener = retryListener;
    }



    /**
     * Types 3 and 4 share the pics layout and types 2 and 5 share the single-picture layout; they
     * differ only in holder class or bind method. Any type value outside 1 to 6 leaves holder
     * null, and null is returned.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView;

        if (viewType == 1) {
            itemView = inflater.inflate(R.layout.item_news_type_simpe_text, parent, false);
            holder = new SimpleTextViewHolder(itemView);
        } else if (viewType == 2) {
            itemView = inflater.inflate(R.layout.item_news_type_text_single_pic, parent, false);
            holder = new TextSinglePicViewHolder(itemView);
        } else if (viewType == 3) {
            itemView = inflater.inflate(R.layout.item_news_type_pics, parent, false);
            holder = new TextPicsViewHolder(itemView);
        } else if(viewType == 4) {
            itemView = inflater.inflate(R.layout.item_news_type_pics, parent, false);
            holder = new PicsViewHolder(itemView);
        }else if(viewType == 6) {
            itemView = inflater.inflate(R.layout.item_news_refresh, parent, false);
            holder = new RefreshViewHolder(itemView);
        }else if(viewType == 5) {
            itemView = inflater.inflate(R.layout.item_news_type_text_single_pic, parent, false);
            holder = new TextSinglePicViewHolder(itemView);
        }

        return holder;
    }

    /**
     * The type-specific bind runs after applyTheme, so the read-title colour set in the bind
     * methods wins over the theme. Each branch casts to the holder class that onCreateViewHolder
     * made for the same type. Types 1 to 4 are skipped when the article is null, which leaves the
     * recycled view's previous content in place.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder != null) {
            ThemeManager.getInstance().applyTheme(holder.itemView, true);
            int viewType = getItemViewType(position);

            ArticleHolder articleHolder = items.get(position);
            final Article article = articleHolder.getArticle();
            if (viewType == 1 && article != null) {
                SimpleTextViewHolder simpleTextViewHolder = (SimpleTextViewHolder) holder;
                bindSimpleTextNews(simpleTextViewHolder,article);
            }

            if (viewType == 2 && article != null) {
                TextSinglePicViewHolder textSinglePicViewHolder = (TextSinglePicViewHolder) holder;
                bindSinglePicNews(textSinglePicViewHolder,article);
            }
            if (viewType == 3 && article != null) {
                TextPicsViewHolder textPicsViewHolder = (TextPicsViewHolder) holder;
                bindTextPicsNews(textPicsViewHolder,article);
            }

            if (viewType == 4 && article != null) {
                PicsViewHolder picsViewHolder = (PicsViewHolder) holder;
                bindPicsNews(picsViewHolder,article);
            }

            if(viewType == 6){
                RefreshViewHolder refreshViewHolder = (RefreshViewHolder) holder;
                bindRefresh(refreshViewHolder);
            }

            // Ad rows take their AdInfo from getProfile. There is no null check, so a type 5 row
            // must carry a profile whose native ad and image list are non-null.
            if(viewType == 5){
                TextSinglePicViewHolder textSinglePicViewHolder = (TextSinglePicViewHolder) holder;
                bindSinglePicAd(textSinglePicViewHolder,articleHolder.getProfile());
            }
        }
    }

    /**
     * Fills an ad row from its native ad and calls AdTracker.sendImpressions on every bind,
     * including when a recycled view is bound to this row again.
     */
    private void bindSinglePicAd(TextSinglePicViewHolder holder, final AdInfo adInfo) {
        holder.tvTitle.setText(adInfo.getNativeAd().getTitle());
        final List<String> images = adInfo.getNativeAd().getImgs();
        if(images.size() > 0){
            Glide.with(context).load(images.get(0)).asBitmap().placeholder(R.drawable.ic_news_default).into(holder.imgNews);
        } else {
            Glide.clear(holder.imgNews);
        }

        // The source line shows a fixed label instead of data from the ad.
        holder.tvAuthor.setText("瑞狮广告");

        // Returning false leaves the touch unconsumed, so the view's own click handling still
        // runs. The down and up positions, relative to the row, are stored before the click fires,
        // so onAdClick receives this tap's coordinates.
        holder.rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, android.view.MotionEvent event) {
                switch (event.getAction()){
                    case android.view.MotionEvent.ACTION_DOWN:
                        touchDownX = (int) event.getX();
                        touchDownY = (int) event.getY();
                        break;
                    case android.view.MotionEvent.ACTION_UP:
                        touchUpX = (int) event.getX();
                        touchUpY = (int) event.getY();
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        AdTracker.sendImpressions(adInfo);

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAdClick(adInfo);
            }
        });
    }

    /**
     * Passes the four shared coordinates along with the ad; their values come from the latest
     * touch on any ad row.
     */
    private void onAdClick(AdInfo adInfo) {
        AdClickHandler.handleClick(context,adInfo,touchDownX,touchDownY,touchUpX,touchUpY);
    }

    /**
     * The whole row is the retry target; the click is forwarded only when a listener is set.
     */
    private void bindRefresh(RefreshViewHolder holder) {
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(retryListener != null){
                    retryListener.onRetry();
                }
            }
        });
    }

    /**
     * The title colour is only set for read items; applyTheme in onBindViewHolder has already put
     * back the unread colour on a recycled view.
     */
    private void bindPicsNews(final PicsViewHolder holder, final Article article) {
        holder.tvTitle.setText(article.getTopic());

        if (article.isFavorite()) {
            holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
        }

        List<String> images = article.getImages();
        // All three images load only when at least three are present; otherwise the views are
        // cleared back to the placeholder.
        if(images.size() > 2){
            Glide.with(context).load(images.get(0)).asBitmap().placeholder(R.drawable.ic_news_default).into(holder.imgNewsPic1);
            Glide.with(context).load(images.get(1)).asBitmap().placeholder(R.drawable.ic_news_default).into(holder.imgNewsPic2);
            Glide.with(context).load(images.get(2)).asBitmap().placeholder(R.drawable.ic_news_default).into(holder.imgNewsPic3);
        } else {
            Glide.clear(holder.imgNewsPic1);
            Glide.clear(holder.imgNewsPic2);
            Glide.clear(holder.imgNewsPic3);
        }

        holder.tvAuthor.setText(article.getSource());

        // On the first click the title changes colour at once and the article is flagged. The next
        // bind of this row then keeps the colour through the isFavorite check above, and later
        // clicks skip the update.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!article.isFavorite()) {
                    holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
                    article.setFavorite(true);
                }
                onNewsClick(article);
            }
        });
    }

    /**
     * Style 0 opens the article as a news page and style 1 opens its URL as an ad page titled with
     * the topic; any other style does nothing. The "p8" report is sent only for style 0 articles
     * whose isRead flag is set, and only after the page is launched.
     */
    private void onNewsClick(Article article) {
        int style = article.getStyle();
        if(style == 0){
            WebLauncher.openNews(context, article);
            if(article.isRead()){
                EventReporter.report("p8",article.getId(),1);
            }
        }
        if(style == 1){
            WebLauncher.openAdPage(context,article.getUrl(),article.getTopic());
        }
    }

    /**
     * Same as bindPicsNews except the source line: when isRead is true, a fixed label replaces the
     * article source.
     */
    private void bindTextPicsNews(final TextPicsViewHolder holder, final Article article) {
        holder.tvTitle.setText(article.getTopic());

        if (article.isFavorite()) {
            holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
        }

        List<String> images = article.getImages();
        // Fewer than three images clears all three views, even if one or two URLs exist.
        if(images.size() > 2){
            Glide.with(context).load(images.get(0)).asBitmap().placeholder(R.drawable.ic_news_default).into(holder.imgNewsPic1);
            Glide.with(context).load(images.get(1)).asBitmap().placeholder(R.drawable.ic_news_default).into(holder.imgNewsPic2);
            Glide.with(context).load(images.get(2)).asBitmap().placeholder(R.drawable.ic_news_default).into(holder.imgNewsPic3);
        } else {
            Glide.clear(holder.imgNewsPic1);
            Glide.clear(holder.imgNewsPic2);
            Glide.clear(holder.imgNewsPic3);
        }

        if(article.isRead()){
            holder.tvAuthor.setText("广告");
        }else{
            holder.tvAuthor.setText(article.getSource());
        }

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!article.isFavorite()) {
                    holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
                    article.setFavorite(true);
                }
                onNewsClick(article);
            }
        });
    }

    /**
     * Single-image version of bindTextPicsNews: only the first URL is loaded, and the image view
     * is cleared when the list is empty.
     */
    private void bindSinglePicNews(final TextSinglePicViewHolder holder,final Article article) {
        holder.tvTitle.setText(article.getTopic());

        if (article.isFavorite()) {
            holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
        }

        List<String> images = article.getImages();
        // With no images the view is cleared back to the placeholder.
        if(images.size() > 0){
            Glide.with(context).load(images.get(0)).asBitmap().placeholder(R.drawable.ic_news_default).into(holder.imgNews);
        } else {
            Glide.clear(holder.imgNews);
        }

        if(article.isRead()){
            holder.tvAuthor.setText("广告");
        }else{
            holder.tvAuthor.setText(article.getSource());
        }

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!article.isFavorite()) {
                    holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
                    article.setFavorite(true);
                }

                onNewsClick(article);
            }
        });
    }

    /**
     * Plain-text rows have no image, so binding only sets the title, the colour, the source line
     * and the click behaviour.
     */
    private void bindSimpleTextNews(final SimpleTextViewHolder holder, final Article article) {
        holder.tvTitle.setText(article.getTopic());

        if (article.isFavorite()) {
            holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
        }

        if(article.isRead()){
            holder.tvAuthor.setText("广告");
        }else{
            holder.tvAuthor.setText(article.getSource());
        }

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!article.isFavorite()) {
                    holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
                    article.setFavorite(true);
                }
                onNewsClick(article);
            }
        });
    }

    /**
     * onBindViewHolder branches on the same value returned here, so creating and binding a row
     * always agree on its type.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holder for type 4 rows: a title, three equally sized images and an author line. The whole
     * item view is used as the click target.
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
        View rootView;
        int imageSize;
        public PicsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            this.rootView = itemView;

            // This is the width of one of three images across the screen: screen width minus 33dp,
            // divided by 3 with integer division. For example, a 1080 px screen where 33dp
            // converts to 99 px gives (1080 - 99) / 3 = 327.
            imageSize = (DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dipToPx(itemView.getContext(),33.0f)) / 3;
            DisplayUtil.setViewRatio(imgNewsPic1,imageSize,0.7f);
            DisplayUtil.setViewRatio(imgNewsPic2,imageSize,0.7f);
            DisplayUtil.setViewRatio(imgNewsPic3,imageSize,0.7f);
        }
    }

    /**
     * Holder for type 3 rows. It has the same fields and sizing as PicsViewHolder, but a separate
     * class so onBindViewHolder's cast for type 3 matches.
     */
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
        int imageSize;
        public TextPicsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.rootView = itemView;
            imageSize = (DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dipToPx(itemView.getContext(),33.0f)) / 3;
            DisplayUtil.setViewRatio(imgNewsPic1,imageSize,0.7f);
            DisplayUtil.setViewRatio(imgNewsPic2,imageSize,0.7f);
            DisplayUtil.setViewRatio(imgNewsPic3,imageSize,0.7f);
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
        int imageSize;

        public TextSinglePicViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            this.rootView = itemView;
            // The single image gets the same one-third width as each picture in the three-image
            // rows.
            imageSize = (DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dipToPx(itemView.getContext(),33.0f)) / 3;
            DisplayUtil.setViewRatio(imgNews,imageSize,0.7f);
        }
    }

    public static class SimpleTextViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        View rootView;
        /**
         * Holder for type 1 rows: only title and author, plus the item view used as the click
         * target.
         */
        public SimpleTextViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Has no bound fields; rootView is kept only for the retry click.
     */
    public static class RefreshViewHolder extends RecyclerView.ViewHolder{
        View rootView;
        public RefreshViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
            this.rootView = view;
        }
    }

    /**
     * Called from the refresh row's click listener, on the UI thread.
     */
    public interface OnRetryListener{
        void onRetry();
    }

}
