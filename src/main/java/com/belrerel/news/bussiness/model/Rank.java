package com.belrerel.news.bussiness.model;

/**
 * A row of the video recommend list: index is the view type; rows sort by order.
 */
public class Rank implements Comparable<Rank> {
    /**
     * Rows compare by order alone, so two rows with equal order tie whatever their index or feed.
     */
    private int index;
    private int order;
    private Feed feed;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public Feed getFeed() {
        return feed;
    }

    public void setFeed(Feed feed) {
        this.feed = feed;
    }

    @Override
    public int compareTo(Rank other) {
        return order < other.order ? -1 : (order == other.order ? 0 : 1);
    }
}
