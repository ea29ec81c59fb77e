/*
 * One row of the search screen list: type picks what the row is, and it holds either a history
 * entry or a news article, with weight deciding sort order.
 */
package com.belrerel.news.bussiness.search;

import android.support.annotation.NonNull;

import com.belrerel.news.bussiness.model.Article;
import com.belrerel.news.h.history.SearchHistoryItem;

/**
 * Raw Comparable: compareTo casts its argument, so comparing with anything other than a
 * SearchResultItem throws ClassCastException.
 */
public class SearchResultItem implements Comparable {
    private int type;

    /**
     * The same four constants drive the offsets and strips in GridDividerDecoration.
     */
    public static final int TYPE_HISTORY_TITLE = 1;
    public static final int TYPE_HISTORY_ITEM = 2;
    public static final int TYPE_REC_TITLE = 3;
    public static final int TYPE_REC_NEWS = 4;

    private SearchHistoryItem history;
    private Article news;
    /**
     * Starts at 0; if setWeight receives null, compareWeight throws NullPointerException for that
     * item on either side.
     */
    private Integer weight = 0;

    @Override
    public int compareTo(@NonNull Object o) {
        return compareWeight((SearchResultItem) o);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public SearchHistoryItem getHistory() {
        return history;
    }

    public void setHistory(SearchHistoryItem history) {
        this.history = history;
    }

    public Article getNews() {
        return news;
    }

    public void setNews(Article news) {
        this.news = news;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public int compareWeight(@NonNull SearchResultItem another) {
        // Ascending order: weight 1 against weight 3 returns a negative value, so lower weights
        // sort first.
        return this.weight.compareTo(another.getWeight());
    }
}
