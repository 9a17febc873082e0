/*
 * Wraps a list of classes taken with friends; each Bean carries class name, class count, coach
 * name and coach avatar as strings.
 */
package com.mu.gymtrain.Bean;

import java.util.List;

/**
 * Reply of friendship/get_friend_classes_CK and _SK.
 */
public class FriendsCourseEntity {

    private List<Bean> data;

    public List<Bean> getData() {
        return data;
    }

    public static class Bean {

        private String class_name;
        /**
         * class_count is text, so summing counts across entries requires parsing each one.
         */
        private String class_count;
        private String coach_name;
        private String coach_avatar;

        public String getClass_name() {
            return class_name;
        }

        public String getClass_count() {
            return class_count;
        }

        public String getCoach_name() {
            return coach_name;
        }

        public String getCoach_avatar() {
            return coach_avatar;
        }
    }
}
