package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Stand-in for Umeng social's share board entry (a share service no registry serves): the word shown
 * and the platform (null for an added button).
 */
public class SnsPlatform {

    public String mShowWord;
    public SHARE_MEDIA media;

    public SnsPlatform(String showWord, SHARE_MEDIA media) {
        this.mShowWord = showWord;
        this.media = media;
    }
}
