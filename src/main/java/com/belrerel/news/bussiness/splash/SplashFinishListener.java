/*
 * Host-activity callback that both splash fragments require when attached and call when the splash
 * ends.
 */
package com.belrerel.news.bussiness.splash;

public interface SplashFinishListener {
    void onSplashFinished();
}
