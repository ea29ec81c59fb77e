/*
 * Adds a counting BaseLazyFragment to a bare FragmentActivity and toggles its user-visible hint to
 * check which lazy hooks fire, and when. The first-visible hook waits until the fragment has a
 * view and is visible. Later hint changes call the visible and invisible hooks instead.
 */
package com.belrerel.news.base.fragment;

import android.support.v4.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BaseLazyFragmentTest {

    public static class LazyFragment extends BaseLazyFragment {
        /**
         * One counter per hook, so a test can tell a first show from a repeat show.
         */
        int firstVisible, visible, invisible;

        @Override
        protected int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void onFirstUserVisible() {
            firstVisible++;
        }

        @Override
        protected void onUserVisible() {
            visible++;
        }

        @Override
        protected void onUserInvisible() {
            invisible++;
        }
    }

    private static void add(LazyFragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow creates the fragment's view before add returns, so the counters can be checked
        // at once.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @Test
    public void firstVisibleWaitsForTheViewThenVisibilityChangesCallTheOtherHooks() {
        LazyFragment fragment = new LazyFragment();
        fragment.setUserVisibleHint(true);
        // A visible hint set before the fragment has a view does not fire the first-visible hook
        // yet.
        assertEquals(0, fragment.firstVisible);
        add(fragment);
        assertEquals(1, fragment.firstVisible);

        fragment.setUserVisibleHint(false);
        fragment.setUserVisibleHint(true);
        // Hiding and showing again call the invisible and visible hooks once each. First-visible
        // stays at 1.
        assertEquals(1, fragment.firstVisible);
        assertEquals(1, fragment.invisible);
        assertEquals(1, fragment.visible);
    }

    @Test
    public void aHiddenPageGetsFirstVisibleOnlyWhenShown() {
        LazyFragment fragment = new LazyFragment();
        fragment.setUserVisibleHint(false);
        add(fragment);
        assertEquals(0, fragment.firstVisible);
        fragment.setUserVisibleHint(true);
        // For a page added while hidden, the first show counts as first-visible, not as visible.
        assertEquals(1, fragment.firstVisible);
        assertEquals(0, fragment.visible);
    }
}
