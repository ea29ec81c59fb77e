package com.belrerel.news.device;

import com.umeng.socialize.shareboard.ShareBoardConfig;

/**
 * The share board's configuration for the article screens.
 */
public class ShareConfig {

    /**
     * One shared instance; a change made through the getter is seen by every screen.
     */
    private static final ShareBoardConfig CONFIG = new ShareBoardConfig();

    public static ShareBoardConfig getShareBoardConfig() {
        return CONFIG;
    }
}
