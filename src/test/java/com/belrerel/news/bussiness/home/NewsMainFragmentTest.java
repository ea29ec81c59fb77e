/*
 * Shows NewsMainFragment in a plain activity through HomeTestSupport and checks its channel tabs,
 * its header buttons and the alternate news source, all loaded from the StandInServer. awaitTabs
 * is the shared wait: eight pages in the pager adapter, eight tab views, and "推荐" first.
 * ChannelPagerAdapter picks a page fragment class for each channel, and replacing the channels
 * must rebuild the shown page. The fragment's fields, such as mVpContainer and mTabLayout, are
 * read directly.
 */
package com.belrerel.news.bussiness.home;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrerel.news.R;
import com.belrerel.news.bussiness.home.adapter.ChannelPagerAdapter;
import com.belrerel.news.bussiness.home.ui.BeautyListFragment;
import com.belrerel.news.bussiness.home.ui.JokeListFragment;
import com.belrerel.news.bussiness.home.ui.NewsListFragment;
import com.belrerel.news.bussiness.home.ui.NewsVideoFragment;
import com.belrerel.news.bussiness.model.Category;
import com.belrerel.news.bussiness.search.SearchActivity;
import com.belrerel.news.bussiness.search.SearchHistoryActivity;
import com.belrerel.news.bussiness.setting.PersonSettingActivity;
import com.belrerel.news.config.NewsSettings;
import com.belrerel.news.widget.refresh.XRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import static com.belrerel.news.bussiness.home.HomeTestSupport.await;
import static com.belrerel.news.bussiness.home.HomeTestSupport.goOffline;
import static com.belrerel.news.bussiness.home.HomeTestSupport.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsMainFragmentTest {

    private static void awaitTabs(final NewsMainFragment fragment) throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Polls until the pager adapter reports 8 pages; only then are the tab views
                // counted.
                return fragment.mVpContainer.getAdapter().getCount() == 8;
            }
        });
        // The tab layout's first child holds one view per tab.
        ViewGroup tabs = (ViewGroup) fragment.mTabLayout.getChildAt(0);
        assertEquals(8, tabs.getChildCount());
        assertEquals("推荐", ((TextView) tabs.getChildAt(0)).getText().toString());
    }

    @Test
    public void tabsComeFromTheServerWithThePageTypeTheirOrderPicks() throws Exception {
        final NewsMainFragment fragment = show(NewsMainFragment.newInstance("", ""));
        awaitTabs(fragment);
        ChannelPagerAdapter adapter = (ChannelPagerAdapter) fragment.mVpContainer.getAdapter();
        // The page class follows each channel's position in the list the server returned.
        assertTrue(adapter.getItem(0) instanceof NewsListFragment);
        assertTrue(adapter.getItem(4) instanceof BeautyListFragment);
        assertTrue(adapter.getItem(5) instanceof NewsVideoFragment);
        assertTrue(adapter.getItem(6) instanceof JokeListFragment);
        assertTrue(adapter.getItem(7) instanceof BeautyListFragment);

        // Selecting tab 6 must make the joke page the primary page.
        fragment.mTabLayout.setCurrentTab(6);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((ChannelPagerAdapter) fragment.mVpContainer.getAdapter()).getPrimaryPage() instanceof JokeListFragment;
            }
        });

        // new channels in other places: the shown page is built again for the channel now there
        List<Category> reversed = new ArrayList<>(adapter.getChannels());
        Collections.reverse(reversed);
        adapter.replaceChannels(reversed);
        // After the reversal, position 6 holds the channel that was at 1 (8 − 1 − 6), so the shown
        // page must become a NewsListFragment.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((ChannelPagerAdapter) fragment.mVpContainer.getAdapter()).getPrimaryPage() instanceof NewsListFragment;
            }
        });
    }

    @Test
    public void withoutNetworkTheSavedTabsShow() throws Exception {
        awaitTabs(show(NewsMainFragment.newInstance("", "")));
        // The second fragment has no network and must still show the same eight tabs, which the
        // first show loaded while online.
        goOffline();
        awaitTabs(show(NewsMainFragment.newInstance("", "")));
    }

    @Test
    public void headerButtonsOpenSearchHistorySearchAndPersonSetting() {
        NewsMainFragment fragment = show(NewsMainFragment.newInstance("", ""));
        View[] buttons = {fragment.getView().findViewById(R.id.ll_search), fragment.mImgSearch, fragment.mImgMe};
        Class<?>[] screens = {SearchHistoryActivity.class, SearchActivity.class, PersonSettingActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // Each click must start its own screen; getNextStartedActivity removes the intent it
            // returns, so each pass sees only its own start.
            buttons[i].performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i].getName(),
                    shadowOf(fragment.getActivity()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void secondNewsSourceShowsItsHeaderTabsAndArticles() throws Exception {
        // Set before the fragment is shown so that it builds for the alternate source.
        NewsSettings.setNewsSource(NewsSettings.SOURCE_ALTERNATE);
        final NewsMainFragment fragment = show(NewsMainFragment.newInstance("", ""));
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // This source has two channels.
                return fragment.mVpContainer.getAdapter().getCount() == 2;
            }
        });
        // The alternate header shows in place of the default top bar.
        assertEquals(View.VISIBLE, fragment.mRlDfTop.getVisibility());
        assertEquals(View.GONE, fragment.mRlTop.getVisibility());
        // Waits until the first channel page has listed articles.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Fragment page = ((ChannelPagerAdapter) fragment.mVpContainer.getAdapter()).getPrimaryPage();
                return page != null && page.getView() != null
                        && HomeTestSupport.rows((XRecyclerView) page.getView().findViewById(R.id.rv_news_list)) > 0;
            }
        });
    }
}
