/*
 * Robolectric tests that run the beauty, joke and video list fragments through the HomeTestSupport
 * helpers. Each test shows a fragment, then polls with await until a row count, tip or footer
 * condition holds. It then calls onRefresh or onLoadMore and checks the rows again. Offline checks
 * call goOffline and then show a new fragment with the same arguments, which must rebuild its rows
 * from the last page received while online. refreshAddsAPageOnTop lets the joke and video tests
 * check refresh without assuming a page size.
 */
package com.belrerel.news.bussiness.home.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.TextView;

import com.belrerel.news.R;
import com.belrerel.news.widget.refresh.XRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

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

/**
 * Beauty, joke and video lists: first page, refresh puts the next page on top, load more (beauty),
 * offline copy of the last page received.
 */
@RunWith(RobolectricTestRunner.class)
public class ListFragmentsTest {

    @Test
    public void beautyListPagesAndOfflineCopy() throws Exception {
        // Category 0 gives a first page of 5 rows; keep the top title to prove later that the
        // refresh page lands above it.
        BeautyListFragment fragment = show(BeautyListFragment.newInstance(0, ""));
        await(rowsAre(fragment.mRvBeautyList, 5));
        String firstTitle = rowText(fragment.mRvBeautyList, 0, R.id.tv_title);
        fragment.onRefresh();
        await(tipShows(fragment.mTvRefreshTip, 5));
        // 10 rows means the refreshed page of 5 was stacked on the first 5 rather than replacing
        // it, and the differing top title shows it went on top.
        assertEquals(10, rows(fragment.mRvBeautyList));
        assertNotEquals(firstTitle, rowText(fragment.mRvBeautyList, 0, R.id.tv_title));
        fragment.onLoadMore();
        // Load more appends 4 rows: 10 + 4 = 14.
        await(rowsAre(fragment.mRvBeautyList, 14));

        goOffline();
        // Offline the new fragment shows 4 rows, the size of the load-more page, so only the last
        // page received is restored and not all 14 rows.
        await(rowsAre(show(BeautyListFragment.newInstance(0, "")).mRvBeautyList, 4));
    }

    @Test
    public void jokeListPagesAndOfflineCopy() throws Exception {
        JokeListFragment fragment = show(JokeListFragment.newInstance(21, ""));
        // The rows added by the refresh are the last page received, so that count is also the
        // expected offline row count.
        int added = refreshAddsAPageOnTop(fragment, fragment.mRvJokeList, fragment.mTvRefreshTip);
        // The swipe indicator must be cleared once the refreshed page has arrived.
        assertFalse(fragment.mSrJokeLayout.isRefreshing());
        goOffline();
        await(rowsAre(show(JokeListFragment.newInstance(21, "")).mRvJokeList, added));
    }

    @Test
    public void videoListPagesAndOfflineCopy() throws Exception {
        NewsVideoFragment fragment = show(NewsVideoFragment.newInstance(20, ""));
        int added = refreshAddsAPageOnTop(fragment, fragment.mRvVideoList, fragment.mTvRefreshTip);
        assertFalse(fragment.mSrVideoLayout.isRefreshing());
        goOffline();
        await(rowsAre(show(NewsVideoFragment.newInstance(20, "")).mRvVideoList, added));
    }

    @Test
    public void offlineCopyOfAnEmptyLastPageShowsTheEmptyPage() throws Exception {
        // Category 11 starts with 2 rows, and its load-more page is empty, so the footer switches
        // to its no-more state.
        BeautyListFragment beauty = show(BeautyListFragment.newInstance(11, ""));
        await(rowsAre(beauty.mRvBeautyList, 2));
        beauty.onLoadMore();
        await(footerSaysNoMore(beauty.mRvBeautyList));
        // Joke category 21 goes 5 rows, then 7 after one load more, then an empty page, so the
        // last page saved for both lists is empty.
        JokeListFragment jokes = show(JokeListFragment.newInstance(21, ""));
        await(rowsAre(jokes.mRvJokeList, 5));
        jokes.onLoadMore();
        await(rowsAre(jokes.mRvJokeList, 7));
        jokes.onLoadMore();
        await(footerSaysNoMore(jokes.mRvJokeList));

        goOffline();
        // An empty saved page must bring up the empty-data message instead of an empty list.
        await(messageShows(show(BeautyListFragment.newInstance(11, "")), "无可用数据！"));
        await(messageShows(show(JokeListFragment.newInstance(21, "")), "无可用数据！"));
    }

    @Test
    public void offlineWithNothingSavedTheJokeListOffersARetry() throws Exception {
        // Going offline before any page for category 21 was saved leaves nothing to restore, so
        // the fragment shows the no-network message from resources.
        goOffline();
        JokeListFragment fragment = show(JokeListFragment.newInstance(21, ""));
        await(messageShows(fragment, fragment.getString(R.string.common_no_network_msg)));
    }

    /** Waits for the first page, refreshes, and returns how many rows the refresh put on top. */
    private static int refreshAddsAPageOnTop(SwipeRefreshLayout.OnRefreshListener fragment,
                                             final XRecyclerView list, TextView tip) throws Exception {
        // The page size is not assumed; wait only until some first page has arrived.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows(list) > 0;
            }
        });
        // Snapshot the first-page count so the refresh's contribution can be measured as a
        // difference.
        final int first = rows(list);
        fragment.onRefresh();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows(list) > first;
            }
        });
        // For example, 5 rows before and 9 after gives 4 added.
        int added = rows(list) - first;
        // Checked once, not polled, because the tip must already show the count by the time the
        // rows have grown.
        assertTrue(tipShows(tip, added).call());
        return added;
    }
}
