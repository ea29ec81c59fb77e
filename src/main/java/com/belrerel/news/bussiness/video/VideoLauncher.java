/*
 * Opens the video detail screen for a feed, either one the caller passes or one picked at random
 * from a shared public static list that this class reads but never fills.
 */
package com.belrerel.news.bussiness.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.belrerel.news.R;
import com.belrerel.news.bussiness.model.Feed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class VideoLauncher {

    /**
     * Shared by every caller; while it is empty, playRandomVideo does nothing.
     */
    public static List<Feed> videos = new ArrayList<>();

    //开始播放
    public static void startVideoActivity(Context context, Feed feed) {
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra("id", feed.getId());
        intent.putExtra("url", feed.getKey());
        intent.putExtra("title", feed.getTitle());
        intent.putExtra("source", feed.getCover());
        intent.putExtra("pic", feed.getSubtitle());
        intent.putExtra("date", feed.getLink());
        context.startActivity(intent);
        // Only an Activity can override the transition, so other contexts get the default
        // animation.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.fake_anim, R.anim.fake_anim);
        }
    }

    //随机一个视频播放
    public static void playRandomVideo(Context context) {
        if (videos.size() > 0) {
            Random random = new Random();
            // Gives an index in 0..size-1, so a size of 3 yields 0, 1 or 2. A picked feed with a
            // null key is skipped, not retried, so a call can open nothing.
            int index = random.nextInt(videos.size());
            Feed feed = videos.get(index);
            if (feed != null && feed.getKey() != null) {
                startVideoActivity(context, feed);
            }
        }
    }
}
