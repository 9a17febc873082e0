/*
 * Mutable pairing of a date label with that date's schedule entries; setList stores the caller's
 * list reference, so later edits to that list show through getList.
 */
package com.mu.gymtrain.Bean;

import java.util.List;

/**
 * Classes of one date.
 */
public class PublicCourseListBeanA {

    private String time;
    private List<PublicCourseListBean.DataBean> list;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<PublicCourseListBean.DataBean> getList() {
        return list;
    }

    public void setList(List<PublicCourseListBean.DataBean> list) {
        this.list = list;
    }
}
