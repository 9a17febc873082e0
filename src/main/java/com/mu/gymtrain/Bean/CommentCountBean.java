/*
 * Carries comment tallies as an int code plus a DataBean of four int counters: all, praised, good
 * and bad.
 */
package com.mu.gymtrain.Bean;

/**
 * Reply of classes/get_comment_counts_of_class and classes/get_comment_counts_of_coach.
 */
public class CommentCountBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Unset counters read 0, so a missing tally looks like a real zero. Nothing here checks
         * that the three categories add up to all.
         */
        private int all;
        private int praised;
        private int good;
        private int bad;

        public int getAll() {
            return all;
        }

        public int getPraised() {
            return praised;
        }

        public int getGood() {
            return good;
        }

        public int getBad() {
            return bad;
        }
    }
}
