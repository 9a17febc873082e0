package com.mu.gymtrain.Widget.Tabs;

import com.mu.gymtrain.Fragment.ConsumeFragment;

/**
 * The tabs of the consumption records: door visits, paid classes and used coupons, each a
 * ConsumeFragment told its catalog.
 */
public enum ConsumeTabs {
    DOOR(0, "进出门", ConsumeFragment.class),
    CLASSES(1, "课程", ConsumeFragment.class),
    COUPONS(2, "优惠券", ConsumeFragment.class);

    private final int catalog;
    private final String title;
    private final Class<?> clazz;

    ConsumeTabs(int catalog, String title, Class<?> clazz) {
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
    public static ConsumeTabs getTab(int index) {
        ConsumeTabs[] tabs = values();
        return index >= 0 && index < tabs.length ? tabs[index] : null;
    }
}
