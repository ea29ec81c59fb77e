package com.belrerel.news.base.fragment;

import com.belrerel.news.common.mvp.BaseContract;

/**
 * The transition modes BaseActivity plays when an activity opens and finishes.
 */
public class PresenterFactory {

    /**
     * Each mode is a BaseContract.Presenter constant, so it can be passed where a presenter is
     * expected.
     */
    public enum Presenter implements BaseContract.Presenter {
        LEFT, RIGHT, TOP, BOTTOM, SCALE, FADE
    }
}
