/*
 * Holds the details of one class offering as private fields with getter and setter pairs: coach
 * data, the time slot, counts, a nested price breakdown and a list of reference price bands. The
 * outer object owns one ClassPriceBean and a List of ClassReferencePricesBean. Their getters hand
 * back those same objects, so changes a caller makes through them are seen by this bean. The
 * nested ClassPriceBean uses Gson's SerializedName so that its field classX is read from and
 * written to the key class, which cannot be a Java field name.
 */
package com.mu.gymtrain.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PriveClassisSubBean {

    private String class_name;
    private String avatar;
    private int coach_age;
    private String coach_rank;
    private String coach_score;
    private ClassPriceBean class_price;
    private String coach_name;
    private String hall_name;
    private String class_date;
    private String start_time;
    private String end_time;
    /**
     * duration is a double, while start_time and end_time are text, and nothing here derives one
     * from the others, so they can disagree if set separately.
     */
    private double duration;
    private String class_min_count;
    private String class_max_count;
    private String class_appoint_count;
    /**
     * The discount description is free text while the amount is an int, so a fractional discount
     * cannot be held here.
     */
    private String class_discount_description;
    private int class_discount_amount;
    /**
     * Null until set, so a caller iterating over it must handle a missing list.
     */
    private List<ClassReferencePricesBean> class_reference_prices;

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getCoach_age() {
        return coach_age;
    }

    public void setCoach_age(int coach_age) {
        this.coach_age = coach_age;
    }

    public String getCoach_rank() {
        return coach_rank;
    }

    public void setCoach_rank(String coach_rank) {
        this.coach_rank = coach_rank;
    }

    public String getCoach_score() {
        return coach_score;
    }

    public void setCoach_score(String coach_score) {
        this.coach_score = coach_score;
    }

    /**
     * Returns the nested object itself, not a copy made here, so edits through it change this
     * bean's price.
     */
    public ClassPriceBean getClass_price() {
        return class_price;
    }

    public void setClass_price(ClassPriceBean class_price) {
        this.class_price = class_price;
    }

    public String getCoach_name() {
        return coach_name;
    }

    public void setCoach_name(String coach_name) {
        this.coach_name = coach_name;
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

    public double getDuration() {
        return duration;
    }

    public void setDuration(double duration) {
        this.duration = duration;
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

    public String getClass_discount_description() {
        return class_discount_description;
    }

    public void setClass_discount_description(String class_discount_description) {
        this.class_discount_description = class_discount_description;
    }

    public int getClass_discount_amount() {
        return class_discount_amount;
    }

    public void setClass_discount_amount(int class_discount_amount) {
        this.class_discount_amount = class_discount_amount;
    }

    /**
     * Returns the same list reference that was set, so adding or removing entries through it
     * alters this bean.
     */
    public List<ClassReferencePricesBean> getClass_reference_prices() {
        return class_reference_prices;
    }

    public void setClass_reference_prices(List<ClassReferencePricesBean> class_reference_prices) {
        this.class_reference_prices = class_reference_prices;
    }

    /**
     * Price breakdown with two doubles, indoor and total, and one String mapped to the key class;
     * total is stored on its own and is not summed from the other fields here.
     */
    public static class ClassPriceBean {

        private double indoor;
        private double total;
        /**
         * Gson reads and writes this field under the key class, which is a Java keyword, so the
         * field itself carries the name classX.
         */
        @SerializedName("class")
        private String classX;

        public double getIndoor() {
            return indoor;
        }

        public void setIndoor(double indoor) {
            this.indoor = indoor;
        }

        public String getClassX() {
            return classX;
        }

        public void setClassX(String classX) {
            this.classX = classX;
        }

        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }
    }

    /**
     * One reference price band: the lower and upper bounds are kept as text, next to a double
     * price.
     */
    public static class ClassReferencePricesBean {

        /**
         * Nothing here parses the bounds or checks that money_min is below money_max, so callers
         * must validate a band before matching an amount against it.
         */
        private String money_min;
        private String money_max;
        private double price;

        public String getMoney_min() {
            return money_min;
        }

        public void setMoney_min(String money_min) {
            this.money_min = money_min;
        }

        public String getMoney_max() {
            return money_max;
        }

        public void setMoney_max(String money_max) {
            this.money_max = money_max;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }
}
