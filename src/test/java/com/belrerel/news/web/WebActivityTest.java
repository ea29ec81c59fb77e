/*
 * Robolectric tests start WebActivity from an Intent that carries the article's url, id and
 * Article object, then read the shadow WebView's last loaded url to see which page or javascript:
 * call the activity made. Each test calls start() first, and enableClicks runs before it to reopen
 * ButterKnife's shared click gate. Buttons go through click(), which drains the main looper so
 * that posted work finishes before the asserts. The page callbacks are fired by hand, because the
 * shadow WebView records loadUrl calls but never loads anything.
 */
package com.belrerel.news.web;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.RadioButton;

import com.belrerel.news.R;
import com.belrerel.news.app.SyezonNewsApp;
import com.belrerel.news.bussiness.model.Article;
import com.belrerel.news.db.favorite.FavoriteInfo;
import com.belrerel.news.theme.setting.AppSettings;

import java.util.concurrent.TimeUnit;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** WebActivity: page loading, back, error page, the buttons and the page's JS callbacks. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    /** A ButterKnife click whose re-enable post was never run (by an earlier test) would swallow ours. */
    @Before
    public void enableClicks() throws Exception {
        // The flag is static, which is why setBoolean can take a null target. If ButterKnife
        // renames the field, getDeclaredField throws NoSuchFieldException and every test in the
        // class fails during setup.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * The tests only compare this url as a string. No server is needed, because the shadow WebView
     * does not fetch it.
     */
    private static final String URL = "http://127.0.0.1:18731/article/1001.html";

    /**
     * These three fields are filled by start(), so a test must call start() before it uses any of
     * them.
     */
    private WebActivity activity;
    private WebView webView;
    private ShadowWebView web;

    /**
     * The intent keys "url", "news_id" and "news_info" are the extras the activity reads. setup()
     * runs create, start and resume before the test takes over.
     */
    private void start() {
        Article article = new Article();
        article.setId(1001);
        article.setTopic("城市地铁新线路今日开通运营");
        article.setUrl(URL);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", URL).putExtra("news_id", 1001L).putExtra("news_info", article);
        activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // mWebView is read directly, which works because the test shares WebActivity's package.
        webView = activity.mWebView;
        web = shadowOf(webView);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Without this idle, work that a listener posts to the main thread would not have run when
        // the assert checks it.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void loadsUrlInjectsScriptWalksBackAndReloadsFromErrorPage() {
        start();
        assertEquals(URL, web.getLastLoadedUrl());
        // Robolectric never calls WebViewClient callbacks itself, so the test fires onPageFinished
        // to reach the activity's javascript:msize() call.
        web.getWebViewClient().onPageFinished(webView, URL);
        assertEquals("javascript:msize()", web.getLastLoadedUrl());
        activity.injectImageClickScript();
        assertTrue(web.getLastLoadedUrl().startsWith("javascript:(function()"));

        // canGoBack must be true so that onKeyDown takes the goBack branch and returns true.
        // Otherwise the key falls through to the activity's own back handling.
        web.setCanGoBack(true);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, web.getGoBackInvocations());

        // -2 is WebViewClient.ERROR_HOST_LOOKUP. The activity is expected to swap in the bundled
        // error page.
        web.getWebViewClient().onReceivedError(webView, -2, "offline", URL);
        assertEquals("file:///android_asset/error.html", web.getLastLoadedUrl());
        ((ReloadListener) web.getJavascriptInterface("webReloadInterface")).onReload();
        // The test idles before it asserts, because the reload reaches loadUrl through the main
        // looper and not inside onReload.
        ShadowLooper.idleMainLooper();
        assertEquals(URL, web.getLastLoadedUrl());
    }

    @Test
    public void fontSizeNightModeAndFavoriteArePersisted() {
        start();
        web.getWebViewClient().onPageFinished(webView, URL);
        // This moves the main clock on 600 ms, so that work the activity delays after
        // onPageFinished has run before the buttons are tested.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);

        click(R.id.img_font_size);
        assertTrue(activity.popupWindow.isShowing());
        ((RadioButton) activity.popupWindow.getContentView().findViewById(R.id.rb_text_size_large)).setChecked(true);
        // With a delta of 0 the stored scale must be exactly 1.15f.
        assertEquals(1.15f, AppSettings.getInstance().getFontScale(), 0f);
        assertEquals("javascript:lsize()", web.getLastLoadedUrl());
        activity.popupWindow.dismiss();

        click(R.id.img_night_mode);
        assertTrue(AppSettings.getInstance().isNightMode());
        assertEquals("javascript:night()", web.getLastLoadedUrl());

        click(R.id.img_favorite);
        // The first favourite click marks item 1001 in the news list store and writes one
        // favourite row with type 1, id 1001 and state 0.
        assertTrue(SyezonNewsApp.getDBManager().getNewsListStore().getItem(1001).isFavorite());
        FavoriteInfo info = SyezonNewsApp.getDBManager().getFavoriteDao().getAllFavorites().get(0);
        assertEquals(1, info.getType());
        assertEquals(1001L, info.getFavoriteId());
        assertEquals(0, info.getState());
        // The second click removes the item from the store but keeps the favourite row, changing
        // its state from 0 to 1. get(0) relies on that row being the only one.
        click(R.id.img_favorite);
        assertEquals(null, SyezonNewsApp.getDBManager().getNewsListStore().getItem(1001));
        assertEquals(1, SyezonNewsApp.getDBManager().getFavoriteDao().getAllFavorites().get(0).getState());
    }

    @Test
    public void shareBoardCopiesTheLink() {
        start();
        click(R.id.img_share);
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        // The board shows three items. Item 2, the third, copies the link.
        assertEquals(3, shadowOf(board).getItems().length);
        shadowOf(board).clickOnItem(2);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(URL, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void errorReportAndPictureScreensGetTheirExtras() {
        start();
        click(R.id.img_error);
        // getNextStartedActivity removes the intent it returns, so the next call at 144 sees the
        // picture screen's intent.
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebErrorReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(1001L, report.getLongExtra("error_news_id", 0));

        ((WebImageListener) web.getJavascriptInterface("webImgInterface")).imgClicked(2, 1, "http://127.0.0.1:18731/files/img/n2.png");
        Intent pic = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebPicViewActivity.class.getName(), pic.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18731/files/img/n2.png", pic.getStringExtra("pic_url"));
        // Opening either screen must not close the article.
        assertFalse(activity.isFinishing());
    }
}
