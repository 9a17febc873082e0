package com.mu.gymtrain.Widget.Tabs;

import com.mu.gymtrain.Fragment.CourseFragment;

/**
 * The tabs of "my courses": each page is a CourseFragment listing classes/get_sub_classes/<catalog>.
 */
public enum CourseTabs {
    ALL(0, "全部记录", CourseFragment.class),
    PENDING(1, "待上课", CourseFragment.class),
    HANDLED(2, "已开课", CourseFragment.class),
    FINISHED(3, "待评价", CourseFragment.class);

    private final int catalog;
    private final String title;
    private final Class<?> clazz;

    CourseTabs(int catalog, String title, Class<?> clazz) {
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
    public static CourseTabs getTab(int index) {
        CourseTabs[] tabs = values();
        return index >= 0 && index < tabs.length ? tabs[index] : null;
    }
}
