/*
 * Wraps a list of invitation results, each entry pairing the invited mobile number with the prize
 * as plain strings; the list is null until set.
 */
package com.mu.gymtrain.Bean;

import java.util.List;

/**
 * Reply of activity/get_invitings.
 */
public class InviteListEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String invited_mobile;
        private String prize;

        public String getInvited_mobile() {
            return invited_mobile;
        }

        public String getPrize() {
            return prize;
        }
    }
}
