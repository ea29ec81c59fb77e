package com.belrerel.news.base.lifecycle;

/**
 * Lifecycle events of a fragment, for BaseFragment.bindUntilEvent.
 */
public enum FragmentEvent {
    /**
     * CREATE_VIEW and DESTROY_VIEW can repeat within one CREATE-to-DESTROY span.
     */
    ATTACH, CREATE, CREATE_VIEW, START, RESUME, PAUSE, STOP, DESTROY_VIEW, DESTROY, DETACH
}
