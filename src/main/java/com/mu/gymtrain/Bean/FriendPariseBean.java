package com.mu.gymtrain.Bean;

import java.util.List;

/**
 * Reply of friendship/get_praise_info, one entry per requested user in request order.
 */
public class FriendPariseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int praise_count;
        private int is_praised;

        public int getPraise_count() {
            return praise_count;
        }

        public int isIs_praised() {
            return is_praised;
        }
    }
}
