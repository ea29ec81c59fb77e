/*
 * A serializable value holder for one favorited entry: id, title, image URL, numeric type, author,
 * source, top/read/video flags and a list of tags. Every field is read and written through plain
 * getters and setters. Ordering goes through compareTo, which casts its argument and hands it to
 * compareItems.
 */
package com.belrerel.news.bussiness.favorite;

import android.support.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FavoriteItem implements Serializable, Comparable {

    private long id;
    private String title;
    private String imageUrl;
    private int type;
    private String author;
    private String source;
    private boolean top;
    private boolean read;
    private boolean video;
    /**
     * Starts as an empty list, so getTags returns null only after setTags(null). getTags returns
     * this same list object, so changes a caller makes to it are seen here.
     */
    private List<String> tags = new ArrayList<>();

    @Override
    public int compareTo(@NonNull Object o) {
        // The cast throws ClassCastException when o is not a FavoriteItem.
        return compareItems((FavoriteItem) o);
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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public int compareItems(@NonNull FavoriteItem o) {
        return 0;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }
}
