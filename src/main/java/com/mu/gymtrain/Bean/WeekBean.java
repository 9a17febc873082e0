/*
 * Describes one day in a week strip, with weekday and month-day labels, an optional date string
 * and a selection flag.
 */
package com.mu.gymtrain.Bean;

public class WeekBean {
    public String week_day;
    public String month_day;
    public String fetureDate;
    /**
     * Defaults to false, so the two-argument constructor yields an unselected day, and only the
     * four-argument constructor sets fetureDate.
     */
    public boolean isCheck = false;

    public WeekBean(String week_day, String month_day) {
        this.week_day = week_day;
        this.month_day = month_day;
    }
    public WeekBean(String fetureDate, String week_day, String month_day, boolean isCheck) {
        this.fetureDate = fetureDate;
        this.week_day = week_day;
        this.month_day = month_day;
        this.isCheck = isCheck;
    }

    public WeekBean(String week_day, String month_day, boolean isCheck) {
        this.week_day = week_day;
        this.month_day = month_day;
        this.isCheck = isCheck;
    }


}
