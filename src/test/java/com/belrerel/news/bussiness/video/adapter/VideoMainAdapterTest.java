/*
 * Builds a VideoMainAdapter over a single Feed in a bare host activity, lays out a RecyclerView so
 * the tile exists, clicks it and inspects the intent Robolectric recorded instead of launching.
 * The assertions fix how Feed fields map to VideoDetailActivity extras: id to KEY_ID, key to
 * KEY_URL, title to KEY_TITLE, cover to KEY_SOURCE, subtitle to KEY_PIC and link to KEY_DATE.
 */
package com.belrerel.news.bussiness.video.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.belrerel.news.bussiness.model.Feed;
import com.belrerel.news.bussiness.video.VideoDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A tile of the video tab opens VideoDetailActivity with the feed's extras. */
@RunWith(RobolectricTestRunner.class)
public class VideoMainAdapterTest {

    @Test
    public void tileOpensTheDetailScreenWithTheFeed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Feed feed = new Feed();
        feed.setId(2003);
        feed.setKey("http://127.0.0.1:18731/files/video/v1.mp4");
        feed.setTitle("小猫学走路");
        feed.setCover("http://127.0.0.1:18731/files/img/c1.png");
        feed.setSubtitle("萌宠");
        feed.setLink("演示视频");
        // setVideos takes the list of feeds; a single element is enough for one tile at position
        // 0.
        VideoMainAdapter adapter = new VideoMainAdapter(activity);
        adapter.setVideos(Collections.singletonList(feed));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // The list is attached and laid out at 1080x1920 so the adapter binds position 0; an
        // unbound position would give a null view holder.
        activity.setContentView(list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        // Robolectric records the started intent rather than creating the activity, so its extras
        // can be read directly.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The default 0 makes a missing id fail instead of matching.
        assertEquals(2003L, intent.getLongExtra(VideoDetailActivity.KEY_ID, 0));
        assertEquals(feed.getKey(), intent.getStringExtra(VideoDetailActivity.KEY_URL));
        assertEquals("小猫学走路", intent.getStringExtra(VideoDetailActivity.KEY_TITLE));
        assertEquals(feed.getCover(), intent.getStringExtra(VideoDetailActivity.KEY_SOURCE));
        assertEquals("萌宠", intent.getStringExtra(VideoDetailActivity.KEY_PIC));
        assertEquals("演示视频", intent.getStringExtra(VideoDetailActivity.KEY_DATE));
    }
}
