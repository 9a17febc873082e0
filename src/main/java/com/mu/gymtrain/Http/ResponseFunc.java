package com.mu.gymtrain.Http;

import com.mu.gymtrain.Base.BaseModel;
import com.mu.gymtrain.Utils.IpConfig;

import rx.functions.Func1;

/**
 * Unwraps a reply: code 10000 hands on its data (may be null); any other code fails with the
 * server's message, which reaches the subscriber's onError.
 */
public class ResponseFunc<T> implements Func1<BaseModel<T>, T> {

    @Override
    public T call(BaseModel<T> model) {
        if (model.getCode() != IpConfig.RESPONSE_SUCCESS) {
            throw new ApiException(model.getMessage());
        }
        return model.getData();
    }
}
