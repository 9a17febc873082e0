/*
 * Models a ranking as a list of entries, each with a position in user_index and a nested
 * UserInfoBean card. Unlike most beans here, the entry and card have setters for the card,
 * praise_count and is_praised, so praise state can change in place on objects already in the list.
 */
package com.mu.gymtrain.Bean;

import java.util.List;

/**
 * Reply of the friend and community rankings (friendship/get_*_sort_info2).
 */
public class FriendsBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An int, so an unset position reads 0.
         */
        private int user_index;
        private UserInfoBean user_info;

        public int getUser_index() {
            return user_index;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        /**
         * duration is in minutes; is_praised is 0/1.
         */
        public static class UserInfoBean {

            private String user_id;
            private String user_name;
            private String avatar;
            /**
             * A double, so fractional minutes survive: 90.5 stays 90.5, and hours are 90.5 / 60,
             * about 1.51.
             */
            private double duration;
            private int praise_count;
            /**
             * Held as int 0 or 1 though read through isIs_praised, so compare it with 1 rather
             * than treat it as a boolean.
             */
            private int is_praised;
            private String relt_weight;

            public String getUser_id() {
                return user_id;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getAvatar() {
                return avatar;
            }

            public double getDuration() {
                return duration;
            }

            public int getPraise_count() {
                return praise_count;
            }

            /**
             * The two setters act independently; keeping count and flag consistent, e.g. count 4
             * to 5 together with flag 0 to 1, is up to the caller.
             */
            public void setPraise_count(int praise_count) {
                this.praise_count = praise_count;
            }

            public int isIs_praised() {
                return is_praised;
            }

            public void setIs_praised(int is_praised) {
                this.is_praised = is_praised;
            }

            public String getRelt_weight() {
                return relt_weight;
            }
        }
    }
}
