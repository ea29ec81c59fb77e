/*
 * Tracks whether the view exists and whether the first visible moment has passed. Visibility
 * callbacks from the pager and from onResume/onPause then reach the subclass hooks only once a
 * view is there.
 */
package com.belrerel.news.base.fragment;

import android.os.Bundle;
import android.view.View;

/**
 * A lazy BaseFragment for pagers: onFirstUserVisible() runs the first time the fragment is both
 * visible to the user and has its view; later visibility changes (setUserVisibleHint, and
 * onResume/onPause while visible) call onUserVisible() and onUserInvisible().
 */
public abstract class BaseLazyFragment extends BaseFragment {

    /**
     * Guards setUserVisibleHint, which a pager may call before the view exists; onViewCreated then
     * re-checks the hint instead.
     */
    private boolean viewCreated;
    /**
     * Not reset in onDestroyView, so onFirstUserVisible runs at most once per fragment instance
     * even if its view is recreated.
     */
    private boolean firstVisibleDone;
    private boolean firstResume = true;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        if (getUserVisibleHint() && !firstVisibleDone) {
            firstVisibleDone = true;
            onFirstUserVisible();
        }
    }

    @Override
    public void onDestroyView() {
        viewCreated = false;
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!viewCreated)
            return;
        if (!isVisibleToUser) {
            if (firstVisibleDone)
                onUserInvisible();
        } else if (firstVisibleDone) {
            onUserVisible();
        } else {
            firstVisibleDone = true;
            onFirstUserVisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped because initial visibility is already handled by
        // onViewCreated or setUserVisibleHint; later resumes, such as coming back from another
        // activity, count as becoming visible again.
        if (firstResume)
            firstResume = false;
        else if (firstVisibleDone && getUserVisibleHint())
            onUserVisible();
    }

    @Override
    public void onPause() {
        if (firstVisibleDone && getUserVisibleHint())
            onUserInvisible();
        super.onPause();
    }

    protected void onFirstUserVisible() {
    }

    protected void onUserVisible() {
    }

    protected void onUserInvisible() {
    }
}
