/*
 * Holds the user's own ranking position in my_index and a MyInfoBean card with avatar, duration,
 * praise count, name and weight loss.
 */
package com.mu.gymtrain.Bean;

/**
 * data of friendship/get_user_sort_info: my rank ("-1" or "" when unranked) and my card.
 */
public class QuanBean {

    /**
     * A string, so treat both "-1" and empty as unranked before parsing; Integer.parseInt("")
     * would throw NumberFormatException.
     */
    private String my_index;
    private MyInfoBean my_info;

    public String getMy_index() {
        return my_index;
    }

    public MyInfoBean getMy_info() {
        return my_info;
    }

    /**
     * duration is in minutes.
     */
    public static class MyInfoBean {

        private String avatar;
        /**
         * Whole minutes as int, e.g. 125 shows as 2 h 5 min via 125 / 60 and 125 % 60.
         */
        private int duration;
        private String praise_count;
        private String user_name;
        private String weight_lose;

        public String getAvatar() {
            return avatar;
        }

        public int getDuration() {
            return duration;
        }

        public String getPraise_count() {
            return praise_count;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getWeight_lose() {
            return weight_lose;
        }
    }
}
