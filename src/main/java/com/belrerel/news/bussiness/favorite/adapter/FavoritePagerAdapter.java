/*
 * Builds the news and video favorite pages for a ViewPager and remembers which one is currently
 * shown, so the host can reach the visible page through getCurrentFragment.
 */
package com.belrerel.news.bussiness.favorite.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.belrerel.news.base.fragment.BaseLazyFragment;
import com.belrerel.news.bussiness.favorite.NewsFavoriteFragment;
import com.belrerel.news.bussiness.favorite.VideoFavoriteFragment;

/**
 * The two favorites pages, news then video. The page titles feed the tab strip.
 */
public class FavoritePagerAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"新闻", "视频"};
    private BaseLazyFragment currentFragment;

    public FavoritePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 is news and every other position is video; getCount limits positions to 0 and
        // 1 through the two titles.
        if (position == 0) {
            return NewsFavoriteFragment.newInstance("", "");
        }
        return VideoFavoriteFragment.newInstance("", "");
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The cast requires both pages to be BaseLazyFragment subclasses; currentFragment stays
        // null until the pager first sets a primary item.
        this.currentFragment = (BaseLazyFragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public BaseLazyFragment getCurrentFragment() {
        return currentFragment;
    }
}
