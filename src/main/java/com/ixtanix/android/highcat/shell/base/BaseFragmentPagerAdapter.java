/*
 * Serves a list of fragments as pager pages: page n is the fragment at index n of the list, and
 * the page count is the list's size, read again each time the pager asks.
 */
package com.ixtanix.android.highcat.shell.base;

import android.app.FragmentManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page for each fragment of the list, in list order.
 */
public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * This is the list the caller passed in, not a copy, so getCount and getItem see any later
     * change made to it.
     */
    private List<Fragment> fragments;

    public BaseFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
