/*
 * Value object for one favorite record, filled from and written to table_favorite by FavoriteDao,
 * with a natural order that puts later collection times first.
 */
package com.belrerel.news.db.favorite;

import android.support.annotation.NonNull;

public class FavoriteInfo implements Comparable {
    /**
     * 1:新闻
     */
    public static final int TYPE_NEWS = 1;
    /**
     * 2:专题
     */
    public static final int TYPE_SUBJECT = 2;

    /**
     * 0:未定义
     */
    public static final int STATUS_NONE = 0;
    /**
     * 1:默认
     */
    public static final int STATUS_DEFAULT = 1;

    private long id;

    private int type;

    private long favoriteId;

    private int state;

    /**
     * Boxed but started at 0L, and the setter takes a primitive, so getCollectionTime never
     * returns null and compareCollectionTime can unbox it.
     */
    private Long collectionTime = 0L;

    private long synTime = 0;


    @Override
    public int compareTo(@NonNull Object o) {

        // Any argument that is not a FavoriteInfo throws ClassCastException here.
        FavoriteInfo other = (FavoriteInfo) o;

        return compareCollectionTime(other);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(long favoriteId) {
        this.favoriteId = favoriteId;
    }

    public Long getCollectionTime() {
        return collectionTime;
    }

    public void setCollectionTime(long collectionTime) {
        this.collectionTime = collectionTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getSynTime() {
        return synTime;
    }

    /**
     * Takes a boxed Long into a primitive field, so passing null throws NullPointerException on
     * unboxing.
     */
    public void setSynTime(Long synTime) {
        this.synTime = synTime;
    }

    public int compareCollectionTime(@NonNull FavoriteInfo info) {

        // Compares the other time to this one, which reverses the usual order: this at 200 against
        // other at 100 gives 100.compareTo(200) = -1, so the newer item sorts first.
        return info.getCollectionTime().compareTo(collectionTime);

    }
}
