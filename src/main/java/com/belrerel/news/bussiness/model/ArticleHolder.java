package com.belrerel.news.bussiness.model;

import com.belrerel.news.bussiness.ad.AdInfo;

/**
 * A row of the news list: position is the view type (5 ad, 6 refresh row), with its article or ad.
 */
public class ArticleHolder {
    private int position;
    private Article article;
    private AdInfo profile;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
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
