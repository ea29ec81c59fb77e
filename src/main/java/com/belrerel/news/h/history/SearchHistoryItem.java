/*
 * Holds one search history entry: its row ID, the searched keyword and the search time, which
 * SearchHistoryStore keeps in memory and maps to table columns.
 */
package com.belrerel.news.h.history;

public class SearchHistoryItem {
    /**
     * Filled from the ID column on load; SearchHistoryStore never writes this field, because it
     * derives ID from the keyword's hash code.
     */
    private long id;// ID
    private String keyword;// 关键字
    private long time;// 搜索时间

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
