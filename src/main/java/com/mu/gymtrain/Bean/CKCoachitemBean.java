/*
 * Read-only holder for a coach's id, name and avatar; with no setter or constructor, each getter
 * returns null unless the fields are filled from outside.
 */
package com.mu.gymtrain.Bean;

/**
 * One coach of coach/get_coaches_by_class.
 */
public class CKCoachitemBean {

    private String coach_id;
    private String coach_name;
    private String avatar;

    public String getCoach_id() {
        return coach_id;
    }

    public String getCoach_name() {
        return coach_name;
    }

    public String getAvatar() {
        return avatar;
    }
}
