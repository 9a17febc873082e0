/*
 * Holds six public String fields that are also reachable through getter/setter pairs, so direct
 * field writes and setters change the same state.
 */
package com.mu.gymtrain.Bean;

public class MessageBean {
    public String msg_title;
    public String msg_icon;
    public String msg_from;
    /**
     * msg_id is a String, so ids compare by text, not by numeric value.
     */
    public String msg_id;
    public String msg_contents;
    public String pub_time;

    public String getMsg_from() {
        return msg_from;
    }

    public void setMsg_from(String msg_from) {
        this.msg_from = msg_from;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public String getMsg_title() {
        return msg_title;
    }

    public void setMsg_title(String msg_title) {
        this.msg_title = msg_title;
    }

    public String getMsg_icon() {
        return msg_icon;
    }

    public void setMsg_icon(String msg_icon) {
        this.msg_icon = msg_icon;
    }

    public String getMsg_contents() {
        return msg_contents;
    }

    public void setMsg_contents(String msg_contents) {
        this.msg_contents = msg_contents;
    }

    public String getPub_time() {
        return pub_time;
    }

    public void setPub_time(String pub_time) {
        this.pub_time = pub_time;
    }

    /**
     * The only constructor takes a title, so there is no no-argument constructor. Every other
     * field starts null until set.
     */
    public MessageBean(String msg_title) {
        this.msg_title = msg_title;
    }
}
