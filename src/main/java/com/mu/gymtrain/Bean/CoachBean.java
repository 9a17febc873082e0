/*
 * Holds one coach summary (id, name, avatar, score and rank) as strings with getters only.
 */
package com.mu.gymtrain.Bean;

/**
 * One coach of coach/get_coachesCK_byGym and coach/get_coachesSK_byGym.
 */
public class CoachBean {

    private String coach_id;
    private String coach_name;
    private String avatar;
    /**
     * score and rank are text, so ordering coaches by them needs parsing; a plain string
     * comparison places "10" before "9".
     */
    private String score;
    private String rank;

    public String getCoach_id() {
        return coach_id;
    }

    public String getCoach_name() {
        return coach_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getScore() {
        return score;
    }

    public String getRank() {
        return rank;
    }
}
