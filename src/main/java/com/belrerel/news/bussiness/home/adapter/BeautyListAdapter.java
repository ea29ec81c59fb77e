/*
 * Feeds a RecyclerView with a list of Article objects and chooses one of two row layouts per item.
 * getItemViewType picks the three-picture layout when an article's isRead is true and the
 * single-picture layout otherwise. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder applies the current theme before handing off to the bind method for the
 * holder's class. Both bind methods fill the title, images and text, and install a click listener
 * that marks the article favorite, recolors the title and opens it. Every mutator changes the one
 * items list and redraws the whole list.
 */
package com.belrerel.news.bussiness.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class BeautyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * This is the single backing list read by getItemCount, getItemViewType and onBindViewHolder.
     * The mutators add the caller's entries into it, so later adds or removals on the caller's
     * list object are not seen here.
     */
    private List<Article> items = new ArrayList<>();

    public static final int TYPE_BEAUTY = 0;
    public static final int TYPE_AD_PICS = 1;


    public BeautyListAdapter(Context context) {
        this.context = context;
    }

    /**
     * The contents are replaced only for a non-empty list. Null or an empty list leaves the
     * current items in place, so this cannot clear the adapter.
     */
    public void setItems(List<Article> items){
        if(items!=null&&items.size()>0){
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Inserts the new items ahead of the existing ones in their given order: [C, D] prepended to
     * [A, B] gives [C, D, A, B].
     */
    public void prependItems(List<Article> items){
        if(items!=null&&items.size()>0){
            this.items.addAll(0,items);
            notifyDataSetChanged();
        }
    }

    public void appendItems(List<Article> items){
        if(items!=null&&items.size()>0){
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void addItem(Article article){
        if(article != null){
            this.items.add(article);
            notifyDataSetChanged();
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The holder stays null for any viewType other than the two constants. getItemViewType
        // returns only those two, so both cases are covered.
        RecyclerView.ViewHolder holder = null;

        switch (viewType){
            case TYPE_AD_PICS:
                holder = new AdPicsViewHolder(inflater.inflate(R.layout.item_news_type_pics, parent, false));
                break;
            case TYPE_BEAUTY:
                holder = new BeautyViewHolder(inflater.inflate(R.layout.item_beauty, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder==null) {
            return;
        }
        // The theme is applied on every bind, so a recycled row picks up the current theme rather
        // than the one it was created under.
        ThemeManager.getInstance().applyTheme(holder.itemView, true);

        final Article article = items.get(position);

        // Dispatch goes by the holder's class, not by viewType. This matches getItemViewType only
        // because onCreateViewHolder maps each type to exactly one class.
        if(holder instanceof BeautyViewHolder){
            bindBeautyViewHolder((BeautyViewHolder)holder, article);
        }else if(holder instanceof  AdPicsViewHolder){
            bindAdPicsViewHolder((AdPicsViewHolder)holder, article);
        }

    }

    private void bindAdPicsViewHolder(final AdPicsViewHolder holder, final Article article) {
        holder.tvTitle.setText(article.getTopic());
        if(article.isFavorite()){
            holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
        }

        List<String> images = article.getImages();

        // load each thumbnail into its view with the default placeholder
        if(images.size()>2) {
            // The slots load only when there are at least three image URLs. With two or fewer,
            // every slot is cleared and none is filled, so a two-image article shows no pictures.
            com.bumptech.glide.Glide.with(context).load(images.get(0)).asBitmap().placeholder(R.drawable.ic_news_default).into(holder.imgNewsPic1);
            com.bumptech.glide.Glide.with(context).load(images.get(1)).asBitmap().placeholder(R.drawable.ic_news_default).into(holder.imgNewsPic2);
            com.bumptech.glide.Glide.with(context).load(images.get(2)).asBitmap().placeholder(R.drawable.ic_news_default).into(holder.imgNewsPic3);
        } else {
            com.bumptech.glide.Glide.clear(holder.imgNewsPic1);
            com.bumptech.glide.Glide.clear(holder.imgNewsPic2);
            com.bumptech.glide.Glide.clear(holder.imgNewsPic3);
        }

        if(article.isRead()){
            holder.tvAuthor.setText("广告");
        }else {
            holder.tvAuthor.setText(article.getSource());
        }

        // Clicks are taken on the whole row. The first click sets the favorite flag on the shared
        // Article object and recolors the title at once, so the color also holds after the row is
        // rebound.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!article.isFavorite()) {
                    article.setFavorite(true);
                    holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
                }

                openItem(article);
            }
        });
    }

    private void bindBeautyViewHolder(final BeautyViewHolder holder, final Article article){
        holder.tvTitle.setText(article.getTopic());

        if (article.isFavorite()) {
            holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
        }

        List<String> images = article.getImages();

        // An article with no images hides the picture view with GONE instead of showing the
        // placeholder, which collapses the row's image area.
        if(images.size()>0){
            holder.imgPic.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(context).load(images.get(0)).asBitmap().placeholder(R.drawable.ic_news_default_large).into(holder.imgPic);
        }else {
            holder.imgPic.setVisibility(View.GONE);
        }

        holder.tvAuthor.setText(article.getSource());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!article.isFavorite()){
                    article.setFavorite(true);
                    holder.tvTitle.setTextColor(ThemeManager.getInstance().getTheme().getColor(R.color.color_news_title_read));
                }

                openItem(article);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // The isRead flag, not the image count, decides the layout. An isRead article with only
        // one image still gets the three-picture row, and all of its slots are cleared.
        if(items.get(position).isRead()){
            return TYPE_AD_PICS;
        }

        return TYPE_BEAUTY;
    }

    private void openItem(Article article){
        WebLauncher.openNews(context, article);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class AdPicsViewHolder extends RecyclerView.ViewHolder{

        View rootView;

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

        int thumbWidth;

        public AdPicsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            rootView = itemView;

            // The screen width is split into three equal slots after subtracting dipToPx(33). For
            // example, with a width of 1080 and dipToPx returning 99, thumbWidth is (1080 - 99) /
            // 3 = 327, and integer division drops any remainder.
            thumbWidth = (DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dipToPx(itemView.getContext(), 33.0f)) / 3;
            DisplayUtil.setViewRatio(imgNewsPic1, thumbWidth, 0.7f);
            DisplayUtil.setViewRatio(imgNewsPic2, thumbWidth, 0.7f);
            DisplayUtil.setViewRatio(imgNewsPic3, thumbWidth, 0.7f);
        }
    }

    public static class BeautyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.img_news_pic)
        RoundedImageView imgPic;

        @BindView(R.id.tv_author)
        TextView tvAuthor;

        int imageWidth;

        public BeautyViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // The single picture spans the screen width less dipToPx(30). For example, 1080 - 90 =
            // 990 when dipToPx returns 90, and 0.62 is passed as its ratio.
            imageWidth = DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dipToPx(itemView.getContext(), 30.0f);
            DisplayUtil.setViewRatio(imgPic, imageWidth, 0.62f);

        }
    }
}
