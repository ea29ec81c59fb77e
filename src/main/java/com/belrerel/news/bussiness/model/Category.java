package com.belrerel.news.bussiness.model;

/**
 * A home tab. order is the page type (0 news, 1 news or beauty, 2 video, 3 jokes, 4 pictures),
 * level the news source (0 own server, 1 second source), icon the second source's category key.
 * Tabs sort by id, so the default tab (id 0) comes first.
 */
public class Category implements Comparable<Category> {
    private long id;
    private String name;
    /**
     * order is the page type, not a sort position; sorting uses id alone.
     */
    private int order;
    private int level;
    private String icon;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    @Override
    public int compareTo(Category other) {
        // Compares explicitly rather than subtracting, since a long difference cast to int can
        // flip sign. Equal ids compare as 0, so a sorted set keeps only one of them.
        return id < other.id ? -1 : (id == other.id ? 0 : 1);
    }
}
