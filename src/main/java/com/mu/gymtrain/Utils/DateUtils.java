/*
 * Static helpers that build date and weekday strings relative to today, convert between formatted
 * strings and epoch milliseconds with caller-given patterns, and measure the gap between two
 * formatted times. The list builders call the single-day helpers once per offset, starting at
 * offset 0 (today). Each call makes its own Calendar and SimpleDateFormat, so calls share no
 * formatter state. Out-of-range day fields are set directly and left to the lenient default
 * Calendar to roll over into the next or previous month or year.
 */
package com.mu.gymtrain.Utils;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    String format = "yyyy-MM-dd HH:mm:ss";

    /**
     * Returns number "MM-dd" strings for today through today+number-1; for example, 3 gives today,
     * tomorrow and the day after, and 0 or a negative count gives an empty list.
     */
    public static ArrayList<String> getFetureDays(int number) {
        ArrayList<String> dayList = new ArrayList<>();
        for (int i = 0; i < number; i++) {
            dayList.add(getFetureDate(i));
        }
        return dayList;
    }

    /**
     * Same offsets as getFetureDays, but each entry is a Chinese weekday label such as 周一.
     */
    public static ArrayList<String> getFetureDaysofWeek(int number) {
        ArrayList<String> dayList = new ArrayList<>();
        for (int i = 0; i < number; i++) {
            dayList.add(getFetureDayofWeekDayofWeek(i));
        }
        return dayList;
    }

    /**
     * Returns num weekday labels starting today, built exactly as in getFetureDaysofWeek.
     */
    public static ArrayList<String> getYears(int num) {
        ArrayList<String> dayList = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            dayList.add(getFetureDayofWeekDayofWeek(i));
        }
        return dayList;
    }


    /**
     * 获取当前日期之前的第几天
     */

    public static String getPastDate(int past) {
        Calendar calendar = Calendar.getInstance();
        // Subtracting past from the day of year can go below 1; the lenient Calendar then rolls
        // into the previous year, so Jan 2 minus 5 gives Dec 28.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - past);
        Date today = calendar.getTime();
        // The "MM-dd" pattern drops the year, so results from different years can look identical.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd");
        return format.format(today);
    }


    /**
     * 获取当前日期加上past天后的日期(yyyy-MM-dd)
     */
    public static String getOldDate(int past) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        Calendar calendar = Calendar.getInstance(); //得到日历
        calendar.setTime(date);//把当前时间赋给日历
        // Adds past to the day of month; overflow rolls into later months, so Jan 30 plus 5 gives
        // Feb 4 (or Feb 3 in a leap year).
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + past);
        Date dBefore = null;
        try {
            // The format-then-parse round trip drops the time of day, leaving midnight of the
            // target date; the returned string is the same either way.
            dBefore = sdf.parse(sdf.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sdf.format(dBefore);
    }


    /**
     * Uses the default "MM-dd" pattern.
     */
    public static String getFetureDate(int addDay) {
        return getFetureDate(addDay, "MM-dd");
    }


    /**
     * 获取当前日期之后的第几天
     * @param future   往后天数
     */
    public static String getFetureDate(int future, String pattern) {
        Calendar calendar = Calendar.getInstance();
        // Same lenient rollover as getPastDate, but forward in time, so Dec 30 plus 3 lands on Jan
        // 2 of the next year.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + future);
        Date today = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(today);
    }


    /**
     * 根据今日日期+past，获取中文星期（周、X）
     */
    private static String getFetureDayofWeekDayofWeek(int past) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + past);
        // Calendar numbers Sunday as 1 through Saturday as 7, which is why case 1 maps to 周日. All
        // seven values are covered, so the result is never left empty.
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        String result = "";
        switch (week) {
            case 1:
                result = "周日";
                break;
            case 2:
                result = "周一";
                break;
            case 3:
                result = "周二";
                break;
            case 4:
                result = "周三";
                break;
            case 5:
                result = "周四";
                break;
            case 6:
                result = "周五";
                break;
            case 7:
                result = "周六";
                break;
        }

        return result;
    }


    /**
     * 根据日期获取星期
     */
    public static String getWeek(String data,String format) {
        String Week = "";
        SimpleDateFormat sdf = new SimpleDateFormat(format);

        Calendar c = Calendar.getInstance();
        try {
            // If parsing fails the trace is printed and c keeps the current time, so today's
            // weekday is returned instead.
            c.setTime(sdf.parse(data));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Only the bare numeral (for example 日 or 一) is appended, without the 周 prefix used by
        // getFetureDayofWeekDayofWeek.
        if (c.get(Calendar.DAY_OF_WEEK) == 1) {
            Week += ("日");
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 2) {
            Week += ("一");
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 3) {
            Week += ("二");
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 4) {
            Week += ("三");
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 5) {
            Week += ("四");
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 6) {
            Week += ("五");
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 7) {
            Week += ("六");
        }
        return Week;
    }


    @SuppressLint("SimpleDateFormat")
    public static String stamp2Date(long time, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // DateFormat.format(Object) accepts a Number and treats it as milliseconds since the
        // epoch, so the long is formatted without building a Date.
        return sdf.format(time);
    }

    /**
     * 将时间字符串转为时间戳
     */
    public static long date2Stamp(String time, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = new Date();
        // On a parse failure date keeps its initial value, so the current time in milliseconds is
        // returned.
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    //获取当前时间字符串
    public static String getCurrentTime(String format) {
        return stamp2Date(System.currentTimeMillis(), format);
    }
    /**
     * 日期转时间
     */
    public static String dateToTime(Date date, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        return formatter.format(date);
    }


    /**
     * 比较两个时间
     */
    public static long compareTime(String time1, String time2, String format) {
        long diff = 0;
        SimpleDateFormat df = new SimpleDateFormat(format);
        try {
            Date date1 = df.parse(time1);
            Date date2 = df.parse(time2);
            // The result is positive when time1 is later; for example, "10:00" minus "09:30" with
            // pattern "HH:mm" gives 1800000.
            diff = date1.getTime() - date2.getTime();
        } catch (ParseException e) {
            // Unlike the other parsers here, a bad string is not swallowed but rethrown as an
            // unchecked IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
        return diff;
    }


    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getMonth() {
        // Calendar.MONTH is zero-based, so January returns 0 and December 11.
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }
}
