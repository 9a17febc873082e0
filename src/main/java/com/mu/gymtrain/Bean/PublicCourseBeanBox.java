/*
 * Groups PublicCourseBean items under one time string; with getters only, both fields stay null
 * unless set from outside.
 */
package com.mu.gymtrain.Bean;

import java.util.List;

/**
 * Group classes of one start time.
 */
public class PublicCourseBeanBox {

    private String time;
    private List<PublicCourseBean> publicCourseBean;

    public String getTime() {
        return time;
    }

    public List<PublicCourseBean> getPublicCourseBean() {
        return publicCourseBean;
    }
}
