/*
 * Holds one cached video: its id, title, author, time both as text and as a number, summary, URL,
 * picture, a favorite flag and a tag list. Its Comparable implementation ranks every pair of
 * entities as equal.
 */
package com.belrerel.news.videocache;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain record for a cached video; tags are not stored by VideoCacheManager.
 */
public class VideoCacheEntity implements Comparable {

    /**
     * ID
     */
    private long id;

    /**
     * 标题
     */
    private String title;

    /**
     * 作者名称
     */
    private String author;

    /**
     * 时间（文本）
     */
    private String timeStr;

    /**
     * 时间（时间戳）
     */
    private long time;

    /**
     * 摘要
     */
    private String summary;

    /**
     * 标签
     */
    private List<String> tags = new ArrayList<>();

    private String url;

    private String pic;

    /**
     * Stored by VideoCacheManager as 1 for true and 0 for false.
     */
    private boolean favorite;

    /**
     * Casts the argument, so comparing with anything other than a VideoCacheEntity throws
     * ClassCastException; the result comes from compareItem.
     */
    @Override
    public int compareTo(@NonNull Object o) {
        return compareItem((VideoCacheEntity) o);
    }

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

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public List<String> getTags() {
        return tags;
    }

    /**
     * Keeps the given list object itself and accepts null, replacing the empty list the field
     * starts with.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    /**
     * 比较对象（所有对象视为相等）
     */
    public int compareItem(@NonNull VideoCacheEntity entity) {
        // Because this is always 0, a stable sort such as Collections.sort leaves entities in
        // their input order, and a sorted set treats any two of them as duplicates.
        return 0;
    }

}
