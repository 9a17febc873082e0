package com.mu.gymtrain.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.mu.gymtrain.Fragment.ChargeFragment;

/**
 * Supplies a fixed set of three ChargeFragment pages to a ViewPager.
 */
public class ChargePagerAdapter extends FragmentPagerAdapter {



    /**
     * Built once in the constructor, and getItem returns these same instances by position.
     */
    Fragment[] fragments=new Fragment[3];
    public ChargePagerAdapter(FragmentManager fm) {
        super(fm);
        ChargeFragment chargeFragment=new ChargeFragment();
         // All three pages come from calling instance on one ChargeFragment, with a different
         // string for each.
         fragments[0]=chargeFragment.instance("ssss");
        fragments[1]=chargeFragment.instance("www");
        fragments[2]=chargeFragment.instance("das");
    }

    @Override
    public Fragment getItem(int position) {

        return fragments[position];
    }

    @Override
    public int getCount() {
        // Must stay equal to the array length, or getItem would index past the end.
        return 3;
    }
}
