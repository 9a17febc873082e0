/*
 * Reply holder shaped like BaseModel, but with data fixed as a String.
 */
package com.mu.gymtrain.Base;

/**
 * data 为字符串的返回外壳 (如门禁二维码图片地址).
 */
public class BaseStringModel {

    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
