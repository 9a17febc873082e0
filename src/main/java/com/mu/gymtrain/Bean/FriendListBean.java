/*
 * Pairs a FrindInfo with a user_index String. FrindInfo is an inner, non-static class, so each
 * instance needs an enclosing FriendListBean.
 */
package com.mu.gymtrain.Bean;

public class FriendListBean {

    public FrindInfo user_info;
    public String user_index;

    public class FrindInfo {

        public String user_id;
        public String avatar;
        public String user_name;
        public int relt_weight;
        public float duration;
        public int praise_count;
        public String is_anonymous;
        public int is_praised;
    }
}
