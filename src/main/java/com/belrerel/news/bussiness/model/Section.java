package com.belrerel.news.bussiness.model;

import java.util.List;

/**
 * An article's detail: body holds the HTML to render, items the related articles.
 */
public class Section {
    private String body;
    private List<Article> items;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public List<Article> getItems() {
        return items;
    }

    /**
     * Stores the caller's list as given, not a copy; items stays null until set.
     */
    public void setItems(List<Article> items) {
        this.items = items;
    }
}
