package com.belrerel.news.base.lifecycle;

/**
 * Lifecycle events of an activity, for BaseActivity.bindUntilEvent.
 */
public enum ActivityEvent {
    /**
     * Activities have no attach or view events, so only these six can end a bound stream.
     */
    CREATE, START, RESUME, PAUSE, STOP, DESTROY
}
