/*
 * Holds four Strings, class_name, time_pay, time_class and money, behind getter/setter pairs. None
 * is set at construction, so each starts null.
 */
package com.mu.gymtrain.Bean;

public class ConsumeCourseRecordBean {

    private String class_name;
    /**
     * time_pay and time_class are two separate time strings; nothing here orders or compares them.
     */
    private String time_pay;
    private String time_class;
    private String money;

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getTime_pay() {
        return time_pay;
    }

    public void setTime_pay(String time_pay) {
        this.time_pay = time_pay;
    }

    public String getTime_class() {
        return time_class;
    }

    public void setTime_class(String time_class) {
        this.time_class = time_class;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
