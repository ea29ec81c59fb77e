/*
 * Checks that tapping MainActivity's news menu item while the news tab is already shown refreshes
 * the visible channel. The test finds NewsMainFragment among the activity's fragments and waits
 * until its primary channel page lists rows from the StandInServer. It then clicks the menu item
 * and waits for the refresh tip on that same page.
 */
package com.belrerel.news.bussiness.home;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.belrerel.news.R;
import com.belrerel.news.bussiness.MainActivity;
import com.belrerel.news.bussiness.home.adapter.ChannelPagerAdapter;
import com.belrerel.news.widget.refresh.XRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import standin.StandInServer;

import static com.belrerel.news.bussiness.home.HomeTestSupport.await;
import static com.belrerel.news.bussiness.home.HomeTestSupport.rows;
import static com.belrerel.news.bussiness.home.HomeTestSupport.tipShows;

@RunWith(RobolectricTestRunner.class)
public class MainActivityNewsTabTest {

    @Test
    public void reTappingTheNewsTabRefreshesTheShownChannel() throws Exception {
        StandInServer.startForTests();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NewsMainFragment news = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewsMainFragment) {
                news = (NewsMainFragment) fragment;
            }
        }
        // mVpContainer is read directly, and its adapter is cast to ChannelPagerAdapter to get the
        // primary page.
        final ChannelPagerAdapter channels = (ChannelPagerAdapter) news.mVpContainer.getAdapter();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The primary page and its view exist only after the channels load, hence the null
                // checks; rows returns -1 while a state view replaces the list.
                Fragment page = channels.getPrimaryPage();
                return page != null && page.getView() != null
                        && rows((XRecyclerView) page.getView().findViewById(R.id.rv_news_list)) > 0;
            }
        });
        // Kept from before the click so the tip is looked up on the page that was showing.
        View page = channels.getPrimaryPage().getView();

        activity.findViewById(R.id.ll_menu_news).performClick();
        // tipShows waits until the tip is visible with 5 as its count.
        await(tipShows((TextView) page.findViewById(R.id.tv_refresh_tip), 5));
    }
}
