/*
 * Holds one private coach's profile and peak prices together with a list of ClassesBean slots for
 * a day. Each slot carries its id, start and end times, a state string and my_class_status as an
 * int.
 */
package com.mu.gymtrain.Bean;

import java.util.List;

/**
 * A private coach with the classes of a day.
 */
public class PriveClassisBean {

    private String coach_name;
    private String rank;
    private String score;
    private String avatar;
    private String price_peak_low;
    private String price_peak_high;
    private List<ClassesBean> classes;

    public String getCoach_name() {
        return coach_name;
    }

    public String getRank() {
        return rank;
    }

    public String getScore() {
        return score;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPrice_peak_low() {
        return price_peak_low;
    }

    public String getPrice_peak_high() {
        return price_peak_high;
    }

    public List<ClassesBean> getClasses() {
        return classes;
    }

    /**
     * start_time and end_time are "HH:mm:ss"; class_state "3" is full, my_class_status 1 booked.
     */
    public static class ClassesBean {

        private String class_id;
        private String start_time;
        private String end_time;
        /**
         * A string, so test it with "3".equals(class_state); == would miss equal values held in
         * different objects.
         */
        private String class_state;
        /**
         * An int, so an unset status reads 0, which differs from the booked value 1.
         */
        private int my_class_status;

        public String getClass_id() {
            return class_id;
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

        public int getMy_class_status() {
            return my_class_status;
        }
    }
}
