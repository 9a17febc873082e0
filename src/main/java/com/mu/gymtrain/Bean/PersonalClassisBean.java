/*
 * Wraps a list of private-class coaches: an int code, a message and one DataBean per coach with
 * profile, service hours, description and peak prices. Only age is numeric; score, rank and both
 * prices are strings that callers parse themselves.
 */
package com.mu.gymtrain.Bean;

import java.util.List;

/**
 * Reply of classes/get_classesSK_byGymDate2.
 */
public class PersonalClassisBean {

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
     * service_start_time and service_end_time are "HH:mm:ss".
     */
    public static class DataBean {

        private String coach_id;
        private String coach_name;
        private String avatar;
        /**
         * Reads 0 when unset.
         */
        private int age;
        private String score;
        private String rank;
        /**
         * As zero-padded "HH:mm:ss" strings, both ends order correctly with compareTo: "09:30:00"
         * sorts before "18:00:00", so a time can be tested against the window without parsing.
         */
        private String service_start_time;
        private String service_end_time;
        private String description;
        private String price_peak_high;
        private String price_peak_low;

        public String getCoach_id() {
            return coach_id;
        }

        public String getCoach_name() {
            return coach_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getAge() {
            return age;
        }

        public String getScore() {
            return score;
        }

        public String getRank() {
            return rank;
        }

        public String getService_start_time() {
            return service_start_time;
        }

        public String getService_end_time() {
            return service_end_time;
        }

        public String getDescription() {
            return description;
        }

        public String getPrice_peak_high() {
            return price_peak_high;
        }

        public String getPrice_peak_low() {
            return price_peak_low;
        }
    }
}
