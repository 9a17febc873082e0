/*
 * Groups schedule entries under one date label; unlike PublicCourseBeanBox it has setters, so
 * callers build it by setting the time and the list of PublicCourseListBean.DataBean items.
 */
package com.mu.gymtrain.Bean;

import java.util.List;

/**
 * Group classes of one date.
 */
public class PublicCourseBeanBox1 {

    private String time;
    private List<PublicCourseListBean.DataBean> publicCourseBean;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<PublicCourseListBean.DataBean> getPublicCourseBean() {
        return publicCourseBean;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show here.
     */
    public void setPublicCourseBean(List<PublicCourseListBean.DataBean> publicCourseBean) {
        this.publicCourseBean = publicCourseBean;
    }
}
