/*
 * Groups the classes of one day under a date string. The day group and each ClassBean both
 * implement Comparable, so lists of them can be sorted by the stamps that DateUtils.date2Stamp
 * returns. The day group parses its date with the pattern yyyy-MM-dd, and a class parses its start
 * time with yyyy-MM-dd HH:mm:ss, so the stored strings must follow those patterns for the ordering
 * to mean anything.
 */
package com.mu.gymtrain.Bean;

import android.support.annotation.NonNull;

import com.mu.gymtrain.Utils.DateUtils;

import java.util.List;

public class PublicClassNewData implements Comparable<PublicClassNewData> {
    public String date;
    public List<ClassBean> list;

    public PublicClassNewData(String date, List<ClassBean> list) {
        this.date = date;
        this.list = list;
    }

    @Override
    public int compareTo(@NonNull PublicClassNewData data) {
        // Subtracts the other group's stamp from this one's and casts the difference to int, and
        // the sign decides the order. For example, stamps 100 and 250 give -150, so this group
        // sorts before the other.
        return (int) (DateUtils.date2Stamp(this.date, "yyyy-MM-dd") - DateUtils.date2Stamp(data.date, "yyyy-MM-dd"));
    }


    public static class ClassBean implements Comparable<ClassBean> {
        public String className;
        public String classStartTime;
        public String classEndTime;
        public String classState;
        /**
         * myClassState is the only int state here, while classState, the price and the counts are
         * Strings.
         */
        public int myClassState;
        public String classPrice;
        public String coachName;
        public String classMaxCount, classMinCount;
        public String classCurrentCount;
        public String classId;
        public String classInfoId;
        public String avatar;
        public String rank;

        public ClassBean(String className, String classStartTime, String classEndTime, String classState, String classPrice, String coachName,
                         String classMaxCount, String classMinCount, String classCurrentCount, String classId, String classInfoId,
                         String avatar, String rank, int myClassState) {
            this.className = className;
            this.classStartTime = classStartTime;
            this.classEndTime = classEndTime;
            this.classState = classState;
            this.myClassState = myClassState;
            this.classPrice = classPrice;
            this.coachName = coachName;
            this.classMaxCount = classMaxCount;
            this.classMinCount = classMinCount;
            this.classCurrentCount = classCurrentCount;
            this.classId = classId;
            this.classInfoId = classInfoId;
            this.avatar = avatar;
            this.rank = rank;
        }

        @Override
        public int compareTo(@NonNull ClassBean bean) {
            // Does the same subtraction on classStartTime, using a pattern that includes the time
            // of day, so classes on the same date are ordered by their start time.
            return (int) (DateUtils.date2Stamp(this.classStartTime, "yyyy-MM-dd HH:mm:ss") - DateUtils.date2Stamp(bean.classStartTime, "yyyy-MM-dd HH:mm:ss"));
        }
    }
}
