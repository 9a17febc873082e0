/*
 * Models a week of private classes as a list of days; each DataBean has a date string and
 * class_list_brief, the coaches listed for that day. Each coach entry holds id, name, avatar,
 * rank, peak prices and classes_left, all as strings.
 */
package com.mu.gymtrain.Bean;

import java.util.List;

/**
 * Reply of classes/get_classesSK_list_byGymWeek: coaches by date.
 */
public class PrivateClassWeekEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String date;
        /**
         * Null when unset, so such a day must be skipped rather than iterated.
         */
        private List<DataChildBean> class_list_brief;

        public String getDate() {
            return date;
        }

        public List<DataChildBean> getClass_list_brief() {
            return class_list_brief;
        }

        public static class DataChildBean {

            private String coach_id;
            private String coach_name;
            private String avatar;
            private String rank;
            private String price_peak_low;
            private String price_peak_high;
            /**
             * Text, so a test such as classes_left greater than 0 needs parsing first, and null
             * has to be handled before parsing.
             */
            private String classes_left;

            public String getCoach_id() {
                return coach_id;
            }

            public String getCoach_name() {
                return coach_name;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getRank() {
                return rank;
            }

            public String getPrice_peak_low() {
                return price_peak_low;
            }

            public String getPrice_peak_high() {
                return price_peak_high;
            }

            public String getClasses_left() {
                return classes_left;
            }
        }
    }
}
