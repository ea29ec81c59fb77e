package com.umeng.socialize.shareboard;

/**
 * Stand-in for Umeng social's ShareBoardConfig (the look of the share board), which no registry
 * serves. It holds no settings: the stand-in share board uses its defaults.
 */
public class ShareBoardConfig {
}
