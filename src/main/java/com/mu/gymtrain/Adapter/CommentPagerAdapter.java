/*
 * Pages a fixed array of fragments: position n shows fragments[n] and the page count is the array
 * length, so the order of the caller's array is the page order.
 */
package com.mu.gymtrain.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * One page per comment list fragment, in the order given.
 */
public class CommentPagerAdapter extends FragmentPagerAdapter {

    private Fragment[] fragments;

    public CommentPagerAdapter(FragmentManager fm, Fragment[] fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}
