/*
 * Holds the coach and class shown for scoring: an id, name and picture for each, all strings read
 * through getters.
 */
package com.mu.gymtrain.Bean;

/**
 * data of classes/prepare_score.
 */
public class JudgePageBean {

    /**
     * Both ids are strings, so compare them with equals, not ==.
     */
    private String coach_id;
    private String coach_name;
    private String coach_avatar;
    private String class_id;
    private String class_name;
    private String class_photo;

    public String getCoach_id() {
        return coach_id;
    }

    public String getCoach_name() {
        return coach_name;
    }

    public String getCoach_avatar() {
        return coach_avatar;
    }

    public String getClass_id() {
        return class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getClass_photo() {
        return class_photo;
    }
}
