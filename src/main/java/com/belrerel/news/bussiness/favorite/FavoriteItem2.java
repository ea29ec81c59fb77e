package com.belrerel.news.bussiness.favorite;

import android.support.annotation.NonNull;

import com.belrerel.news.bussiness.model.Article;
import com.belrerel.news.bussiness.model.Feed;

/**
 * One row of the single-list favorites: a news article (type 1) or a video (type 2). Natural
 * order is newest sort key first, like FavoriteInfo.
 */
public class FavoriteItem2 implements Comparable<FavoriteItem2> {
    private int type;
    private Article news;
    private Feed video;
    /**
     * The view type of MyFavoriteAdapter: the article layout 1-4, or 5 for a video.
     */
    private int viewType;
    private boolean checked;
    private long time;
    /**
     * Only sortKey takes part in ordering. time is stored but has no getter and is never compared.
     */
    private long sortKey;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Article getNews() {
        return news;
    }

    public void setNews(Article news) {
        this.news = news;
    }

    public Feed getVideo() {
        return video;
    }

    public void setVideo(Feed video) {
        this.video = video;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setSortKey(long sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    public int compareTo(@NonNull FavoriteItem2 other) {
        // The arguments are swapped for descending order: keys 9 and 5 sort as 9, 5. Long.compare
        // avoids the overflow a subtraction could hit. Equal keys compare as 0.
        return Long.compare(other.sortKey, sortKey);
    }
}
