/*
 * Holds a response made of an int code, a nested Message carrying the caller's own index and info,
 * and a list of FriendListBean entries.
 */
package com.mu.gymtrain.Bean;

import java.util.List;

public class ResultBean {
    public int code;
    public Message message;
    public List<FriendListBean> data;


    /**
     * Message and Info are inner, non-static classes, so each instance is tied to an instance of
     * its enclosing class.
     */
    public class Message {
        public int my_index;
        public Info my_info;

        public class Info {
            public String user_id;
            public String user_name;
            public String avatar;
            public float duration;
            public String praise_count;
            public int relt_weight;
            public int is_praised;
        }
    }
}
