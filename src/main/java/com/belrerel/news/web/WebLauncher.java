package com.belrerel.news.web;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belrerel.news.bussiness.model.Article;
import com.belrerel.news.detail.NewsDetailActivity;

/**
 * Opens articles and ad pages: an article with a page url in WebActivity, one without in
 * NewsDetailActivity (which fetches its body by id); an ad link in WebActivity.
 */
public class WebLauncher {

    public static void openNews(Context context, Article article) {
        Intent intent;
        // A null or empty url sends the article to the detail screen, which loads the body by its
        // id.
        if (TextUtils.isEmpty(article.getUrl())) {
            intent = new Intent(context, NewsDetailActivity.class);
            intent.putExtra(NewsDetailActivity.KEY_ID, article.getId());
        } else {
            intent = new Intent(context, WebActivity.class);
            intent.putExtra("url", article.getUrl());
            intent.putExtra("news_id", article.getId());
        }
        // Both screens get the whole article under the same key.
        intent.putExtra("news_info", article);
        context.startActivity(intent);
    }

    public static void openAdPage(Context context, String url, String title) {
        // Only the url is passed on.
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
