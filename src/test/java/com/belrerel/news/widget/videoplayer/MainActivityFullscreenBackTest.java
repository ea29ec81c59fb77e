/*
 * Tests that when a video player is fullscreen over MainActivity, the back key only closes the
 * fullscreen copy. The copy must leave the view tree, and the key press must not count toward
 * leaving the app. tearDown releases the player state that the video classes share, so other tests
 * start clean.
 */
package com.belrerel.news.widget.videoplayer;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.belrerel.news.bussiness.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** MainActivity's back key leaves a fullscreen player instead of counting towards exit. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityFullscreenBackTest {

    @After
    public void tearDown() {
        // The current player and fullscreen state are static. Releasing them here keeps this
        // test's fullscreen copy from leaking into later tests.
        VideoPlayerUtils.releaseAllVideos();
    }

    @Test
    public void backLeavesFullscreenAndKeepsTheApp() {
        // The server is started before MainActivity is built. BASE_URL also supplies the video url
        // below.
        StandInServer.startForTests();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains work posted while the activity started, before the player is added.
        shadowOf(Looper.getMainLooper()).idle();
        JCVideoPlayerStandard player = new JCVideoPlayerStandard(main);
        ((ViewGroup) main.findViewById(android.R.id.content)).addView(player, new ViewGroup.LayoutParams(400, 300));
        player.setUp(StandInServer.BASE_URL + "files/video/v1.mp4", VideoPlayerUtils.SCREEN_LIST, "title");
        // After this click, the fullscreen copy is expected to sit in the window under
        // VideoPlayerUtils.FULLSCREEN_ID.
        player.fullscreenButton.performClick();
        assertTrue(VideoPlayer.isFullScreen());

        // Both the down and the up event are sent, as a real key press would send them. The
        // activity must stay open, meaning this back press did not count toward its exit handling.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

        assertFalse(VideoPlayer.isFullScreen());
        assertNull(main.findViewById(VideoPlayerUtils.FULLSCREEN_ID));
        assertFalse(main.isFinishing());
    }
}
