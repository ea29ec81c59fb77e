package com.belrerel.news.bussiness.video;

import com.belrerel.news.bussiness.home.HomeTestSupport;
import com.belrerel.news.widget.refresh.XRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.belrerel.news.bussiness.home.HomeTestSupport.await;
import static com.belrerel.news.bussiness.home.HomeTestSupport.rowsAre;

/** The video tab pages through the stand-in's videos and falls back to its disk copy offline. */
@RunWith(RobolectricTestRunner.class)
public class VideoMainFragmentTest {

    @Test
    public void firstPageThenRefreshOnTopWithTheTipThenNextPage() throws Exception {
        VideoMainFragment fragment = HomeTestSupport.show(VideoMainFragment.newInstance(0L, ""));
        XRecyclerView list = fragment.mRvVideoList;
        await(rowsAre(list, 5));

        fragment.autoRefresh();
        await(rowsAre(list, 10));
        await(HomeTestSupport.tipShows(fragment.mTvRefreshTip, 5));

        fragment.onLoadMore();
        await(rowsAre(list, 15));
    }

    @Test
    public void offlineTheTabShowsTheLastPageFetched() throws Exception {
        XRecyclerView online = HomeTestSupport.show(VideoMainFragment.newInstance(0L, "")).mRvVideoList;
        await(rowsAre(online, 5));

        HomeTestSupport.goOffline();
        XRecyclerView offline = HomeTestSupport.show(VideoMainFragment.newInstance(0L, "")).mRvVideoList;
        await(rowsAre(offline, 5));
    }
}
