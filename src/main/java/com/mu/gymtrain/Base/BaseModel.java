/*
 * Read-only reply holder whose payload type T is chosen by each call that returns it.
 */
package com.mu.gymtrain.Base;

/**
 * 服务器返回的统一外壳: {"code":10000,"message":"…","data":…}. 10000 表示成功.
 */
public class BaseModel<T> {

    private int code;
    private String message;
    private T data;

    public BaseModel() {
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
