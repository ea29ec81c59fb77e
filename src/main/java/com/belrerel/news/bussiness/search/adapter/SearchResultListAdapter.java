/*
 * Shows search results as a RecyclerView list of articles, where each article's layout value picks
 * one of four row styles. Callers fill the list through the replace, prepend, append or add
 * methods, and each change rebinds every row. getItemViewType reads the article's layout value and
 * onCreateViewHolder inflates the matching holder. onBindViewHolder then picks a bind method by
 * holder class. That method sets the title with the current keyword highlighted, loads pictures
 * through Glide, and wires a click that opens the article.
 */
package com.belrerel.news.bussiness.search.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belrerel.news.R;
import com.belrerel.news.bussiness.model.Article;
import com.belrerel.news.device.DisplayUtil;
import com.belrerel.news.web.WebLauncher;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchResultListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These values are compared with Article.getLayout() both when a row is created and when its
     * type is looked up.
     */
    public static final int TYPE_SIMPLE_TEXT = 1;
    public static final int TYPE_TEXT_SINGLE_PIC = 2;
    public static final int TYPE_TEXT_PICS = 3;
    public static final int TYPE_PICS = 4;

    /**
     * The adapter keeps its own list and copies the given entries into it. Replacing the caller's
     * list later does not change what is shown.
     */
    private List<Article> items = new ArrayList<>();
    private Context context;
    /**
     * When this is null or empty, titles are shown without highlighting.
     */
    private String keyword;

    public SearchResultListAdapter(Context context, String keyword) {
        this.context = context;
        this.keyword = keyword;
    }

    // Colors every match of the target pattern in the text.
    public static SpannableString highlight(int color, String text, String target) {
        SpannableString spannable = new SpannableString(text);
        // The target is compiled as a regular expression, which is why callers wrap the keyword in
        // Pattern.quote. Matching is case-sensitive. For example, "Rain and rain" with target
        // "rain" colors only characters 9 to 13.
        Pattern spanRegex = Pattern.compile(target);
        Matcher spanMatcher = spanRegex.matcher(spannable);
        while (spanMatcher.find()) {
            int start = spanMatcher.start();
            int end = spanMatcher.end();
            // A new span object is made for each match. Setting the same span object again on a
            // Spannable moves it, which would leave only the last match colored.
            spannable.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public void replaceItems(List<Article> items, String keyword) {
        // A null or empty result list is ignored. The old rows and the old keyword stay on screen.
        if (null == items || items.size() <= 0) {
            return;
        }
        // The keyword is set before notifying, so the rebound rows highlight the new search term.
        this.keyword = keyword;
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void prependItems(List<Article> items) {
        if (null == items || items.size() <= 0) return;
        // Inserting at index 0 puts the whole batch ahead of the existing rows, in the batch's own
        // order.
        this.items.addAll(0, items);
        notifyDataSetChanged();
    }

    public void appendItems(List<Article> items) {
        if (null == items || items.size() <= 0) return;
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void addItem(Article article) {
        if (null == article) return;
        this.items.add(article);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the context given to the constructor, not from the parent view.
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        if (viewType == TYPE_SIMPLE_TEXT) {
            return new SimpleTextViewHolder(layoutInflater.inflate(R.layout.item_news_type_simpe_text, parent, false));
        } else if (viewType == TYPE_TEXT_SINGLE_PIC) {
            return new TextSinglePicViewHolder(layoutInflater.inflate(R.layout.item_news_type_text_single_pic, parent, false));
        } else if (viewType == TYPE_TEXT_PICS) {
            // TYPE_TEXT_PICS and TYPE_PICS inflate the same layout but get different holder
            // classes. That gives them different bind methods.
            return new TextPicsViewHolder(layoutInflater.inflate(R.layout.item_news_type_pics, parent, false));
        } else if (viewType == TYPE_PICS) {
            return new PicsViewHolder(layoutInflater.inflate(R.layout.item_news_type_pics, parent, false));
        }
        // Any other layout value is shown as a simple text row.
        return new SimpleTextViewHolder(layoutInflater.inflate(R.layout.item_news_type_simpe_text, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (null == holder) return;
        // The position indexes the same list that getItemViewType read, so the holder class
        // matches this article's layout value.
        final Article article = items.get(position);
        // The holder class was chosen in onCreateViewHolder, so choosing by class here mirrors the
        // view type. Unknown layout values reach the simple text branch.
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

    private void bindPicsViewHolder(PicsViewHolder holder, final Article article) {
        if (TextUtils.isEmpty(keyword)) {
            holder.tvTitle.setText(article.getTopic());
        } else {
            // Pattern.quote makes characters such as "+" or "." in the keyword match literally.
            // For example, "C++" then colors only "C++" in the title.
            SpannableString ss = highlight(context.getResources().getColor(R.color.color_text_search_result_high_light), article.getTopic(), Pattern.quote(keyword));
            holder.tvTitle.setText(ss);
        }

        List<String> images = article.getImages();
        // The three images load only when there are at least three. With fewer, the views are
        // cleared so a recycled row drops an earlier row's pictures.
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
        // The listener is replaced on every bind, so a recycled row opens the article it now shows
        // and not the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNews(article);
            }
        });
    }

    private void bindTextPicsViewHolder(TextPicsViewHolder holder, final Article article) {
        if (TextUtils.isEmpty(keyword)) {
            holder.tvTitle.setText(article.getTopic());
        } else {
            SpannableString ss = highlight(context.getResources().getColor(R.color.color_text_search_result_high_light), article.getTopic(), Pattern.quote(keyword));
            holder.tvTitle.setText(ss);
        }

        List<String> images = article.getImages();
        // The size must exceed 2, meaning three or more images. A list of two clears all three
        // views instead of filling two.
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
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNews(article);
            }
        });
    }

    private void bindTextSinglePicViewHolder(TextSinglePicViewHolder holder, final Article article) {
        if (TextUtils.isEmpty(keyword)) {
            holder.tvTitle.setText(article.getTopic());
        } else {
            SpannableString ss = highlight(context.getResources().getColor(R.color.color_text_search_result_high_light), article.getTopic(), Pattern.quote(keyword));
            holder.tvTitle.setText(ss);
        }

        // Each bind sets or clears the picture, so a reused holder never keeps a picture from
        // another article.
        List<String> images = article.getImages();
        // The single image loads only when the list has at least one entry; otherwise it is
        // cleared.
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
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNews(article);
            }
        });
    }

    private void bindSimpleTextViewHolder(SimpleTextViewHolder holder, final Article article) {
        if (TextUtils.isEmpty(keyword)) {
            holder.tvTitle.setText(article.getTopic());
        } else {
            SpannableString ss = highlight(context.getResources().getColor(R.color.color_text_search_result_high_light), article.getTopic(), Pattern.quote(keyword));
            holder.tvTitle.setText(ss);
        }

        // Text-only rows have no images, so nothing is loaded or cleared here.
        holder.tvAuthor.setText(article.getSource());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNews(article);
            }
        });
    }

    private void openNews(Article article) {
        // Every row type opens its article through this one method, passing the adapter's context.
        WebLauncher.openNews(context, article);
    }

    @Override
    public int getItemViewType(int position) {
        // The article's layout value is returned unchanged. onCreateViewHolder turns any value
        // other than the four constants into a simple text row.
        return items.get(position).getLayout();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * This holder is used for TYPE_PICS rows. It sizes its three picture views once, when it is
     * created, rather than on each bind.
     */
    public static class PicsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_news_pic1)
        RoundedImageView imgNewsPic1;
        @BindView(R.id.img_news_pic2)
        RoundedImageView imgNewsPic2;
        @BindView(R.id.img_news_pic3)
        RoundedImageView imgNewsPic3;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        /**
         * This field holds the same view the superclass keeps as itemView. The bind methods read
         * it when setting the click listener.
         */
        View itemView;
        int imageWidth;

        public PicsViewHolder(View itemView) {
            super(itemView);
            // Binding must come before the setViewRatio calls, because the picture fields stay
            // null until ButterKnife fills them.
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
            // One third of the screen width left after subtracting 33dp, using integer division.
            // For example, a 1080 px screen at density 3 loses 99 px, giving (1080 - 99) / 3 = 327
            // px.
            imageWidth = (DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dipToPx(itemView.getContext(), 33.0f)) / 3;
            // DisplayUtil sizes each picture from the computed width and the 0.7 factor, so all
            // three come out the same.
            DisplayUtil.setViewRatio(imgNewsPic1, imageWidth, 0.7f);
            DisplayUtil.setViewRatio(imgNewsPic2, imageWidth, 0.7f);
            DisplayUtil.setViewRatio(imgNewsPic3, imageWidth, 0.7f);
        }
    }

    /**
     * This holder is used for TYPE_TEXT_PICS rows and sizes its pictures the same way as
     * PicsViewHolder.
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
        View itemView;
        int imageWidth;

        public TextPicsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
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
        View itemView;
        int imageWidth;

        public TextSinglePicViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
            // The single picture gets the same third-of-width size as a picture in the
            // three-picture rows.
            imageWidth = (DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dipToPx(itemView.getContext(), 33.0f)) / 3;
            DisplayUtil.setViewRatio(imgNews, imageWidth, 0.7f);
        }
    }

    /**
     * This holder is used for TYPE_SIMPLE_TEXT rows and for any unknown layout value. It has no
     * pictures to size.
     */
    public static class SimpleTextViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        View itemView;

        public SimpleTextViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            itemView = view;
        }
    }
}
