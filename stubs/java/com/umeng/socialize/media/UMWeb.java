package com.umeng.socialize.media;

/**
 * Stand-in for Umeng social's web page share content (a share service no registry serves).
 */
public class UMWeb {

    private final String url;
    private String title;
    private UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
