/*
 * Holds the parameters of a wxpay order: app id, merchant id, prepay id, nonce, a long timestamp
 * and a signature, read through getters only.
 */
package com.mu.gymtrain.Bean;

/**
 * data of business/wxpay.
 */
public class WXPayBean {

    private String appid;
    private String mch_id;
    private String prepay_id;
    private String nonce_str;
    /**
     * A long, unlike the string fields, so it reads 0 when unset.
     */
    private long times;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public long getTimes() {
        return times;
    }

    public String getSign() {
        return sign;
    }
}
