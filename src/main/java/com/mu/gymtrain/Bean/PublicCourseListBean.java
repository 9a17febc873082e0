/*
 * Wraps a class schedule: an int code, a message and a list of DataBean entries. Each entry is one
 * scheduled class with id, name, coach, date, start and end times, head counts, price, state and
 * the user's booking status; date and times are separate fields.
 */
package com.mu.gymtrain.Bean;

import java.util.List;

/**
 * Reply of the class schedules (classes/get_classes_byGymClass, _byGymCoach, get_classesSK_byGymCoach).
 */
public class PublicCourseListBean {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * start_time and end_time are "HH:mm:ss"; class_state "3" is full, my_class_status 1 booked.
     */
    public static class DataBean {

        private String class_id;
        private String class_name;
        private String coach_name;
        /**
         * Kept apart from the times, so grouping entries by day keys on this string alone.
         */
        private String class_date;
        private String start_time;
        private String end_time;
        /**
         * The counts are strings; free places are max minus appointed after parsing, e.g. "12" and
         * "12" give 0.
         */
        private String class_appoint_count;
        private String class_min_count;
        private String class_max_count;
        private String class_price;
        /**
         * A String, so compare with "3".equals(class_state) rather than ==.
         */
        private String class_state;
        /**
         * Reads 0 when unset, distinct from the booked value 1.
         */
        private int my_class_status;

        public String getClass_id() {
            return class_id;
        }

        public String getClass_name() {
            return class_name;
        }

        public String getCoach_name() {
            return coach_name;
        }

        public String getClass_date() {
            return class_date;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getClass_appoint_count() {
            return class_appoint_count;
        }

        public String getClass_min_count() {
            return class_min_count;
        }

        public String getClass_max_count() {
            return class_max_count;
        }

        public String getClass_price() {
            return class_price;
        }

        public String getClass_state() {
            return class_state;
        }

        public int getMy_class_status() {
            return my_class_status;
        }
    }
}
