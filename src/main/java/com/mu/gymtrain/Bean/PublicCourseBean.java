/*
 * Holds one public course as twelve private String fields plus an int my_class_status, each behind
 * a getter and setter, with a toString for readable output. Counts, price and times are all stored
 * as text, so callers must parse them before comparing or adding them.
 */
package com.mu.gymtrain.Bean;

public class PublicCourseBean {

    private String class_id;
    private String class_name;
    private String hall_name;
    private String class_price;
    private String coach_name;
    private String start_time;
    private String end_time;
    private String class_state;
    private String class_date;
    private String class_min_count;
    private String class_max_count;
    private String class_appoint_count;

    /**
     * This is the only int field, and it reads 0 until set, so 0 also stands for a status that was
     * never supplied.
     */
    private int my_class_status;

    public int getMy_class_status() {
        return my_class_status;
    }

    public void setMy_class_status(int my_class_status) {
        this.my_class_status = my_class_status;
    }

    /**
     * Prints seven fields, leaving out class_id, class_price, the three counts and
     * my_class_status, so two beans that differ only in those print the same. A null field is
     * printed as the word null inside the quotes, for example class_name='null'.
     */
    @Override
    public String toString() {
        return "PublicCourseBean{" +
                "class_name='" + class_name + '\'' +
                ", hall_name='" + hall_name + '\'' +
                ", coach_name='" + coach_name + '\'' +
                ", start_time='" + start_time + '\'' +
                ", end_time='" + end_time + '\'' +
                ", class_state='" + class_state + '\'' +
                ", class_date='" + class_date + '\'' +
                '}';
    }

    /**
     * Accessors store and return values exactly as given, with no null check, trimming or format
     * validation.
     */
    public String getClass_date() {
        return class_date;
    }

    public void setClass_date(String class_date) {
        this.class_date = class_date;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getHall_name() {
        return hall_name;
    }

    public void setHall_name(String hall_name) {
        this.hall_name = hall_name;
    }

    public String getClass_price() {
        return class_price;
    }

    public void setClass_price(String class_price) {
        this.class_price = class_price;
    }

    public String getCoach_name() {
        return coach_name;
    }

    public void setCoach_name(String coach_name) {
        this.coach_name = coach_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getClass_state() {
        return class_state;
    }

    public void setClass_state(String class_state) {
        this.class_state = class_state;
    }

    public String getClass_min_count() {
        return class_min_count;
    }

    public void setClass_min_count(String class_min_count) {
        this.class_min_count = class_min_count;
    }

    public String getClass_max_count() {
        return class_max_count;
    }

    public void setClass_max_count(String class_max_count) {
        this.class_max_count = class_max_count;
    }

    public String getClass_appoint_count() {
        return class_appoint_count;
    }

    public void setClass_appoint_count(String class_appoint_count) {
        this.class_appoint_count = class_appoint_count;
    }

}
