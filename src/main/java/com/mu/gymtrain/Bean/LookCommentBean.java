/*
 * Wraps a scored-comment reply: an int code, a message and a DataBean holding two separate
 * ratings, one for the coach and one for the class. Both rating types share score and comment;
 * only the coach rating also carries score_time.
 */
package com.mu.gymtrain.Bean;

/**
 * Reply of classes/get_scored_info2.
 */
public class LookCommentBean {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Either part may be null on its own, so check each before reading its score.
         */
        private CoachCommentBean coach_comment;
        private ClassCommentBean class_comment;

        public CoachCommentBean getCoach_comment() {
            return coach_comment;
        }

        public ClassCommentBean getClass_comment() {
            return class_comment;
        }

        public static class CoachCommentBean {

            /**
             * The int score reads 0 when unset, which cannot be told apart from a real zero score.
             */
            private int score;
            private String comment;
            private String score_time;

            public int getScore() {
                return score;
            }

            public String getComment() {
                return comment;
            }

            public String getScore_time() {
                return score_time;
            }
        }

        public static class ClassCommentBean {

            private int score;
            private String comment;

            public int getScore() {
                return score;
            }

            public String getComment() {
                return comment;
            }
        }
    }
}
