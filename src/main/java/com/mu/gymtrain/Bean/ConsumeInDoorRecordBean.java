/*
 * Holds one consumption row (gym name, two money amounts, entry and exit times) as strings with
 * getters only.
 */
package com.mu.gymtrain.Bean;

/**
 * One row of business/get_consume_inout.
 */
public class ConsumeInDoorRecordBean {

    private String gym_name;
    private String money;
    private String card_money;
    private String time_in;
    /**
     * Stored as text like time_in; no stay length is computed here.
     */
    private String time_out;

    public String getGym_name() {
        return gym_name;
    }

    public String getMoney() {
        return money;
    }

    public String getCard_money() {
        return card_money;
    }

    public String getTime_in() {
        return time_in;
    }

    public String getTime_out() {
        return time_out;
    }
}
