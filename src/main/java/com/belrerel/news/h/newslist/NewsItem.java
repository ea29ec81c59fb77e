/*
 * Plain data holder for one news entry, with text fields, two integer type codes, image paths and
 * ad, read and favorite flags; NewsListStore maps it to and from table_news_list. It implements
 * raw Comparable by casting the other object and passing it to compareItems.
 */
package com.belrerel.news.h.newslist;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class NewsItem implements Comparable {
    private long id;// ID
    private String author;// 作者
    private String time;// 时间
    private String title;// 标题
    private String url;// 网络链接
    private int infoType;
    /**
     * Always written by NewsListStore, so the column's DEFAULT 1 applies only to rows copied in
     * the version 2 migration; an item whose save type is never set is stored as 0.
     */
    private int saveType;
    /**
     * Starts as an empty list; when writing, NewsListStore keeps only the first three paths, one
     * per picture column.
     */
    private List<String> imagePaths = new ArrayList<>();// 显示的图片
    /**
     * The three flags are stored as 1 or 0, and only a stored 1 reads back as true.
     */
    private boolean isAd;// 广告
    private boolean isRead;// 已读
    private boolean isFavorite;// 已收藏

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getInfoType() {
        return infoType;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    public int getSaveType() {
        return saveType;
    }

    public void setSaveType(int saveType) {
        this.saveType = saveType;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<String> getImagePaths() {
        return imagePaths;
    }

    public void setImagePaths(List<String> imagePaths) {
        this.imagePaths = imagePaths;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isAd() {
        return isAd;
    }

    public void setAd(boolean ad) {
        isAd = ad;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    /**
     * Throws ClassCastException when another is not a NewsItem.
     */
    @Override
    public int compareTo(@NonNull Object another) {
        return compareItems((NewsItem) another);
    }

    /**
     * Returns 0 for every argument, so a sort that uses this order treats all items as equal.
     */
    public int compareItems(@NonNull NewsItem o){
        return 0;
    }
}
