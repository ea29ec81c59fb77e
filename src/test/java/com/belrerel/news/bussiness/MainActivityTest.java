/*
 * Launches MainActivity under Robolectric against the local StandInServer and checks its bottom
 * tabs, re-tap refresh, night-mode redraw, double back press and push-news intents. The helpers
 * share the main field, so launch or a test must set it before tap, shownTab or color run. tap and
 * shownTab idle the main looper first, so posted fragment transactions and click handling have
 * finished before anything is read.
 */
package com.belrerel.news.bussiness;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.widget.TextView;

import com.belrerel.news.R;
import com.belrerel.news.bussiness.home.NewsMainFragment;
import com.belrerel.news.bussiness.model.Article;
import com.belrerel.news.bussiness.video.VideoMainFragment;
import com.belrerel.news.holder.EventMessage;
import com.belrerel.news.theme.setting.AppSettings;
import com.belrerel.news.web.WebActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** MainActivity: its tabs, re-tap refresh, the night/day event, back twice, push news. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The activity under test. It is set by launch or directly in a test, and every helper reads
     * it.
     */
    private MainActivity main;

    @BeforeClass
    public static void startServer() {
        StandInServer.startForTests();
    }

    private MainActivity launch() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling after setup lets fragment transactions and other work posted during startup
        // finish.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private void tap(int id) {
        // Idling before each click lets earlier posted work, including anything that re-enables
        // clicks, run before the next click.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(id).performClick();
    }

    /**
     * Returns the one visible fragment in the content container, or null if none is shown. A
     * second visible fragment fails the assertion.
     */
    private Fragment shownTab() {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment != null && fragment.getId() == R.id.fl_content && !fragment.isHidden()) {
                assertNull(shown);
                shown = fragment;
            }
        }
        return shown;
    }

    private int color(int id) {
        return ContextCompat.getColor(main, id);
    }

    @Test
    public void tabsKeepTheirFragmentsAndReTapRefreshesOncePerWindow() throws Exception {
        launch();
        Fragment news = shownTab();
        assertTrue(news instanceof NewsMainFragment);
        tap(R.id.ll_menu_video);
        Fragment video = shownTab();
        assertTrue(video instanceof VideoMainFragment);
        // The selected tab's text takes the pressed color and the others take the normal color.
        assertEquals(color(R.color.color_main_tab_menu_text_press), ((TextView) main.findViewById(R.id.tv_menu_video)).getCurrentTextColor());
        assertEquals(color(R.color.color_main_tab_menu_text_normal), ((TextView) main.findViewById(R.id.tv_menu_news)).getCurrentTextColor());

        // the list replaces the loading view once the first page is in
        SplashActivityTest.waitFor(() -> video.getView().findViewById(R.id.sr_video_layout) != null);
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) video.getView().findViewById(R.id.sr_video_layout);
        refresh.setRefreshing(false);
        tap(R.id.ll_menu_video);
        // Tapping the tab that is already selected starts a refresh.
        assertTrue(refresh.isRefreshing());
        refresh.setRefreshing(false);
        tap(R.id.ll_menu_video);
        // A second re-tap soon after starts no new refresh, even though the earlier one was
        // stopped.
        assertFalse(refresh.isRefreshing());

        tap(R.id.ll_menu_me);
        tap(R.id.ll_menu_news);
        // Switching tabs hides fragments rather than replacing them, so the news tab comes back as
        // the same instance.
        assertSame(news, shownTab());
    }

    @Test
    public void nightEventReHighlightsTheTab() {
        launch();
        AppSettings.getInstance().switchToNightMode(null);
        // Event id 2 makes the activity redraw its tabs in the current theme, which was just
        // switched to night.
        EventBus.getDefault().post(new EventMessage<>(2, true));
        assertEquals(color(R.color.color_main_tab_menu_text_press_night), ((TextView) main.findViewById(R.id.tv_menu_news)).getCurrentTextColor());
        // the tabs not selected are redrawn in the night theme too
        assertEquals(color(R.color.color_main_tab_menu_text_normal_night), ((TextView) main.findViewById(R.id.tv_menu_video)).getCurrentTextColor());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        launch();
        pressBack();
        // The first back press only shows the exit toast and leaves the activity running.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("再按一下，退出应用！"));
        assertFalse(main.isFinishing());
        pressBack();
        assertTrue(main.isFinishing());
    }

    /**
     * A full down and up pair, so the activity handles it as one back press.
     */
    private void pressBack() {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void pushNewsExtrasOpenTheArticleUnlessHotNewsIsAsked() {
        Article article = new Article();
        article.setId(7);
        article.setUrl(StandInServer.BASE_URL + "article/7.html");
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_HANDLE_PUSH_NEWS, 1)
                .putExtra(MainActivity.EXTRA_PUSH_NEWS_ENTITY, article);
        // Launching with the push flag and an article opens WebActivity with the article URL at
        // once.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, push).setup();
        main = controller.get();
        assertEquals(article.getUrl(), SplashActivityTest.assertOpened(main, WebActivity.class).getStringExtra("url"));
        // the running (singleTask) activity gets the next intents as new intents
        tap(R.id.ll_menu_me);
        // With the hot-news flag added, the activity switches to the news tab and starts nothing.
        controller.newIntent(new Intent(push).putExtra(MainActivity.EXTRA_SHOW_HOT_NEWS_TAB, true));
        assertTrue(shownTab() instanceof NewsMainFragment);
        assertNull(shadowOf(main).getNextStartedActivity());
        // The plain push intent opens the article again on the running activity.
        controller.newIntent(push);
        assertEquals(article.getUrl(), SplashActivityTest.assertOpened(main, WebActivity.class).getStringExtra("url"));
    }
}
