package com.mu.gymtrain.Widget.Tabs;

import com.mu.gymtrain.Fragment.CouponFragment;
import com.mu.gymtrain.Fragment.MainFragment;
import com.mu.gymtrain.Fragment.MidFragment;
import com.mu.gymtrain.Fragment.MineFragment;
import com.mu.gymtrain.Fragment.ZoneFragment;
import com.mu.gymtrain.R;

/**
 * The bottom tabs of HomeActivity, in display order: name, icon (a selector for the chosen and
 * plain states) and the fragment each one shows. The middle tab sits under the door button.
 */
public enum NavigationTabs {
    MAIN(R.string.tab_main, R.drawable.selector_tab_main, MainFragment.class),
    ZONE(R.string.tab_zone, R.drawable.selector_tab_zone, ZoneFragment.class),
    MID(R.string.tab_mid, R.drawable.selector_tab_mid, MidFragment.class),
    COUPON(R.string.tab_coupon, R.drawable.selector_tab_coupon, CouponFragment.class),
    MINE(R.string.tab_mine, R.drawable.selector_tab_mine, MineFragment.class);

    private final int nameRes;
    private final int iconRes;
    private final Class<?> clazz;

    NavigationTabs(int nameRes, int iconRes, Class<?> clazz) {
        this.nameRes = nameRes;
        this.iconRes = iconRes;
        this.clazz = clazz;
    }

    public int getNameRes() {
        return nameRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public Class<?> getClazz() {
        return clazz;
    }
}
