/*
 * Checks the video tab's paging and offline behaviour through HomeTestSupport, which shows a
 * fragment and polls conditions with await. One test loads, refreshes and pages the list. The
 * others go offline and expect the list to come from the disk copy an earlier online load wrote,
 * to offer a retry when there is no copy, or to show the empty view when the cached copy is the
 * server's empty reply.
 */
package com.belrerel.news.bussiness.video;

import android.support.v4.app.Fragment;
import android.view.View;

import com.belrerel.news.R;
import com.belrerel.news.api.ApiClient;
import com.belrerel.news.bussiness.home.HomeTestSupport;
import com.belrerel.news.bussiness.home.ui.NewsVideoFragment;
import com.belrerel.news.cache.DiskCache;
import com.belrerel.news.device.AppInfo;
import com.belrerel.news.widget.refresh.XRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import static com.belrerel.news.bussiness.home.HomeTestSupport.await;
import static com.belrerel.news.bussiness.home.HomeTestSupport.messageShows;
import static com.belrerel.news.bussiness.home.HomeTestSupport.rows;
import static com.belrerel.news.bussiness.home.HomeTestSupport.rowsAre;

/** The video tab pages through the stand-in's videos and falls back to its disk copy offline. */
@RunWith(RobolectricTestRunner.class)
public class VideoMainFragmentTest {

    @Test
    public void firstPageThenRefreshOnTopWithTheTipThenNextPage() throws Exception {
        VideoMainFragment fragment = HomeTestSupport.show(VideoMainFragment.newInstance(0L, ""));
        XRecyclerView list = fragment.mRvVideoList;
        // Each page adds 5 rows: the first load gives 5, autoRefresh adds 5 on top (10) and the
        // tip reports those 5, and onLoadMore appends 5 more (15).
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

        // The first fragment's load left a disk copy in this same test, so the offline fragment
        // shows those 5 rows.
        HomeTestSupport.goOffline();
        XRecyclerView offline = HomeTestSupport.show(VideoMainFragment.newInstance(0L, "")).mRvVideoList;
        await(rowsAre(offline, 5));
    }

    /**
     * Offline with no copy, the video tab, the video list and the home video channel offer a retry
     * that loads the first page; with the server's empty "no more" reply as the copy, they show
     * the empty view.
     */
    @Test
    public void offlineWithoutAUsableCopyTheVideoListsOfferARetry() throws Exception {
        HomeTestSupport.goOffline();
        // The same checks run on all three list fragments; NewsVideoFragment is created with 20 as
        // its first argument.
        Fragment[] lists = {VideoMainFragment.newInstance(0L, ""), VideoListFragment.newInstance(0L, ""),
                NewsVideoFragment.newInstance(20, "")};
        for (Fragment list : lists) {
            HomeTestSupport.show(list);
            // Every fragment must show the retry message before any of them is tapped.
            await(messageShows(list, "网络不可用，点击重试"));
        }
        for (Fragment list : lists) {
            tapMessage(list);
            // firstPageShown counts 5 rows, the size of the first page.
            await(firstPageShown(list));
        }

        // Page 99 is fetched through the app's own ApiService; blockingFirst waits for the first
        // emission, which is the server's empty "no more" reply.
        String noMore = ApiClient.getApiService().getVideoList(AppInfo.getChannel(), 99).blockingFirst();
        DiskCache cache = new DiskCache(RuntimeEnvironment.getApplication(), "video_list_cache");
        // Writing the reply under both keys of video_list_cache lets all three fragments find a
        // copy, which must then show the empty view.
        cache.put("https://www.videofeed.example/doc/video.htm", noMore);
        cache.put("https://www.portal.example/doc/video.htm", noMore);
        await(messageShows(HomeTestSupport.show(VideoMainFragment.newInstance(0L, "")), "无可用数据！"));
        await(messageShows(HomeTestSupport.show(VideoListFragment.newInstance(0L, "")), "无可用数据！"));
        await(messageShows(HomeTestSupport.show(NewsVideoFragment.newInstance(20, "")), "无可用数据！"));
    }

    /** Taps the state view (its listener sits on the view that holds the message). */
    private static void tapMessage(Fragment fragment) {
        View view = fragment.getView().findViewById(R.id.message_info);
        // Climbs from the message view to the first ancestor with a click listener; the loop
        // relies on one existing.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static Callable<Boolean> firstPageShown(final Fragment fragment) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The list is looked up by its id each call, since await calls this repeatedly
                // while the view tree changes.
                return rows((XRecyclerView) fragment.getView().findViewById(R.id.rv_video_list)) == 5;
            }
        };
    }
}
