/*
 * Creates Retrofit services for the server API. Each getRetrofitService call reads the saved token
 * and builds a fresh OkHttpClient and Retrofit, so the set of interceptors reflects the stored
 * cookie at that moment. HeaderInterceptor logs GET query parameters and POST form or multipart
 * fields, with the token value masked, then sends the request on unchanged. AddCookiesInterceptor
 * is added only when the "login" preferences hold a non-empty cookie.
 */
package com.mu.gymtrain.Http;

import com.mu.gymtrain.Utils.IpConfig;
import android.content.Context;
import android.support.annotation.NonNull;

import com.mu.gymtrain.Utils.LogUtil;
import com.mu.gymtrain.Utils.PreferenceUtils;
import com.mu.gymtrain.Utils.StringUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpHelper {

    private static HttpHelper instance;

    private HttpHelper() {
    }

    /**
     * Created on the first call and reused afterwards.
     */
    public static HttpHelper getInstance() {
        if (instance == null) {
            instance = new HttpHelper();
        }
        return instance;
    }

    private String  token;

    public RetrofitService getRetrofitService(Context context, String baseUrl) {
        token = PreferenceUtils.getInstance().getString("login_token", "");
        Retrofit retrofit = getRetrofit(context, baseUrl);
        return retrofit.create(RetrofitService.class);
    }

    public RetrofitService getRetrofitService(Context context) {
        token = PreferenceUtils.getInstance().getString("login_token", "");
        Retrofit retrofit = getRetrofit(context);
        return retrofit.create(RetrofitService.class);
    }

    /**
     * The default base URL is IpConfig.SERVER followed by "index.php/", and the trailing "/" is
     * what Retrofit requires of a base URL.
     */
    private Retrofit getRetrofit(Context context) {
        return getRetrofit(context, IpConfig.SERVER + "index.php/");
    }

    /**
     * The logging interceptor is added first, so it runs before the cookie interceptor and logs
     * the request as Retrofit built it.
     */
    private Retrofit getRetrofit(Context context, String baseUrl) {
        OkHttpClient.Builder builderOkhttp = new OkHttpClient().newBuilder();

        //打印请求参数
        builderOkhttp.addInterceptor(new HeaderInterceptor());

        // Mode 0 is Context.MODE_PRIVATE; a missing or empty cookie means no cookie interceptor is
        // added.
        if (!StringUtil.isEmpty(context.getSharedPreferences("login", 0).getString("cookie", ""))) {
            builderOkhttp.addInterceptor(new AddCookiesInterceptor(context));
        }
        OkHttpClient okhttp = builderOkhttp.build();
        // Gson maps bodies to model classes, and the RxJava adapter lets service methods return
        // Observables as well as Call.
        Retrofit retrofit = new Retrofit.
                Builder().
                baseUrl(baseUrl).
                client(okhttp).
                addConverterFactory(GsonConverterFactory.create()).
                addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return retrofit;
    }

    // token 不写入日志
    private static String maskSecret(String name, String value) {
        // Only a name of exactly "token" is hidden, so ("token", "abc") logs "***" and ("user",
        // "bob") logs "bob".
        return "token".equals(name) ? "***" : value;
    }

    private class HeaderInterceptor implements Interceptor {

        @Override
        public Response intercept(@NonNull Chain chain) throws IOException {
            //构建自己的请求体
            Request original = chain.request();

            Request request = original.newBuilder()
                    .build();
            // Other HTTP methods, and POST bodies that are neither form nor multipart, pass
            // through without logging.
            if (original.method().equals("GET")) {
                for (int i = 0; i < original.url().querySize(); i++) {
                    String name = original.url().queryParameterName(i);
                    LogUtil.d(name + " = " + maskSecret(name, original.url().queryParameterValue(i)));
                }
            } else if (original.method().equals("POST")) {
                if (original.body() instanceof FormBody) {
                    FormBody body = (FormBody) original.body();
                    if (body != null)
                        for (int i = 0; i < body.size(); i++) {
                            LogUtil.d(body.name(i) + " = " + maskSecret(body.name(i), body.value(i)));
                        }
                } else if (original.body() instanceof MultipartBody) {
                    MultipartBody body = (MultipartBody) original.body();

                    // The whole multipart body, file parts included, is written into memory and
                    // logged line by line.
                    Buffer buffer = new Buffer();
                    body.writeTo(buffer);
                    String s = buffer.readUtf8();
                    String[] split = s.split("\n");
                    List<String> list = new ArrayList<String>();

                    // secret marks that the current part is the token field, and inBody marks that
                    // the part's headers have ended; a boundary line resets both. For example,
                    // with lines "--B", "Content-Disposition: form-data; name=\"token\"", "" and
                    // "abc", the value "abc" is logged as "***".
                    boolean secret = false;
                    boolean inBody = false;
                    for (String value : split) {
                        if (value.startsWith("--" + body.boundary())) {
                            secret = false;
                            inBody = false;
                        } else if (!inBody && value.trim().isEmpty()) {
                            inBody = true;
                        } else if (!inBody && value.contains("name=\"token\"")) {
                            secret = true;
                        } else if (inBody && secret) {
                            value = "***";
                        }
                        LogUtil.i(value);
                    }

                    List<MultipartBody.Part> parts = body.parts();
                    for (int i = 0; i < parts.size(); i++) {
                        RequestBody requestBody = parts.get(i).body();
                        if (requestBody.contentLength() < 100) {
                            Buffer b = new Buffer();
                            requestBody.writeTo(b);
                            b.readUtf8();
                            list.size();
                        } else {
                            list.size();
                        }
                    }
                }
            }
            return chain.proceed(request);
        }
    }
}
