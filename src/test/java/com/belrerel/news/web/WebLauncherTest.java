/*
 * Tests that WebLauncher sends each article to the right screen with the right extras. An article
 * with a url goes to WebActivity with url, news_id and news_info. One without a url goes to
 * NewsDetailActivity with id and news_info. An ad page goes to WebActivity with only the url.
 */
package com.belrerel.news.web;

import android.app.Activity;
import android.content.Intent;

import com.belrerel.news.bussiness.model.Article;
import com.belrerel.news.detail.NewsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** WebLauncher: an article with a page url opens WebActivity, one without NewsDetailActivity. */
@RunWith(RobolectricTestRunner.class)
public class WebLauncherTest {

    private static final String URL = "http://127.0.0.1:18731/article/1001.html";

    @Test
    public void opensArticlesAndAdPagesWithTheirExtras() {
        // A bare Activity is enough as the launching context, since the test only reads the
        // intents it starts.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Article page = new Article();
        page.setId(1001);
        page.setUrl(URL);
        WebLauncher.openNews(activity, page);
        // Each getNextStartedActivity call takes the oldest intent off the queue, so the three
        // opens are read in the order they were made.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(URL, web.getStringExtra("url"));
        assertEquals(1001L, web.getLongExtra("news_id", 0));
        assertEquals(1001L, ((Article) web.getSerializableExtra("news_info")).getId());

        Article detail = new Article();
        detail.setId(1005);
        // No url is set here, and that alone sends article 1005 to the detail screen under the key
        // "id" and not "news_id".
        WebLauncher.openNews(activity, detail);
        Intent news = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), news.getComponent().getClassName());
        assertEquals(1005L, news.getLongExtra("id", 0));
        assertEquals(1005L, ((Article) news.getSerializableExtra("news_info")).getId());

        WebLauncher.openAdPage(activity, URL, "广告");
        Intent ad = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals(URL, ad.getStringExtra("url"));
        // Ad pages carry no Article, so WebActivity must cope without "news_info".
        assertFalse(ad.hasExtra("news_info"));
    }
}
