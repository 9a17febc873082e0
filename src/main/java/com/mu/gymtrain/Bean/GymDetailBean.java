/*
 * Holds gym details behind getter/setter pairs: five Strings and gym_peaks, a list of GymPeaksBean
 * entries. Each entry carries a peak_type, a time range (time_flag, start_time, end_time) and a
 * weekday range (wday_flag, start_wday, end_wday), all Strings. No logic runs here; callers
 * interpret the flags.
 */
package com.mu.gymtrain.Bean;

import java.util.List;

public class GymDetailBean {

    private String gym_name;
    private String gym_description;
    private String gym_photo;
    /**
     * gym_phone is a String, which keeps any leading zeros or symbols that a number type would
     * drop.
     */
    private String gym_phone;
    private String gym_address;
    private List<GymPeaksBean> gym_peaks;

    public String getGym_name() {
        return gym_name;
    }

    public void setGym_name(String gym_name) {
        this.gym_name = gym_name;
    }

    public String getGym_description() {
        return gym_description;
    }

    public void setGym_description(String gym_description) {
        this.gym_description = gym_description;
    }

    public String getGym_photo() {
        return gym_photo;
    }

    public void setGym_photo(String gym_photo) {
        this.gym_photo = gym_photo;
    }

    public String getGym_phone() {
        return gym_phone;
    }

    public void setGym_phone(String gym_phone) {
        this.gym_phone = gym_phone;
    }

    public String getGym_address() {
        return gym_address;
    }

    public void setGym_address(String gym_address) {
        this.gym_address = gym_address;
    }

    /**
     * Returns the stored list itself, so callers that modify it change this bean. It is null, not
     * empty, until setGym_peaks runs.
     */
    public List<GymPeaksBean> getGym_peaks() {
        return gym_peaks;
    }

    public void setGym_peaks(List<GymPeaksBean> gym_peaks) {
        this.gym_peaks = gym_peaks;
    }

    /**
     * Static nested, so entries can be built without a GymDetailBean instance.
     */
    public static class GymPeaksBean {

        private String peak_type;
        /**
         * time_flag and wday_flag are Strings beside their ranges. Nothing here checks them or
         * confirms that start comes before end.
         */
        private String time_flag;
        private String start_time;
        private String end_time;
        private String wday_flag;
        private String start_wday;
        private String end_wday;

        public String getPeak_type() {
            return peak_type;
        }

        public void setPeak_type(String peak_type) {
            this.peak_type = peak_type;
        }

        public String getTime_flag() {
            return time_flag;
        }

        public void setTime_flag(String time_flag) {
            this.time_flag = time_flag;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getWday_flag() {
            return wday_flag;
        }

        public void setWday_flag(String wday_flag) {
            this.wday_flag = wday_flag;
        }

        public String getStart_wday() {
            return start_wday;
        }

        public void setStart_wday(String start_wday) {
            this.start_wday = start_wday;
        }

        public String getEnd_wday() {
            return end_wday;
        }

        public void setEnd_wday(String end_wday) {
            this.end_wday = end_wday;
        }
    }
}
