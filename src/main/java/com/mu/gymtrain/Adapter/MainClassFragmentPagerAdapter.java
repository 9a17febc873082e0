/*
 * Supplies exactly two pages: public classes at position 0, and private classes at any other
 * position.
 */
package com.mu.gymtrain.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.mu.gymtrain.Fragment.MainPrivateClassFragment;
import com.mu.gymtrain.Fragment.MainPublicClassFragment;

/**
 * The two class pages of MainFragment2: page 0 the public classes, page 1 the private ones.
 */
public class MainClassFragmentPagerAdapter extends FragmentPagerAdapter {

    public MainClassFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment on each call; FragmentPagerAdapter asks for one only when no
        // fragment for that position is already in the manager.
        return position == 0 ? new MainPublicClassFragment() : new MainPrivateClassFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
