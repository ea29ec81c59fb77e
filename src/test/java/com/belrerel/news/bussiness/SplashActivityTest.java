/*
 * Drives SplashActivity under Robolectric against the StandInServer and checks the three ways a
 * splash ends: the countdown, a tap on the splash image, and the ad splash, whose skip label
 * counts down while the server counts impressions and clicks. Each test sets the ad source through
 * SplashConfig before building the activity. The splash's own config request also writes that
 * source, so Rx IO work is sent to a pool that the teardown drains before the next test resets it.
 * waitFor mixes real sleeps with main-looper idling because server replies arrive on other
 * threads.
 */
package com.belrerel.news.bussiness;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belrerel.news.R;
import com.belrerel.news.bussiness.splash.SplashConfig;
import com.belrerel.news.bussiness.splash.self.SelfSplashFragment;
import com.belrerel.news.web.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash: the config request, the countdown, a tap, and the splash ad from the stand-in ad server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashActivityTest {

    @BeforeClass
    public static void startServer() {
        // Started once for the class: the config request, the ad and the counts read by
        // trackingHits all come from this server.
        StandInServer.startForTests();
    }

    /**
     * A per-instance field, and JUnit builds a new instance for each test, so the pool shut down
     * in one teardown is never reused by the next test.
     */
    private final ExecutorService ioThreads = Executors.newCachedThreadPool();

    /** Stored switches outlive a test here: each test starts from the default source. */
    @Before
    public void defaultSource() {
        SplashConfig.setAdSource(SplashConfig.SOURCE_DEFAULT);
        // Sends Schedulers.io() work to ioThreads so the teardown can tell when every request
        // started by the splash has finished.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(ioThreads));
    }

    /** A splash's config request stores the source too: it lands before the next test resets it. */
    @After
    public void configRequestsLanded() throws InterruptedException {
        // shutdown lets queued and running requests finish but accepts no new ones, and
        // awaitTermination then blocks up to 10 s for them.
        ioThreads.shutdown();
        ioThreads.awaitTermination(10, TimeUnit.SECONDS);
        // Restores RxJava's default IO scheduler for any later test class.
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    /**
     * Checks the condition up to 600 times with 50 ms sleeps, about 30 s in all, and idles the
     * main looper after each sleep so callbacks posted from IO threads can run; the final
     * assertTrue calls the condition once more, so a timeout fails the test.
     */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 600 && !condition.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.call());
    }

    /**
     * getNextStartedActivity removes the intent it returns, so a second call after a single start
     * returns null, which tapOpensMainAtOnceAndOnlyOnce relies on.
     */
    static Intent assertOpened(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void countdownOpensMainAndTheConfigIsStored() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With the default source, nothing is added to the splash container.
        assertNull(splash.getSupportFragmentManager().findFragmentById(R.id.fl_splash_container));
        // No input is given here: only the countdown can finish the splash, and waitFor lets real
        // time pass for it.
        waitFor(splash::isFinishing);
        assertOpened(splash, MainActivity.class);
        // the stand-in's config for this channel switches the next launch to the ad splash
        waitFor(() -> SplashConfig.getAdSource() == SplashConfig.SOURCE_LION);
    }

    @Test
    public void tapOpensMainAtOnceAndOnlyOnce() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.img_splash).performClick();
        // The tap finishes the splash synchronously, before any looper idling.
        assertTrue(splash.isFinishing());
        assertOpened(splash, MainActivity.class);
        // Lets 1.5 s of real time pass and then runs what was posted to the main thread; a timer
        // still active after the tap would have queued a second start, and the null check shows it
        // did not.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void splashAdIsShownCountedClickedAndFinishesAfterThePageCloses() throws Exception {
        SplashConfig.setAdSource(SplashConfig.SOURCE_LION);
        // Counters are read before acting because earlier tests add to the same server totals; the
        // waits below compare against these baselines.
        final int shown = StandInServer.trackingHits("splash1", "imp");
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        final TextView skip = (TextView) splash.findViewById(R.id.tv_skip);
        waitFor(() -> StandInServer.trackingHits("splash1", "imp") > shown);
        waitFor(() -> skip.getVisibility() == View.VISIBLE);
        // Right after the skip label appears, it shows 3.
        assertEquals("点击跳过 3", skip.getText().toString());

        final int clicks = StandInServer.trackingHits("splash1", "clk");
        // The ad tap must open WebActivity with a url extra ending in ad.html and send a click
        // hit.
        splash.findViewById(R.id.img_logo).performClick();
        assertTrue(assertOpened(splash, WebActivity.class).getStringExtra("url").endsWith("ad.html"));
        waitFor(() -> StandInServer.trackingHits("splash1", "clk") > clicks);
        // the countdown ends while the ad page covers the splash: it finishes on return
        controller.pause();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals("点击跳过 0", skip.getText().toString());
        assertFalse(splash.isFinishing());
        controller.resume();
        assertTrue(splash.isFinishing());
        assertOpened(splash, MainActivity.class);
    }

    @Test
    public void selfSplashDueWhilePausedFinishesOnResume() {
        SplashConfig.setAdSource(2); // neither the countdown nor the ad: the self splash alone ends it
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        // commitNow adds the self splash synchronously, so its timer is already scheduled before
        // the pause.
        splash.getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_splash_container, SelfSplashFragment.newInstance()).commitNow();
        controller.pause();
        // 3 s of looper time makes the self splash due while the activity is paused; finishing has
        // to wait for the resume.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(splash.isFinishing());
        controller.resume();
        assertTrue(splash.isFinishing());
        assertOpened(splash, MainActivity.class);
    }
}
