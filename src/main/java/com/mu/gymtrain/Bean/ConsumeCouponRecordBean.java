/*
 * Holds card_name, gift_money and used_time as Strings behind getter/setter pairs, with no
 * constructor, so all three start null.
 */
package com.mu.gymtrain.Bean;

public class ConsumeCouponRecordBean {

    private String card_name;
    /**
     * gift_money is text, not a number, and needs parsing before any arithmetic.
     */
    private String gift_money;

    //时间(年月日)
    private String used_time;

    public String getCard_name() {
        return card_name;
    }

    public void setCard_name(String card_name) {
        this.card_name = card_name;
    }

    public String getGift_money() {
        return gift_money;
    }

    public void setGift_money(String gift_money) {
        this.gift_money = gift_money;
    }

    public String getUsed_time() {
        return used_time;
    }

    public void setUsed_time(String used_time) {
        this.used_time = used_time;
    }
}
