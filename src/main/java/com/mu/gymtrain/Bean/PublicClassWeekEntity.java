/*
 * Models a week of group classes as one flat list; each DataBean carries two ids, the name, full
 * date-time start and end, state, price, coach details and the min, max and booked head counts.
 * Only my_class_status is numeric; the rest are strings.
 */
package com.mu.gymtrain.Bean;

import java.util.List;

/**
 * Reply of classes/get_classesCK_byGymWeek.
 */
public class PublicClassWeekEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * start_time and end_time are "yyyy-MM-dd HH:mm:ss"; my_class_status 1 is booked.
     */
    public static class DataBean {

        private String class_id;
        private String class_info_id;
        private String class_name;
        /**
         * Because the date is included, substring(0, 10) gives the "yyyy-MM-dd" part for grouping
         * by day and substring(11) the "HH:mm:ss" part.
         */
        private String start_time;
        private String end_time;
        private String class_state;
        private String class_price;
        private String coach_name;
        private String coach_avadar;
        private String coach_degree;
        /**
         * The three counts are strings; free places come from parsing, e.g. max "20" minus
         * appointed "18" gives 2.
         */
        private String class_max_count;
        private String class_min_count;
        private String class_appoint_count;
        /**
         * Reads 0 when unset, distinct from the booked value 1.
         */
        private int my_class_status;

        public String getClass_id() {
            return class_id;
        }

        public String getClass_info_id() {
            return class_info_id;
        }

        public String getClass_name() {
            return class_name;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getClass_state() {
            return class_state;
        }

        public String getClass_price() {
            return class_price;
        }

        public String getCoach_name() {
            return coach_name;
        }

        public String getCoach_avadar() {
            return coach_avadar;
        }

        public String getCoach_degree() {
            return coach_degree;
        }

        public String getClass_max_count() {
            return class_max_count;
        }

        public String getClass_min_count() {
            return class_min_count;
        }

        public String getClass_appoint_count() {
            return class_appoint_count;
        }

        public int getMy_class_status() {
            return my_class_status;
        }
    }
}
