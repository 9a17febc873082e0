package com.mu.gymtrain.Bean;

/**
 * Reply of business/alipay; data is the order string for PayTask.
 */
public class ChargeAliPayBean {

    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
