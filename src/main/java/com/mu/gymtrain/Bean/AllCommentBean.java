/*
 * Maps a comments reply: a code plus a list of DataBean comments. Each comment carries its author
 * details, text, score, time, and report and praise state. There are only getters, so the fields
 * are filled by whatever deserializer reads the JSON.
 */
package com.mu.gymtrain.Bean;

import java.util.List;

/**
 * Reply of classes/get_comments_of_class and classes/get_comments_of_coach.
 */
public class AllCommentBean {

    /**
     * Only code and data are mapped at the top level; any message in the reply is not read.
     */
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    /**
     * Null when the reply carries no data field.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * One comment; comment_time is "yyyy-MM-dd HH:mm:ss", the flags are 0/1.
     */
    public static class DataBean {

        private int comment_id;
        private String user_id;
        private String user_avatar;
        private String user_name;
        private String coach_name;
        private String info_name;
        private String comment;
        /**
         * A double, so fractional scores such as 4.5 survive parsing.
         */
        private double score;
        /**
         * Kept as text; callers must parse the format given in the class comment if they need a
         * time value.
         */
        private String comment_time;
        private int is_reported;
        private int is_praised;
        private int offenser_count;
        private int praiser_count;

        public int getComment_id() {
            return comment_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getCoach_name() {
            return coach_name;
        }

        public String getInfo_name() {
            return info_name;
        }

        public String getComment() {
            return comment;
        }

        public double getScore() {
            return score;
        }

        public String getComment_time() {
            return comment_time;
        }

        public int getIs_reported() {
            return is_reported;
        }

        public int getIs_praised() {
            return is_praised;
        }

        public int getOffenser_count() {
            return offenser_count;
        }

        public int getPraiser_count() {
            return praiser_count;
        }
    }
}
