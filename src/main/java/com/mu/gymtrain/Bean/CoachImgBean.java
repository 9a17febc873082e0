/*
 * Wraps a coach's group classes: an int code, a message and a list of Bean entries. Each entry
 * holds the class id, name, photo and two peak prices, all as strings.
 */
package com.mu.gymtrain.Bean;

import java.util.List;

/**
 * Reply of coach/get_coachCK_class.
 */
public class CoachImgBean {

    private int code;
    private String message;
    /**
     * Null rather than empty when unset, so iterate only after a null check.
     */
    private List<Bean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<Bean> getData() {
        return data;
    }

    public static class Bean {

        private String info_id;
        private String class_name;
        private String main_photo;
        private String price_peak_high;
        private String price_peak_low;

        public String getInfo_id() {
            return info_id;
        }

        public String getClass_name() {
            return class_name;
        }

        public String getMain_photo() {
            return main_photo;
        }

        public String getPrice_peak_high() {
            return price_peak_high;
        }

        public String getPrice_peak_low() {
            return price_peak_low;
        }
    }
}
