/*
 * Robolectric tests of NewsListFragment, built on the same HomeTestSupport polling helpers as the
 * other list tests. They cover a refresh that replaces the page and a load more that appends, the
 * offline restore of the last saved page, and ad rows counted by StandInServer's tracking hits. A
 * row tap must start an activity and change the title colour. The ad test changes NewsSettings and
 * reads counters that may already hold earlier hits, so it compares against baselines.
 */
package com.belrerel.news.bussiness.home.ui;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.belrerel.news.R;
import com.belrerel.news.config.NewsSettings;
import com.belrerel.news.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import standin.StandInServer;

import static com.belrerel.news.bussiness.home.HomeTestSupport.await;
import static com.belrerel.news.bussiness.home.HomeTestSupport.footerSaysNoMore;
import static com.belrerel.news.bussiness.home.HomeTestSupport.goOffline;
import static com.belrerel.news.bussiness.home.HomeTestSupport.messageShows;
import static com.belrerel.news.bussiness.home.HomeTestSupport.rowText;
import static com.belrerel.news.bussiness.home.HomeTestSupport.rows;
import static com.belrerel.news.bussiness.home.HomeTestSupport.rowsAre;
import static com.belrerel.news.bussiness.home.HomeTestSupport.show;
import static com.belrerel.news.bussiness.home.HomeTestSupport.tipShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsListFragmentTest {

    @Test
    public void firstPageThenRefreshReplacesAndLoadMoreAppends() throws Exception {
        // Category 0 from the app's own source has a first page of 5 rows.
        NewsListFragment fragment = show(NewsListFragment.newInstance(0, NewsListFragment.SOURCE_SELF, ""));
        await(rowsAre(fragment.mRvNewsList, 5));
        String firstTitle = rowText(fragment.mRvNewsList, 0, R.id.tv_title);

        fragment.onRefresh();
        await(tipShows(fragment.mTvRefreshTip, 5));
        // Unlike the beauty list, the row count stays at 5 after refresh, so the new page replaces
        // the old one; the changed top title confirms new content.
        assertEquals(5, rows(fragment.mRvNewsList));
        assertNotEquals(firstTitle, rowText(fragment.mRvNewsList, 0, R.id.tv_title));
        assertFalse(fragment.mSrLayout.isRefreshing());

        fragment.onLoadMore();
        // Load more appends a second page: 5 + 5 = 10.
        await(rowsAre(fragment.mRvNewsList, 10));
    }

    @Test
    public void withoutNetworkTheLastSavedPageShows() throws Exception {
        // Category 1 has a 4-row first page, which is saved and must come back unchanged when
        // offline.
        await(rowsAre(show(NewsListFragment.newInstance(1, NewsListFragment.SOURCE_SELF, "")).mRvNewsList, 4));
        goOffline();
        await(rowsAre(show(NewsListFragment.newInstance(1, NewsListFragment.SOURCE_SELF, "")).mRvNewsList, 4));
    }

    @Test
    public void withoutNetworkAnEmptyLastSavedPageShowsTheEmptyPage() throws Exception {
        NewsListFragment fragment = show(NewsListFragment.newInstance(1, NewsListFragment.SOURCE_SELF, ""));
        await(rowsAre(fragment.mRvNewsList, 4));
        // Category 1's load-more page is empty, which makes the empty page the last one saved.
        fragment.onLoadMore();
        await(footerSaysNoMore(fragment.mRvNewsList));
        goOffline();
        // Restoring an empty saved page must show the empty-data message rather than a blank list.
        await(messageShows(show(NewsListFragment.newInstance(1, NewsListFragment.SOURCE_SELF, "")), "无可用数据！"));
    }

    @Test
    public void enabledAdsGoInAtTopAndMiddleAndAreTracked() throws Exception {
        NewsSettings.setNewsListAdEnabled(true);
        NewsSettings.setNewsTopAdEnabled(true);
        StandInServer.startForTests();
        // Baselines are read before the fragment appears, so the later checks only need the count
        // to grow past them and do not depend on hits left by earlier runs.
        final int shown = StandInServer.trackingHits("banner1", "imp");
        final int clicked = StandInServer.trackingHits("banner1", "clk");
        final NewsListFragment fragment = show(NewsListFragment.newInstance(0, NewsListFragment.SOURCE_SELF, ""));
        // 7 rows is 5 articles plus 2 ads: one at the top (position 0) and one in the middle
        // (position 3), both identified by their author text.
        await(rowsAre(fragment.mRvNewsList, 7));
        assertEquals("瑞狮广告", rowText(fragment.mRvNewsList, 0, R.id.tv_author));
        assertEquals("瑞狮广告", rowText(fragment.mRvNewsList, 3, R.id.tv_author));
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return StandInServer.trackingHits("banner1", "imp") > shown;
            }
        });

        // Clicking the top ad must record a click hit and open its target in WebActivity.
        fragment.mRvNewsList.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return StandInServer.trackingHits("banner1", "clk") > clicked;
            }
        });
        assertEquals(WebActivity.class.getName(),
                shadowOf(fragment.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rowTapOpensTheArticleAndGreysTheTitle() throws Exception {
        NewsListFragment fragment = show(NewsListFragment.newInstance(0, NewsListFragment.SOURCE_SELF, ""));
        await(rowsAre(fragment.mRvNewsList, 5));
        View row = fragment.mRvNewsList.findViewHolderForAdapterPosition(0).itemView;
        // The tapped row must start an activity carrying the article under "news_info" and repaint
        // its title in the read colour.
        row.performClick();
        assertTrue(shadowOf(fragment.getActivity()).getNextStartedActivity().hasExtra("news_info"));
        assertEquals(ContextCompat.getColor(fragment.getContext(), R.color.color_news_title_read),
                ((TextView) row.findViewById(R.id.tv_title)).getCurrentTextColor());

    }
}
