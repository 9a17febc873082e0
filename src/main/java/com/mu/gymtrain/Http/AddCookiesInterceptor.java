/*
 * OkHttp interceptor that rebuilds each outgoing request with a Cookie header taken from the
 * "login" preferences, then passes it on down the chain.
 */
package com.mu.gymtrain.Http;

import android.content.Context;
import android.support.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the cookie stored in SharedPreferences "login" under "cookie" with every request.
 */
public class AddCookiesInterceptor implements Interceptor {

    private final Context context;

    public AddCookiesInterceptor(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // Read per request, so a cookie saved after login is sent on the next call without
        // rebuilding the client.
        String cookie = context.getSharedPreferences("login", Context.MODE_PRIVATE).getString("cookie", "");
        Request.Builder builder = chain.request().newBuilder();
        // An empty or missing cookie leaves the request unchanged.
        if (cookie.length() > 0) {
            builder.addHeader("Cookie", cookie);
        }
        return chain.proceed(builder.build());
    }
}
