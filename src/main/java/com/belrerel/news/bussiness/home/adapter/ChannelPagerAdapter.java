/*
 * Supplies a view pager with one fragment page per Category held in an in-memory list. Callers
 * fill the list with addChannels, addChannel or replaceChannels, and each change calls
 * notifyDataSetChanged. Because getItemPosition reports every page as gone, the pager then
 * rebuilds its pages through getItem, which picks a fragment type from the channel's order value
 * and id. getPageTitle reads the same list for tab titles, and setPrimaryItem records the page
 * currently in front so getPrimaryPage can hand it out.
 */
package com.belrerel.news.bussiness.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.belrerel.news.bussiness.home.ui.BeautyListFragment;
import com.belrerel.news.bussiness.home.ui.JokeListFragment;
import com.belrerel.news.bussiness.home.ui.NewsListFragment;
import com.belrerel.news.bussiness.home.ui.NewsVideoFragment;
import com.belrerel.news.bussiness.model.Category;
import com.belrerel.news.base.fragment.BaseLazyFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChannelPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Backing list shared by getCount, getItem and getPageTitle; pager position i is index i here.
     */
    private List<Category> channels = new ArrayList<>();
    /**
     * Fragment last passed to setPrimaryItem; null until the pager first reports a primary page.
     */
    private BaseLazyFragment primaryPage;

    public ChannelPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Appends in the given order without sorting, unlike addChannel; a null or empty list is
     * ignored and no refresh happens.
     */
    public void addChannels(List<Category> channels) {
        if (channels != null && channels.size() > 0) {
            this.channels.addAll(channels);
            notifyDataSetChanged();
        }
    }

    /**
     * Adds one channel and re-sorts the whole list by Category's natural ordering, so the new page
     * can land at any position and existing pages may shift.
     */
    public void addChannel(Category channel) {
        if (channel != null) {
            channels.add(channel);
            Collections.sort(channels);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the internal list itself; changes made through it reach the pager only when
     * something next calls notifyDataSetChanged.
     */
    public List<Category> getChannels() {
        return channels;
    }

    /**
     * A null or empty list leaves the current channels in place, so this cannot be used to clear
     * the pager.
     */
    public void replaceChannels(List<Category> channels) {
        if (channels != null && channels.size() > 0) {
            this.channels.clear();
            this.channels.addAll(channels);
            notifyDataSetChanged();
        }
    }

    @Override
    public Fragment getItem(int position) {
        Category category = channels.get(position);
        if (category != null) {
            // Order 0 and any order outside 0 to 4 give a news list page; for example, order 7
            // hits default, breaks, and reaches the return after the switch.
            switch (category.getOrder()) {
                case 0:
                    return NewsListFragment.newInstance(category.getId(), category.getLevel(), category.getIcon());
                case 1:
                    // channel id 11 is shown with the beauty list
                    if (category.getId() == 11L) {
                        return BeautyListFragment.newInstance(category.getId(), "");
                    } else {
                        return NewsListFragment.newInstance(category.getId(), category.getLevel(), category.getIcon());
                    }
                case 2:
                    return NewsVideoFragment.newInstance(category.getId(), "");
                case 3:
                    return JokeListFragment.newInstance(category.getId(), "");
                case 4:
                    return BeautyListFragment.newInstance(category.getId(), "");
                default:
                    break;
            }
        }
        return NewsListFragment.newInstance(category.getId(), category.getLevel(), category.getIcon());
    }

    /**
     * Every page is built again after the channels change, so no page keeps an old channel.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return channels.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null entry in the list gives a null title instead of failing.
        Category channel = channels.get(position);
        return channel != null ? channel.getName() : null;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The cast assumes every page fragment extends BaseLazyFragment; getItem only returns such
        // fragments if they do.
        this.primaryPage = (BaseLazyFragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public BaseLazyFragment getPrimaryPage() {
        return primaryPage;
    }
}
