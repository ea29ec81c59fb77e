package com.belrerel.news.web;

/**
 * The error page's reload link, added to the web view as "webReloadInterface".
 */
public interface ReloadListener {

    /**
     * Called from page script on a WebView background thread, not the main thread.
     */
    void onReload();
}
