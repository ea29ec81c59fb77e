package com.belrerel.news.widget.videoplayer;

/**
 * Static questions about the players on screen.
 */
public class VideoPlayer {

    /** True while a player is fullscreen. */
    public static boolean isFullScreen() {
        VideoPlayerUtils current = VideoPlayerManager.getCurrentPlayer();
        // A second floor is registered only for a fullscreen copy, so its presence alone means
        // fullscreen.
        return VideoPlayerManager.getSecondFloor() != null
                || (current != null && current.currentScreen == VideoPlayerUtils.SCREEN_FULLSCREEN);
    }
}
