/*
 * Launches NewsDetailActivity against the local server for an article id and waits until the web
 * view has loaded HTML or the state message view appears. Tests then check the rendered page and
 * the related list, whose last row opens MainActivity on the hot-news tab. They also check the
 * empty state for an unknown id, and that night mode, favourite and font size are persisted
 * through AppSettings and the news store and pushed to the page as javascript calls.
 */
package com.belrerel.news.detail;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belrerel.news.R;
import com.belrerel.news.app.SyezonNewsApp;
import com.belrerel.news.bussiness.MainActivity;
import com.belrerel.news.bussiness.model.Article;
import com.belrerel.news.theme.setting.AppSettings;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.concurrent.TimeUnit;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** NewsDetailActivity renders the detail fetched from the stand-in and lists the related articles. */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailActivityTest {

    /** A ButterKnife click whose re-enable post was never run (by an earlier test) would swallow ours. */
    @Before
    public void enableClicks() throws Exception {
        // The field is static, so the reflective write uses a null receiver.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Runs once before any test so start() can fetch details.
     */
    @BeforeClass
    public static void startServer() {
        StandInServer.startForTests();
    }

    private NewsDetailActivity start(long id) throws InterruptedException {
        Article article = new Article();
        article.setId(id);
        article.setTopic("标题");
        // The article travels under "news_info" next to KEY_ID.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class)
                .putExtra(NewsDetailActivity.KEY_ID, id).putExtra("news_info", article);
        NewsDetailActivity activity = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        // Up to 100 rounds of 50 ms. It stops either when HTML has been loaded (success) or when
        // message_info exists (a state view), and returns the activity in both cases for the test
        // to assert.
        for (int i = 0; i < 100 && shadowOf(activity.mDetailWebView).getLastLoadData() == null
                && activity.findViewById(R.id.message_info) == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    @Test
    public void showsTheDetailWithRelatedArticles() throws InterruptedException {
        NewsDetailActivity activity = start(1005L);
        ShadowWebView.LoadData page = shadowOf(activity.mDetailWebView).getLastLoadData();
        assertTrue(page.data.contains("国产手机芯片"));
        // The page carries the script functions that the later javascript: calls use.
        assertTrue(page.data.contains("function lsize()"));
        int rows = activity.mDetailRecyclerView.getAdapter().getItemCount();
        assertTrue(rows > 3);

        // Runs main-looper tasks due within the next 100 ms before the click.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // The last row is the entry that opens MainActivity with show_hot_news_tab set.
        activity.mDetailRecyclerView.findViewHolderForAdapterPosition(rows - 1).itemView.performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), more.getComponent().getClassName());
        assertTrue(more.getBooleanExtra("show_hot_news_tab", false));
    }

    @Test
    public void unknownArticleShowsTheEmptyState() throws InterruptedException {
        // Id 9 yields the empty-state message instead of a page.
        NewsDetailActivity activity = start(9L);
        assertEquals("无可用数据！", ((TextView) activity.findViewById(R.id.message_info)).getText().toString());
    }

    @Test
    public void nightModeFavoriteAndFontSizeArePersisted() throws InterruptedException {
        NewsDetailActivity activity = start(1005L);
        // The shadow web view does not load pages, so onPageFinished is invoked by hand. The 600
        // ms idle then runs the work it schedules.
        shadowOf(activity.mDetailWebView).getWebViewClient().onPageFinished(activity.mDetailWebView, "about:blank");
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        activity.mImgNightMode.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(AppSettings.getInstance().isNightMode());
        // Night mode both persists in AppSettings and calls night() in the page.
        assertEquals("javascript:night()", shadowOf(activity.mDetailWebView).getLastLoadedUrl());
        activity.mImgFavorite.performClick();
        // The favourite is stored in the news list store under the article id 1005.
        assertTrue(SyezonNewsApp.getDBManager().getNewsListStore().getItem(1005).isFavorite());
        ShadowLooper.idleMainLooper();

        activity.findViewById(R.id.img_font_size).performClick();
        ShadowLooper.idleMainLooper();
        ((RadioButton) activity.fontSizePopup.getContentView().findViewById(R.id.rb_text_size_small)).setChecked(true);
        assertEquals(0.85f, AppSettings.getInstance().getFontScale(), 0f);
        assertEquals("javascript:ssize()", shadowOf(activity.mDetailWebView).getLastLoadedUrl());
    }
}
