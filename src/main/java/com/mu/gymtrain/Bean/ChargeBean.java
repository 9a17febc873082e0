/*
 * Holds three strings, recharge_type_name, recharge_money and business_time, through getter/setter
 * pairs. No field is set at construction, so all start null.
 */
package com.mu.gymtrain.Bean;

public class ChargeBean {
    private String recharge_type_name;
    /**
     * recharge_money stays text, so sums or comparisons need parsing first.
     */
    private String recharge_money;
    private String business_time;

    public String getRecharge_type_name() {
        return recharge_type_name;
    }

    public void setRecharge_type_name(String recharge_type_name) {
        this.recharge_type_name = recharge_type_name;
    }

    public String getRecharge_money() {
        return recharge_money;
    }

    public void setRecharge_money(String recharge_money) {
        this.recharge_money = recharge_money;
    }

    public String getBusiness_time() {
        return business_time;
    }

    public void setBusiness_time(String business_time) {
        this.business_time = business_time;
    }
}
