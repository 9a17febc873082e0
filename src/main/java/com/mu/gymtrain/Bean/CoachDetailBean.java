/*
 * Holds coach profile data in thirteen private fields behind getter/setter pairs, with no
 * constructor arguments and no logic. age is the only int and defaults to 0; every other field is
 * a String that starts null.
 */
package com.mu.gymtrain.Bean;

public class CoachDetailBean {

    private String name;
    private int age;
    private String avatar;
    /**
     * score and rank are Strings, so ordering coaches by them compares text, where "10" comes
     * before "9", unless the values are parsed.
     */
    private String score;
    private String rank;
    private String bg_photo;
    private String main_classes;
    private String description;
    /**
     * price_peak_high and price_peak_low are separate Strings. Nothing here checks that one
     * exceeds the other or that either parses as a number.
     */
    private String price_peak_high;
    private String price_peak_low;
    /**
     * detail_descript_type is stored beside descript_file and descript_video, but nothing in this
     * class links the type to which of the two is filled.
     */
    private String detail_descript_type;
    private String descript_file;
    private String descript_video;

    /**
     * The accessor order does not follow the field order; main_classes and descript_file come
     * first.
     */
    public String getMain_classes() {
        return main_classes;
    }

    public void setMain_classes(String main_classes) {
        this.main_classes = main_classes;
    }

    public String getDescript_file() {
        return descript_file;
    }

    public void setDescript_file(String descript_file) {
        this.descript_file = descript_file;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getBg_photo() {
        return bg_photo;
    }

    public void setBg_photo(String bg_photo) {
        this.bg_photo = bg_photo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrice_peak_high() {
        return price_peak_high;
    }

    public void setPrice_peak_high(String price_peak_high) {
        this.price_peak_high = price_peak_high;
    }

    public String getPrice_peak_low() {
        return price_peak_low;
    }

    public void setPrice_peak_low(String price_peak_low) {
        this.price_peak_low = price_peak_low;
    }

    public String getDetail_descript_type() {
        return detail_descript_type;
    }

    public void setDetail_descript_type(String detail_descript_type) {
        this.detail_descript_type = detail_descript_type;
    }

    public String getDescript_video() {
        return descript_video;
    }

    public void setDescript_video(String descript_video) {
        this.descript_video = descript_video;
    }
}
