/*
 * Wraps a coach detail reply: an int code, a message and one nested DataBean with the coach
 * profile, pictures, rating and peak prices. data stays null when nothing sets it, so test it
 * before calling its getters.
 */
package com.mu.gymtrain.Bean;

/**
 * Reply of coach/get_coachSK_detail.
 */
public class CoachDetailBeanA {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        /**
         * An int that reads 0 when unset, whereas the string fields read null.
         */
        private int age;
        private String avatar;
        private String bg_photo;
        private String score;
        private String rank;
        /**
         * Both peak prices are strings; showing a low-to-high range prints them as given, and
         * comparing them needs parsing.
         */
        private String price_peak_high;
        private String price_peak_low;
        private String descript_file;

        public String getName() {
            return name;
        }

        public int getAge() {
            return age;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBg_photo() {
            return bg_photo;
        }

        public String getScore() {
            return score;
        }

        public String getRank() {
            return rank;
        }

        public String getPrice_peak_high() {
            return price_peak_high;
        }

        public String getPrice_peak_low() {
            return price_peak_low;
        }

        public String getDescript_file() {
            return descript_file;
        }
    }
}
