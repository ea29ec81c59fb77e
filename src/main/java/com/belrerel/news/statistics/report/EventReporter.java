package com.belrerel.news.statistics.report;

import com.belrerel.news.common.log.Logger;

/**
 * Reports a counted event for an item. No endpoint for these reports is known, so they are logged.
 */
public class EventReporter {

    private static final String TAG = "EventReporter";

    public static void report(String code, long id, int count) {
        // Logs at debug level only; nothing is sent anywhere.
        Logger.debug(TAG, "report %s id=%d count=%d", code, id, count);
    }
}
