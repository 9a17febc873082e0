/*
 * Holds one group class as seven string fields that are read only through getters. Nothing in this
 * class assigns them, so an instance made with the default constructor returns null from every
 * getter until its fields are filled from outside.
 */
package com.mu.gymtrain.Bean;

/**
 * One group class of classes/get_classesCK_info_all.
 */
public class CKBean {

    private String info_id;
    private String main_photo;
    private String class_name;
    /**
     * duration and calorie are text, so arithmetic or sorting on them needs the caller to parse
     * them first.
     */
    private String duration;
    private String calorie;
    private String function;
    private String description;

    public String getInfo_id() {
        return info_id;
    }

    public String getMain_photo() {
        return main_photo;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getDuration() {
        return duration;
    }

    public String getCalorie() {
        return calorie;
    }

    public String getFunction() {
        return function;
    }

    public String getDescription() {
        return description;
    }
}
