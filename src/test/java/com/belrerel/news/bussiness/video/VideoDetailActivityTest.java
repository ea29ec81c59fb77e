/*
 * Drives VideoDetailActivity under Robolectric against the local StandInServer. setUp launches the
 * screen through VideoLauncher with a Feed, waits until seven recommendation rows are bound and
 * keeps the player view. Each test then checks one of three things: playback and fullscreen, the
 * favourite toggle, or tapping a recommendation. ShadowMediaPlayer gets a registered entry for the
 * video URL so the shadowed player can prepare it. tearDown releases every video so no player is
 * left running into the next test.
 */
package com.belrerel.news.bussiness.video;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;

import com.belrerel.news.R;
import com.belrerel.news.app.SyezonNewsApp;
import com.belrerel.news.bussiness.model.Feed;
import com.belrerel.news.db.favorite.FavoriteInfo;
import com.belrerel.news.widget.videoplayer.VideoPlayer;
import com.belrerel.news.widget.videoplayer.VideoPlayerUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** VideoDetailActivity plays the video, lists recommendations from the stand-in and keeps favourites. */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailActivityTest {

    /**
     * The same URL is registered with ShadowMediaPlayer in setUp, and the recommendation test
     * expects the next screen's URL to end in v1.mp4.
     */
    private static final String VIDEO_URL = StandInServer.BASE_URL + "files/video/v1.mp4";

    /**
     * Both fields are rebuilt by every setUp, so no test sees another test's screen.
     */
    private VideoDetailActivity activity;
    private VideoPlayerWithAd player;

    /**
     * Runs once, before any setUp, because setUp's recommendation fetch needs the server up.
     */
    @BeforeClass
    public static void startServer() {
        StandInServer.startForTests();
    }

    @Before
    public void setUp() throws InterruptedException {
        // Static flag reset so each test starts with the mobile-data tip not yet accepted, which
        // acceptMobileData relies on when it clicks the tip's play button.
        VideoPlayerUtils.wifiTipAccepted = false;
        // MediaInfo(5000, 0) gives a 5000 ms duration and no preparation delay, so the shadowed
        // player can prepare this URL at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO_URL), new ShadowMediaPlayer.MediaInfo(5000, 0));
        Feed feed = new Feed();
        feed.setId(2001);
        feed.setKey(VIDEO_URL);
        feed.setTitle("海边日落");
        feed.setCover(StandInServer.BASE_URL + "files/img/c1.png");
        feed.setSubtitle("风景");
        feed.setLink("演示视频");
        // VideoLauncher needs an Activity to start from; the intent it fires is read back from the
        // host's shadow.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VideoLauncher.startVideoActivity(host, feed);
        Intent intent = shadowOf(host).getNextStartedActivity();
        // Building from the captured intent gives the detail screen exactly the extras
        // VideoLauncher put in.
        activity = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
        // Polls up to 100 rounds of 50 ms, about 5 s. The sleep lets the network reply arrive, and
        // idling the main looper runs the posted work that binds the list; -1 from
        // recommendations() keeps the loop going while the list is absent.
        for (int i = 0; i < 100 && recommendations() < 7; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Fails here rather than in a later test step if the list never reached seven rows.
        assertEquals(7, recommendations());
        // Cast to VideoPlayerWithAd because the tests read its overlayContainer, fullscreenButton
        // and currentState.
        player = (VideoPlayerWithAd) activity.findViewById(R.id.video_player);
    }

    /** Rows of the recommendation list; -1 while a state view stands in its place. */
    private int recommendations() {
        // Looked up on each call because the list view may not exist yet; -1 tells that case apart
        // from an adapter with 0 rows.
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_recommend_list);
        return list == null ? -1 : list.getAdapter().getItemCount();
    }

    @After
    public void tearDown() {
        VideoPlayerUtils.releaseAllVideos();
    }

    private void acceptMobileData() {
        // The list's arrival presses play; on mobile data the player asks first.
        player.overlayContainer.findViewById(R.id.tv_no_wifi_play).performClick();
        // Idles so the work posted by the click has run before the state is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(VideoPlayerUtils.STATE_PLAYING, player.currentState);
    }

    @Test
    public void playsAfterTheRecommendationsArriveAndBackLeavesFullscreen() {
        // Playback must be accepted first, so that the final check can show it survives leaving
        // fullscreen.
        acceptMobileData();
        player.fullscreenButton.performClick();
        assertTrue(VideoPlayer.isFullScreen());

        // true means the activity consumed back. The next lines show it only left fullscreen: the
        // screen isn't finishing and playback continues.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(VideoPlayer.isFullScreen());
        assertFalse(activity.isFinishing());
        assertEquals(VideoPlayerUtils.STATE_PLAYING, player.currentState);
    }

    @Test
    public void favouriteIsStoredAsAVideoRowAndRemoved() {
        // The bound handler itself: ButterKnife's click debouncing is static across tests.
        activity.viewClicked(activity.findViewById(R.id.img_favorite));
        // The first click stores id 2001 as a favourite video cache row, and the favourite row
        // reads state 0.
        assertTrue(SyezonNewsApp.getDBManager().getVideoCacheManager().getById(2001).isFavorite());
        assertEquals(0, videoFavourite().getState());

        // The second click removes the cache row but keeps the favourite row, now with state 1,
        // which is why videoFavourite still finds it.
        activity.viewClicked(activity.findViewById(R.id.img_favorite));
        assertNull(SyezonNewsApp.getDBManager().getVideoCacheManager().getById(2001));
        assertEquals(1, videoFavourite().getState());
    }

    private FavoriteInfo videoFavourite() {
        for (FavoriteInfo info : SyezonNewsApp.getDBManager().getFavoriteDao().getAllFavorites()) {
            // Type 2 picks the video row out of all favourites; 2001 is the id set in setUp.
            if (info.getType() == 2 && info.getFavoriteId() == 2001) {
                return info;
            }
        }
        // Throws rather than returning null so a missing row fails with its own message.
        throw new AssertionError("no favourite row of type 2");
    }

    @Test
    public void tappingARecommendedVideoOpensItInPlaceOfThisScreen() {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_recommend_list);
        // Measured and laid out at 1080x1920 so the RecyclerView creates view holders; before
        // layout findViewHolderForAdapterPosition returns null. Position 2 is the third row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), next.getComponent().getClassName());
        // The reopened screen gets a positive id and a URL on the same v1.mp4 file, and this
        // screen finishes so the new one takes its place.
        assertTrue(next.getLongExtra(VideoDetailActivity.KEY_ID, 0) > 0);
        assertTrue(next.getStringExtra(VideoDetailActivity.KEY_URL).endsWith("v1.mp4"));
        assertTrue(activity.isFinishing());
    }
}
