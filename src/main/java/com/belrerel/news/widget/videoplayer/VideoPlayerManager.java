package com.belrerel.news.widget.videoplayer;

/**
 * Tracks the inline player that owns the media (first floor) and its fullscreen copy (second
 * floor).
 */
public class VideoPlayerManager {

    /**
     * These fields are static, so there is one pair for the whole process.
     */
    private static VideoPlayerUtils firstFloor;
    private static VideoPlayerUtils secondFloor;

    public static VideoPlayerUtils getFirstFloor() {
        return firstFloor;
    }

    public static void setFirstFloor(VideoPlayerUtils player) {
        firstFloor = player;
    }

    public static VideoPlayerUtils getSecondFloor() {
        return secondFloor;
    }

    public static void setSecondFloor(VideoPlayerUtils player) {
        secondFloor = player;
    }

    /** The fullscreen copy while there is one, else the inline player. */
    public static VideoPlayerUtils getCurrentPlayer() {
        return secondFloor != null ? secondFloor : firstFloor;
    }

    /**
     * Both fields are cleared before the callbacks, so nothing those callbacks reach sees a
     * registered player. The fullscreen copy is completed before the inline player.
     */
    public static void completeAll() {
        VideoPlayerUtils second = secondFloor;
        VideoPlayerUtils first = firstFloor;
        secondFloor = null;
        firstFloor = null;
        if (second != null) second.onCompletion();
        if (first != null) first.onCompletion();
    }
}
