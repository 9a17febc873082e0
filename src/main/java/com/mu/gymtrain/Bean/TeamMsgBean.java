/*
 * Wraps team messages as an int code and a list of entries that carry only a request_time string.
 * The list is null until set.
 */
package com.mu.gymtrain.Bean;

import java.util.List;

/**
 * Reply of account/invite_of_family_account with an empty invited_user_id.
 */
public class TeamMsgBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String request_time;

        public String getRequest_time() {
            return request_time;
        }
    }
}
