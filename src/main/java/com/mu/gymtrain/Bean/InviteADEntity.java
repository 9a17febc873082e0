/*
 * Holds one DataBean with three text fields l1, l2 and l3, each read through its own getter; data
 * is null until set from outside.
 */
package com.mu.gymtrain.Bean;

/**
 * Reply of activity/get_invite_ad: the three campaign lines.
 */
public class InviteADEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String l1;
        private String l2;
        private String l3;

        public String getL1() {
            return l1;
        }

        public String getL2() {
            return l2;
        }

        public String getL3() {
            return l3;
        }
    }
}
