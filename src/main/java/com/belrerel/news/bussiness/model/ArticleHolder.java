package com.belrerel.news.bussiness.model;

import com.belrerel.news.bussiness.ad.AdInfo;

/**
 * A row of the news list: its view type (5 ad, 6 refresh row), with its article or ad.
 */
public class ArticleHolder {
    private int viewType;
    private Article article;
    /**
     * Carries the ad for ad rows; article rows use article instead.
     */
    private AdInfo profile;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public Article getArticle() {
        return article;
    }

    public void setArticle(Article article) {
        this.article = article;
    }

    public AdInfo getProfile() {
        return profile;
    }

    public void setProfile(AdInfo profile) {
        this.profile = profile;
    }
}
