package com.belrerel.news.bussiness.model;

import java.util.List;

/**
 * An article's detail: title holds the HTML body to render, items the related articles.
 */
public class Section {
    private String title;
    private List<Article> items;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Article> getItems() {
        return items;
    }

    public void setItems(List<Article> items) {
        this.items = items;
    }
}
