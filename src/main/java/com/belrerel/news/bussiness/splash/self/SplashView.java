package com.belrerel.news.bussiness.splash.self;

/**
 * Callbacks a splash screen offers for its skip control, its countdown and its finish.
 */
public interface SplashView {
    void showSkipButton();
    void onShown();
    /**
     * Takes milliseconds; both implementations show the value rounded to whole seconds.
     */
    void updateCountdown(long l);
    void onAdClicked();
    void skip();
    /**
     * schedule the finishing of splash fragment.
     */
    void scheduleFinish();

}
