package com.mu.gymtrain.Bean;

/**
 * data of personal/get_my_achievement; duration is the progress value as an int string.
 */
public class AchieveBean {

    private String avatar;
    private String duration;
    private String weight;
    private String ck_count;
    private String sk_count;

    public String getAvatar() {
        return avatar;
    }

    public String getDuration() {
        return duration;
    }

    public String getWeight() {
        return weight;
    }

    public String getCk_count() {
        return ck_count;
    }

    public String getSk_count() {
        return sk_count;
    }
}
