/*
 * Pairs a money string with a time string, both public and set by the constructor.
 */
package com.mu.gymtrain.Bean;

public class ConsumeChargeRecordBean {
    public String money;
    public String time;

    public ConsumeChargeRecordBean(String money, String time) {
        this.money = money;
        this.time = time;
    }
}
