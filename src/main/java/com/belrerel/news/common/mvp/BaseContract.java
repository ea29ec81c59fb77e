package com.belrerel.news.common.mvp;

/**
 * The type an activity's createPresenter() returns.
 */
public interface BaseContract {

    /**
     * Has no methods, so any presenter type can implement it.
     */
    interface Presenter {
    }
}
