package com.belrerel.news.bussiness.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One news article of a list (wire names = field names). layout: 1 text, 2 one picture,
 * 3 three pictures, 4 pictures (-1 header, 100 "more" in recommend lists); style 0 opens as news,
 * 1 as an ad link; read marks a promoted row; favorite marks a clicked row; ad marks a selected row.
 */
public class Article implements Serializable {
    private long id;
    private String topic;
    private String source;
    private String date;
    private String url;
    /**
     * The class stays Serializable only while the list stored here is itself serializable; the
     * default ArrayList is.
     */
    private List<String> images = new ArrayList<>();
    private int layout;
    private int kind;
    private int style;
    private boolean read;
    private boolean favorite;
    private boolean ad;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        // Null becomes an empty list, so getImages() never returns null. A non-null list is kept
        // as given, not copied.
        this.images = images == null ? new ArrayList<String>() : images;
    }

    public int getLayout() {
        return layout;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isAd() {
        return ad;
    }

    public void setAd(boolean ad) {
        this.ad = ad;
    }
}
