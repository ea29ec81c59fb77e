/*
 * Tests the play cycle of VideoPlayerWithAd on Robolectric's ShadowMediaPlayer. The player moves
 * from normal, through the mobile-data prompt, to preparing, playing, paused and complete. It also
 * covers the fullscreen copy that takes over playback and hands its state back. Every test starts
 * from setUp, which registers a 10 s source with no prepare delay, so preparing ends on the next
 * main-looper idle. tearDown releases the static player state.
 */
package com.belrerel.news.widget.videoplayer;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.belrerel.news.R;
import com.belrerel.news.bussiness.video.VideoPlayerWithAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

    private static final String URL = "http://127.0.0.1:1/video/1.mp4";

    private Activity activity;
    private VideoPlayerWithAd player;

    @Before
    public void setUp() {
        // The flag is static and would carry over from other tests. Resetting it makes every test
        // see the mobile-data prompt on its first play.
        VideoPlayerUtils.wifiTipAccepted = false;
        // MediaInfo(10000, 0) gives a 10 000 ms duration and a preparation delay of 0. Only
        // sources registered like this can be prepared by the shadow player.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(10000, 0));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        player = new VideoPlayerWithAd(activity);
        root.addView(player, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
        activity.setContentView(root);
        // SCREEN_NORMAL sets the player up inline. The fullscreen tests later switch it from here.
        player.setUp(URL, VideoPlayerUtils.SCREEN_NORMAL, "title");
    }

    @After
    public void tearDown() {
        VideoPlayerUtils.releaseAllVideos();
    }

    private void startPlaying() {
        // The first play click only opens the prompt overlay. Confirming it at 450 is what starts
        // preparing.
        player.playButton.performClick();
        // Robolectric's network is mobile data: the player asks first.
        assertEquals(1, player.overlayContainer.getChildCount());
        player.overlayContainer.findViewById(R.id.tv_no_wifi_play).performClick();
        assertEquals(VideoPlayerUtils.STATE_PREPARING, player.currentState);
        // The delay is 0, so one idle completes prepare and the state moves from PREPARING to
        // PLAYING.
        ShadowLooper.idleMainLooper();
        assertEquals(VideoPlayerUtils.STATE_PLAYING, player.currentState);
    }

    @Test
    public void playsPausesResumesAndEndsWithTheEndOverlay() {
        assertEquals(VideoPlayerUtils.STATE_NORMAL, player.currentState);
        startPlaying();

        // Running 3 s of the clock lets the progress timer tick. "00:10" is the 10 000 ms duration
        // written as mm:ss.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("00:10", player.totalTimeTextView.getText().toString());
        assertTrue(player.progressBar.getProgress() >= 20);

        // The same play button toggles between PAUSE and PLAYING.
        player.playButton.performClick();
        assertEquals(VideoPlayerUtils.STATE_PAUSE, player.currentState);
        player.playButton.performClick();
        assertEquals(VideoPlayerUtils.STATE_PLAYING, player.currentState);

        // 3 s already played plus 10 s more passes the 10 s end, so completion fires and shows the
        // replay overlay.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(VideoPlayerUtils.STATE_AUTO_COMPLETE, player.currentState);
        View replay = player.overlayContainer.findViewById(R.id.tv_replay);
        assertNotNull(replay);

        // Replay clears the overlay and prepares the source again, so the state goes back to
        // PREPARING.
        replay.performClick();
        assertEquals(0, player.overlayContainer.getChildCount());
        assertEquals(VideoPlayerUtils.STATE_PREPARING, player.currentState);
    }

    @Test
    public void fullscreenCopyTakesOverAndBackReturnsInline() {
        startPlaying();

        player.fullscreenButton.performClick();
        assertTrue(VideoPlayer.isFullScreen());
        // The fullscreen copy is a separate player instance, which VideoPlayerManager reports as
        // current. It carries on in PLAYING.
        VideoPlayerUtils copy = VideoPlayerManager.getCurrentPlayer();
        assertSame(copy, activity.findViewById(VideoPlayerUtils.FULLSCREEN_ID));
        assertEquals(VideoPlayerUtils.SCREEN_FULLSCREEN, copy.currentScreen);
        assertEquals(VideoPlayerUtils.STATE_PLAYING, copy.currentState);

        copy.playButton.performClick();
        assertEquals(VideoPlayerUtils.STATE_PAUSE, copy.currentState);

        // backPress returns true when it closed a fullscreen copy. The inline player then takes on
        // the copy's PAUSE state.
        assertTrue(VideoPlayerUtils.backPress());
        assertFalse(VideoPlayer.isFullScreen());
        assertEquals(null, activity.findViewById(VideoPlayerUtils.FULLSCREEN_ID));
        assertEquals(VideoPlayerUtils.STATE_PAUSE, player.currentState);
        // No fullscreen is left, so a second backPress returns false and does nothing.
        assertFalse(VideoPlayerUtils.backPress());
    }

    @Test
    public void fullscreenCopyLeavesAtTheEndAndTheInlinePlayerShowsTheEnd() {
        startPlaying();
        player.fullscreenButton.performClick();

        // 11 s passes the 10 s end while fullscreen. Completion closes the copy, and the inline
        // player shows the end overlay with tv_play_next.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertFalse(VideoPlayer.isFullScreen());
        assertEquals(VideoPlayerUtils.STATE_AUTO_COMPLETE, player.currentState);
        assertNotNull(player.overlayContainer.findViewById(R.id.tv_play_next));
    }

    @Test
    public void unplayableSourceEndsInError() {
        // No media info is registered for this url, so it cannot be prepared.
        player.setUp("http://127.0.0.1:1/video/missing.mp4", VideoPlayerUtils.SCREEN_NORMAL, "x");
        // Accepting the tip up front skips the prompt, so the single click goes straight to
        // playing. ERROR is expected at once, with no looper idle.
        VideoPlayerUtils.wifiTipAccepted = true;
        player.playButton.performClick();
        assertEquals(VideoPlayerUtils.STATE_ERROR, player.currentState);
    }
}
