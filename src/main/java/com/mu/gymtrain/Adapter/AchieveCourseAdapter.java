/*
 * Supplies a four-page fragment pager from the CourseTabs constants: each page's fragment is
 * created reflectively from its tab's class and handed the tab's catalog under "intent_type", and
 * each title comes from the tab found for the position.
 */
package com.mu.gymtrain.Adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.mu.gymtrain.Base.BaseViewPagerAdapter;
import com.mu.gymtrain.Widget.Tabs.CourseTabs;

public class AchieveCourseAdapter extends BaseViewPagerAdapter {

    public AchieveCourseAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    protected Fragment createItem(int position) {
        // Wraps the index into 0..3, e.g. 5 becomes 1; if newInstance fails, the exception is
        // printed and null is returned.
        position = position % getCount();
        CourseTabs[] values = CourseTabs.values();
        Fragment fragment = null;
        try {
            fragment = (Fragment) values[position].getClazz().newInstance();
            Bundle bundle = new Bundle();
            bundle.putInt("intent_type", values[position].getCatalog());
            fragment.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        CourseTabs info = CourseTabs.getTab(position);
        return !TextUtils.isEmpty(info.getTitle()) ? info.getTitle() : "";
    }
}
