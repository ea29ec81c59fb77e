package com.belrerel.news.web;

/**
 * The page's image callbacks, added to the web views as "webImgInterface"; the injected
 * script calls imgClicked(total, index, url) when an image is tapped.
 */
public interface WebImageListener {

    /**
     * index places the tapped image among total images; url is that image's address.
     */
    void imgClicked(int total, int index, String url);

    void receiveImgList(String json);
}
