package com.mu.gymtrain.Widget.Tabs;

import com.mu.gymtrain.Fragment.CouponFragment;

/**
 * The tabs of "my coupons" (money/get_cards_for_custom/<catalog>): unused, used and expired.
 */
public enum CouponTabs {
    UNUSED(1, "未使用", CouponFragment.class),
    USED(2, "已使用", CouponFragment.class),
    EXPIRED(3, "已过期", CouponFragment.class);

    private final int catalog;
    private final String title;
    private final Class<?> clazz;

    CouponTabs(int catalog, String title, Class<?> clazz) {
        this.catalog = catalog;
        this.title = title;
        this.clazz = clazz;
    }

    public int getCatalog() {
        return catalog;
    }

    public String getTitle() {
        return title;
    }

    public Class<?> getClazz() {
        return clazz;
    }

    /** The tab at position index, or null when there is none. */
    public static CouponTabs getTab(int index) {
        CouponTabs[] tabs = values();
        return index >= 0 && index < tabs.length ? tabs[index] : null;
    }
}
