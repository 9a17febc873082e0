/*
 * Turns a Retrofit callback on a raw ResponseBody into onSuccess, with the body converted to the
 * subclass's type argument plus the raw text, or into onFail with an error message. Conversion
 * uses Gson unless that type is String.
 */
package com.mu.gymtrain.Http;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @Description: 请求的回调接口
 * @detail: <p>1,对Response的解析 </p>
 */
public abstract class HttpCallBack<T> implements Callback<ResponseBody> {

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        ResponseBody body = response.body();
        // Retrofit gives a null body for a non-2xx response, so for example code 404 with message
        // "Not Found" becomes onFail("404 Not Found").
        if (body != null) {
            try {
                // Reads the whole body once. This is inside the try, so read errors reach onFail,
                // and so do exceptions thrown by onSuccess itself.
                String jsonString = body.string();
                // 子类声明的泛型类型
                Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
                // The type argument comes from the concrete subclass's direct superclass, so the
                // subclass must be declared like new HttpCallBack<User>() {...}. A raw subclass
                // fails the cast and lands in onFail. A String type prints as "class
                // java.lang.String", so the text is passed unparsed.
                if (type.toString().endsWith("String")) {
                    onSuccess((T) jsonString, jsonString);
                } else {
                    onSuccess(new Gson().<T>fromJson(jsonString, type), jsonString);
                }
            } catch (Exception e) {
                //发生了异常
                onFail(e.getMessage());
                e.printStackTrace();
            }
        } else {
            onFail(response.code() + " " + response.message());
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Call-level failures such as timeouts arrive here, and the throwable's message may be
        // null.
        onFail(t.getMessage());
    }

    /**
     * 请求出现了异常或者服务器响应有问题的时候调用
     *
     * @param error 错误信息
     */
    public abstract void onFail(String error);

    /**
     * 成功请求后，服务器正常返回数据的回调
     *
     * @param t          返回字符串解析后的类
     * @param jsonString 最开始返回的字符串
     */
    public abstract void onSuccess(T t, String jsonString);
}
