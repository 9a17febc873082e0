/*
 * Read-only holder for a class page's photo, name, duration and description, all strings that stay
 * null unless set from outside this class.
 */
package com.mu.gymtrain.Bean;

/**
 * data of classes/get_class_info.
 */
public class CKDetailPageBean {

    private String main_photo;
    private String class_name;
    private String duration;
    private String description;

    public String getMain_photo() {
        return main_photo;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getDuration() {
        return duration;
    }

    public String getDescription() {
        return description;
    }
}
