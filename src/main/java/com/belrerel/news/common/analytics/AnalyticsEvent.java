/*
 * Event constants, each holding the id string that is reported for it.
 */
package com.belrerel.news.common.analytics;

/**
 * Event ids reported to Umeng analytics.
 */
public enum AnalyticsEvent {
    EVENT_NEWS_FRAGMENT_SHOW("news_fragment_show"),
    EVENT_VIDEO_FRAGMENT_SHOW("video_fragment_show"),
    EVENT_ME_FRAGMENT_SHOW("me_fragment_show"),
    EVENT_NEWS_CATEGORY_SHOW("news_category_show"),
    EVENT_NEWS_SHARE("news_share");

    /**
     * The string sent as the event id, which is not the constant's name.
     */
    public final String eventId;

    AnalyticsEvent(String eventId) {
        this.eventId = eventId;
    }
}
