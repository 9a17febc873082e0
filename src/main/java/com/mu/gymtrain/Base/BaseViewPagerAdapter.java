/*
 * Forwards each page request to createItem, leaving both page creation and the page count to the
 * subclass.
 */
package com.mu.gymtrain.Base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * FragmentPagerAdapter whose pages come from createItem.
 */
public abstract class BaseViewPagerAdapter extends FragmentPagerAdapter {

    public BaseViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    protected abstract Fragment createItem(int position);

    @Override
    public Fragment getItem(int position) {
        return createItem(position);
    }
}
