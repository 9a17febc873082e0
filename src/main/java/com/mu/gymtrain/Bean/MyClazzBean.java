/*
 * Holds one class entry as private fields behind getter and setter pairs, with no logic beyond
 * storing and returning values. Seventeen of the nineteen fields are Strings, so the date, the
 * start and end times, the three counts and the price stay as text, and any comparison or
 * arithmetic needs parsing by the caller. The two int fields, class_orgnize_type and score_flag,
 * read 0 until set because Java zero-initialises them, so a stored 0 cannot be told apart from a
 * value that was never supplied.
 */
package com.mu.gymtrain.Bean;

public class MyClazzBean {
    private String class_id;
    private String class_name;
    private String main_photo;
    private String coach_name;
    private String gym_name;
    private String gym_id;
    private String hall_name;
    private String class_date;
    private String start_time;
    private String end_time;
    private String class_state;
    private String class_withdrawable;
    /**
     * Minimum, maximum and appointed counts are all text, so checking whether a class is full
     * means parsing each one, and a caller must decide what to do when one is null or not a
     * number.
     */
    private String class_min_count;
    private String class_max_count;
    private String class_appoint_count;
    /**
     * Price is kept exactly as the text it was set with, so its format is whatever the setter
     * received.
     */
    private String class_price;
    /**
     * The field and both of its accessors share the spelling caoch_ID, so any rename has to change
     * all three together or callers of the other side break.
     */
    private String caoch_ID;
    /**
     * Unlike the fields above, these two are ints and default to 0 on a new instance.
     */
    private int class_orgnize_type;
    private int score_flag;

    /**
     * Every accessor returns or replaces the stored value directly, with no null check or
     * validation, so a null passes through unchanged.
     */
    public String getGym_id() {
        return gym_id;
    }

    public void setGym_id(String gym_id) {
        this.gym_id = gym_id;
    }

    public String getCaoch_ID() {
        return caoch_ID;
    }

    public void setCaoch_ID(String caoch_ID) {
        this.caoch_ID = caoch_ID;
    }

    public int getClass_orgnize_type() {
        return class_orgnize_type;
    }

    public void setClass_orgnize_type(int class_orgnize_type) {
        this.class_orgnize_type = class_orgnize_type;
    }

    public String getClass_withdrawable() {
        return class_withdrawable;
    }

    public void setClass_withdrawable(String class_withdrawable) {
        this.class_withdrawable = class_withdrawable;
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

    public String getMain_photo() {
        return main_photo;
    }

    public void setMain_photo(String main_photo) {
        this.main_photo = main_photo;
    }

    public String getCoach_name() {
        return coach_name;
    }

    public void setCoach_name(String coach_name) {
        this.coach_name = coach_name;
    }

    public String getGym_name() {
        return gym_name;
    }

    public void setGym_name(String gym_name) {
        this.gym_name = gym_name;
    }

    public String getHall_name() {
        return hall_name;
    }

    public void setHall_name(String hall_name) {
        this.hall_name = hall_name;
    }

    public String getClass_date() {
        return class_date;
    }

    public void setClass_date(String class_date) {
        this.class_date = class_date;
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

    public String getClass_price() {
        return class_price;
    }

    public void setClass_price(String class_price) {
        this.class_price = class_price;
    }

    public int getScore_flag() {
        return score_flag;
    }

    public void setScore_flag(int score_flag) {
        this.score_flag = score_flag;
    }
}
