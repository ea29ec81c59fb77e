/*
 * Holds a list of Article objects and turns each into a RecyclerView row whose shape comes from
 * the article's getLayout() value. getItemViewType passes that value to onCreateViewHolder, which
 * picks a holder class and layout; onBindViewHolder then dispatches on the holder's class to one
 * bind method per row shape. Every article row fills title and source, colors the title by the
 * article's favorite flag, and on tap sets that flag and hands the article to WebLauncher. The
 * list changes only through the set, prepend and append methods, each of which redraws every row.
 */
package com.belrerel.news.bussiness.search.adapter;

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

/**
 * Rows are read by position straight from items, so getItemCount, getItemViewType and
 * onBindViewHolder must all see the same list, and every change to items is followed by a notify
 * call.
 */
public class RecommendListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Callers' lists are copied in with addAll, so later changes to a caller's list do not reach
     * the rows; the Article objects themselves are shared, so a tap's setFavorite changes the
     * caller's article too.
     */
    private List<Article> items = new ArrayList<>();
    /**
     * Used for inflating, for Glide loads and for opening news; the more row acts only when this
     * is an Activity.
     */
    private Context context;
    //-1:标题，1：简单文字。2：文字标题加一张配图。3：文字标题加三张配图。4.只有三张配图。100：更多
    public static final int TYPE_SIMPLE_TEXT = 1;   // 文本
    public static final int TYPE_TEXT_SINGLE_PIC = 2;   // 文本 + 单切定图
    public static final int TYPE_TEXT_PICS = 3;         // 文本 + 多切定图
    public static final int TYPE_PICS = 4;  // 多切定图
    /**
     * getItemViewType returns Article.getLayout() unchanged, so these are the values an article's
     * layout is expected to hold.
     */
    public static final int TYPE_MORE = 100;  // 更多
    /**
     * Title rows get a TitleViewHolder, but onBindViewHolder has no branch for it, so they show
     * their layout as inflated.
     */
    public static final int TYPE_TITLE = -1;  // 标题
    public RecommendListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole list; a null or empty argument is ignored, so the old rows stay rather
     * than being cleared.
     */
    public void setItems(List<Article> items2){
        if(items2!=null &&  items2.size()>0){
            items.clear();
            items.addAll(items2);
            this.notifyDataSetChanged();
        }
    }

    /**
     * Inserts the batch at the front in its own order: with items [C], prependItems([A, B]) gives
     * [A, B, C]. Null or empty input does nothing.
     */
    public void prependItems(List<Article> items2){
        if(items2!=null &&  items2.size()>0){
            items.addAll(0,items2);
            this.notifyDataSetChanged();
        }
    }

    /**
     * A null article is ignored; otherwise it becomes position 0 and every existing row shifts
     * down by one.
     */
    public void prependItem(Article a){
        if(a!=null){
            items.add(0,a);
            this.notifyDataSetChanged();
        }
    }

    /**
     * Adds to the end, ignoring null or empty input; notifyDataSetChanged redraws all rows, not
     * only the new ones.
     */
    public void appendItems(List<Article> items2){
        if(items2!=null &&  items2.size()>0){
            items.addAll(items2);
            this.notifyDataSetChanged();
        }
    }

    public void appendItem(Article a){
        if(a!=null){
            items.add(a);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with parent and false takes the RecyclerView's layout params without attaching
        // the view, since RecyclerView attaches it itself.
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        if(viewType==TYPE_TITLE){
            return new TitleViewHolder(layoutInflater.inflate(R.layout.item_news_type_recommend_title,  parent, false));
        }
        else if(viewType == TYPE_SIMPLE_TEXT){
            return new SimpleTextViewHolder(layoutInflater.inflate(R.layout.item_news_type_simpe_text,  parent, false));
        }else if (viewType == TYPE_TEXT_SINGLE_PIC){
            return new TextSinglePicViewHolder(layoutInflater.inflate(R.layout.item_news_type_text_single_pic,  parent, false));
        }else if (viewType == TYPE_TEXT_PICS){
            // TYPE_TEXT_PICS and TYPE_PICS inflate the same layout and differ only in holder
            // class, and their bind methods do the same work.
            return new TextPicsViewHolder(layoutInflater.inflate(R.layout.item_news_type_pics,  parent, false));
        }else if (viewType == TYPE_PICS){
            return new PicsViewHolder(layoutInflater.inflate(R.layout.item_news_type_pics,  parent, false));
        }else if(viewType==TYPE_MORE){
            return  new MoreViewHolder(layoutInflater.inflate(R.layout.item_news_recommend_more,parent,false));
        }
        // Any layout value not listed here is shown as a simple text row.
        return new SimpleTextViewHolder(layoutInflater.inflate(R.layout.item_news_type_simpe_text,  parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null holder returns before items is read.
        if(holder == null)
            return;
        Article a = items.get(position);
        // Dispatch goes by holder class, not view type, so a TitleViewHolder matches no branch,
        // and the more row ignores its article.
        if (holder instanceof SimpleTextViewHolder){
            bindSimpleTextViewHolder((SimpleTextViewHolder)holder,a);
        }else if (holder instanceof TextSinglePicViewHolder){
            bindTextSinglePicViewHolder((TextSinglePicViewHolder)holder,a);
        }else if (holder instanceof TextPicsViewHolder){
            bindTextPicsViewHolder((TextPicsViewHolder)holder,a);
        }else if (holder instanceof PicsViewHolder){
            bindPicsViewHolder((PicsViewHolder)holder,a);
        }else if(holder instanceof MoreViewHolder){
            bindMoreViewHolder((MoreViewHolder)holder);
        }
    }

    private void bindMoreViewHolder(MoreViewHolder holder) {
        // The listener is replaced on every bind, so a reused holder never keeps an earlier one.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an Activity can be finished, so with any other context the tap does
                // nothing; otherwise MainActivity opens with show_hot_news_tab set to true and the
                // current screen closes after starting it.
                if(context instanceof  Activity){
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("show_hot_news_tab",true);
                    context.startActivity(intent);
                    ((Activity)context).finish();
                }
            }
        });
    }

    /**
     * holder and a are final so the click listener can capture them; since the listener is rebuilt
     * on every bind, a recycled row opens the article it now shows.
     */
    private void bindPicsViewHolder(final  PicsViewHolder holder, final Article a) {
        holder.tvTitle.setText(a.getTopic());
        // The color is set either way, so a recycled holder does not keep the read color.
        if(a.isFavorite()){
            holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
        }else{
            holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title));
        }
        List<String> images = a.getImages();
        // Images load only when there are at least three; with fewer, the views are cleared so a
        // recycled row drops what it last showed.
        if(images.size()>2) {
            // Each load shows ic_news_default until the bitmap arrives, and only the first three
            // URLs are used, so a list of five shows images 0 to 2.
            Glide.with(context).load(images.get(0)).asBitmap().placeholder(R.drawable.ic_news_default).into(holder.imgNewsPic1);
            Glide.with(context).load(images.get(1)).asBitmap().placeholder(R.drawable.ic_news_default).into(holder.imgNewsPic2);
            Glide.with(context).load(images.get(2)).asBitmap().placeholder(R.drawable.ic_news_default).into(holder.imgNewsPic3);
        }else{
            Glide.clear(holder.imgNewsPic1);
            Glide.clear(holder.imgNewsPic2);
            Glide.clear(holder.imgNewsPic3);
        }
        holder.tvAuthor.setText(a.getSource());
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The read color is applied at once and the flag set, so the next bind keeps the
                // color through the isFavorite check; tapping a row already read just opens it
                // again.
                if(!a.isFavorite()){
                    holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
                    a.setFavorite(true);
                }
                openNews(a);
            }
        });
    }

    /**
     * Does the same work as bindPicsViewHolder on a TextPicsViewHolder: title, read color, three
     * images or none, source and the tap handler.
     */
    private void bindTextPicsViewHolder(final TextPicsViewHolder holder, final Article a) {
        holder.tvTitle.setText(a.getTopic());
        if(a.isFavorite()){
            holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
        }else{
            holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title));
        }
        List<String> images = a.getImages();
        // A list of two counts as too few: size 2 fails size() > 2, so all three views are
        // cleared.
        if(images.size()>2) {
            Glide.with(context).load(images.get(0)).asBitmap().placeholder(R.drawable.ic_news_default).into(holder.imgNewsPic1);
            Glide.with(context).load(images.get(1)).asBitmap().placeholder(R.drawable.ic_news_default).into(holder.imgNewsPic2);
            Glide.with(context).load(images.get(2)).asBitmap().placeholder(R.drawable.ic_news_default).into(holder.imgNewsPic3);
        }else{
            Glide.clear(holder.imgNewsPic1);
            Glide.clear(holder.imgNewsPic2);
            Glide.clear(holder.imgNewsPic3);
        }
        holder.tvAuthor.setText(a.getSource());
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!a.isFavorite()){
                    holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
                    a.setFavorite(true);
                }
                openNews(a);
            }
        });
    }

    /**
     * Same steps as the three-image binders with one image view; the image size is set by the
     * holder's constructor, not here.
     */
    private void bindTextSinglePicViewHolder(final TextSinglePicViewHolder holder, final Article a) {
        holder.tvTitle.setText(a.getTopic());
        if(a.isFavorite()){
            holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
        }else{
            holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title));
        }
        List<String> images = a.getImages();
        // One image is enough here; an empty list clears the old image.
        if(images.size()>0) {
            // Only the first URL is used, even when the article has several.
            Glide.with(context).load(images.get(0)).asBitmap().placeholder(R.drawable.ic_news_default).into(holder.imgNews);
        }else{
            Glide.clear(holder.imgNews);
        }
        holder.tvAuthor.setText(a.getSource());
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!a.isFavorite()){
                    holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
                    a.setFavorite(true);
                }
                openNews(a);
            }
        });
    }

    /**
     * Text-only rows hold no image views, so there is nothing to load or clear.
     */
    private void bindSimpleTextViewHolder(final SimpleTextViewHolder holder, final Article a) {
        holder.tvTitle.setText(a.getTopic());
        if(a.isFavorite()){
            holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
        }else{
            holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title));
        }
        holder.tvAuthor.setText(a.getSource());
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!a.isFavorite()){
                    holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
                    a.setFavorite(true);
                }
                openNews(a);
            }
        });
    }

    /**
     * Every bind method's tap handler opens its article through here.
     */
    private void openNews(Article a){
        WebLauncher.openNews(context,a);
    }

    @Override
    public int getItemViewType(int position) {
        // The article's layout value goes to onCreateViewHolder unchanged, so RecyclerView reuses
        // holders only between rows whose values are equal.
        Article a = items.get(position);
        return a.getLayout();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }



    /**
     * ---------------------------------------- View Holder --------------------------------------------
     */

    /**
     * 最后一个 更多 类型
     */
    public static class MoreViewHolder  extends RecyclerView.ViewHolder{
        /**
         * Kept so bindMoreViewHolder can put the tap listener on the whole row.
         */
        View rootView;

        public MoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            rootView = itemView;
        }
    }

    /**
     * 标题
     */
    public static  class  TitleViewHolder extends RecyclerView.ViewHolder{
        /**
         * Has no bound fields; the row shows only what its layout holds.
         */
        public TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 文本类型
     */
    public static class SimpleTextViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        /**
         * The whole row view, so a tap anywhere on it opens the article.
         */
        View rootView;

        public SimpleTextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            rootView = itemView;
        }
    }

    /**
     *  文本 + 单切定图
     */
    public static class TextSinglePicViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.img_news)
        RoundedImageView imgNews;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        /**
         * Pixel width for the image: screen width minus 33 passed through dipToPx, split into
         * thirds with integer division.
         */
        int imageWidth;
        View rootView;

        public TextSinglePicViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            rootView = itemView;
            // For example, on a 1080 px screen where dipToPx gives 99, imageWidth is (1080 - 99) /
            // 3 = 327, which is passed with the ratio 0.7 to DisplayUtil.setViewRatio. This runs
            // once per holder, so a change in screen width reaches only holders created
            // afterwards.
            imageWidth = (DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dipToPx(itemView.getContext(), 33)) / 3;
            DisplayUtil.setViewRatio(imgNews, imageWidth, 0.7f);
        }
    }

    /**
     *  文本 + 多切定图
     */
    public static class TextPicsViewHolder extends RecyclerView.ViewHolder{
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
        int imageWidth;
        View rootView;

        public TextPicsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            rootView = itemView;
            // Uses the same third-of-width formula as TextSinglePicViewHolder, so all three images
            // get the same width and the same 0.7 ratio.
            imageWidth = (DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dipToPx(itemView.getContext(), 33)) / 3;
            DisplayUtil.setViewRatio(imgNewsPic1, imageWidth, 0.7f);
            DisplayUtil.setViewRatio(imgNewsPic2, imageWidth, 0.7f);
            DisplayUtil.setViewRatio(imgNewsPic3, imageWidth, 0.7f);
        }
    }

    /**
     *  多切定图
     */
    public static class PicsViewHolder extends RecyclerView.ViewHolder{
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
        int imageWidth;
        View rootView;

        public PicsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            rootView = itemView;
            // Sized the same way as TextPicsViewHolder, which inflates the same layout.
            imageWidth = (DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dipToPx(itemView.getContext(), 33)) / 3;
            DisplayUtil.setViewRatio(imgNewsPic1, imageWidth, 0.7f);
            DisplayUtil.setViewRatio(imgNewsPic2, imageWidth, 0.7f);
            DisplayUtil.setViewRatio(imgNewsPic3, imageWidth, 0.7f);
        }
    }

}
