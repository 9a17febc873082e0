/*
 * Supplies three fragment pages for a ViewPager from the ConsumeTabs enum. createItem creates the
 * tab's fragment class by reflection and passes the tab's catalog value under "intent_type".
 * getPageTitle reads the title from ConsumeTabs.getTab.
 */
package com.mu.gymtrain.Adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.mu.gymtrain.Base.BaseViewPagerAdapter;
import com.mu.gymtrain.Widget.Tabs.ConsumeTabs;

public class ConsumeTabsAdapter extends BaseViewPagerAdapter {
    public ConsumeTabsAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    protected Fragment createItem(int position) {
        // The position wraps modulo getCount, so 4 maps to 1. ConsumeTabs must have at least three
        // entries.
        position = position % getCount();
        Fragment fragment = null;
        ConsumeTabs[] tabs = ConsumeTabs.values();

        try {
            // newInstance needs a public no-argument constructor. If creation fails, the exception
            // is printed and null is returned.
            fragment = (Fragment) tabs[position].getClazz().newInstance();

            Bundle bundle = new Bundle();
            bundle.putInt("intent_type", tabs[position].getCatalog());
            fragment.setArguments(bundle);

        }
        catch(Exception e) {
            e.printStackTrace();
        }

        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title;
        ConsumeTabs tab = ConsumeTabs.getTab(position);
        // A null or empty title becomes "".
        if(TextUtils.isEmpty(tab.getTitle())) {
            title = "";
        }
        else {
            title = tab.getTitle();
        }

        return title;
    }

    @Override
    public int getCount() {
        // This is fixed at 3 and bounds the modulo in createItem.
        return 3;
    }
}
