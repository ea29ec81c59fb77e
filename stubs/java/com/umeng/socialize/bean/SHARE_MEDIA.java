package com.umeng.socialize.bean;

/**
 * Stand-in for Umeng social's platform list (a share service no registry serves): the platforms the
 * app names, each with the word its share board shows.
 */
public enum SHARE_MEDIA {
    /**
     * Umeng's own list also has QQ and SINA; this stub has none.
     */
    WEIXIN("微信"), WEIXIN_CIRCLE("朋友圈"), WEIXIN_FAVORITE("微信收藏"), MORE("更多"), SMS("短信"),
    EMAIL("邮件"), FLICKR("Flickr"), FOURSQUARE("Foursquare"), TUMBLR("Tumblr"), POCKET("Pocket"),
    PINTEREST("Pinterest"), INSTAGRAM("Instagram"), GOOGLEPLUS("Google+"), YNOTE("有道云笔记"),
    EVERNOTE("印象笔记");

    private final String showWord;

    SHARE_MEDIA(String showWord) {
        this.showWord = showWord;
    }

    public String getShowWord() {
        return showWord;
    }
}
