/*
 * Groups TeamMsgBean entries under one request_time; it has setters only, so nothing in this class
 * reads the fields back.
 */
package com.mu.gymtrain.Bean;

import java.util.List;

/**
 * Team messages of one request_time.
 */
public class TeamMsgBeanA {

    private String time;
    private List<TeamMsgBean.DataBean> list;

    public void setTime(String time) {
        this.time = time;
    }

    public void setList(List<TeamMsgBean.DataBean> list) {
        this.list = list;
    }
}
