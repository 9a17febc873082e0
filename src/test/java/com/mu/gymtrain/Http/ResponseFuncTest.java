package com.mu.gymtrain.Http;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mu.gymtrain.Base.BaseModel;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

import static org.junit.Assert.assertEquals;

public class ResponseFuncTest {

    private static BaseModel<String> reply(String json) {
        return new Gson().fromJson(json, new TypeToken<BaseModel<String>>() { }.getType());
    }

    private static List<Object> run(BaseModel<String> model) {
        final List<Object> seen = new ArrayList<>();
        Observable.just(model).map(new ResponseFunc<String>()).subscribe(new Subscriber<String>() {
            @Override public void onCompleted() { }
            @Override public void onError(Throwable e) { seen.add(e); }
            @Override public void onNext(String s) { seen.add("data:" + s); }
        });
        return seen;
    }

    @Test
    public void successHandsOnData() {
        assertEquals("data:abc", run(reply("{\"code\":10000,\"message\":\"ok\",\"data\":\"abc\"}")).get(0));
        assertEquals("data:null", run(reply("{\"code\":10000,\"message\":\"ok\"}")).get(0));
    }

    @Test
    public void otherCodeReachesOnErrorWithServerMessage() {
        Object seen = run(reply("{\"code\":20001,\"message\":\"验证码错误\",\"data\":null}")).get(0);
        assertEquals(ApiException.class, seen.getClass());
        assertEquals("验证码错误", ((Throwable) seen).getMessage());
    }
}
