/*
 * Builds a string map of request parameters, which by default starts with the saved login token
 * under the key "token". Builder wraps one CreatMap, and addParams writes into its map. Build
 * returns that same instance, so the map is shared and not copied.
 */
package com.mu.gymtrain.Http;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.mu.gymtrain.Activity.LoginActivity;
import com.mu.gymtrain.Utils.PreferenceUtils;

import java.util.HashMap;

/**
 * @Description: 用来产生包含token的参数, 并且不用管登陆等
 */
public class CreatMap {
    /**
     * A parameter added under "token" replaces the seeded token.
     */
    HashMap<String, String> paramsMap = new HashMap<>();

    private CreatMap(boolean isNeededToken) {
        if (isNeededToken)
            paramsMap.put("token", PreferenceUtils.getInstance().getString("login_token", ""));
    }

    public HashMap<String, String> getParam() {
        return paramsMap;
    }

    public static class Builder {
        CreatMap creatMap;

        public Builder(boolean isNeededToken) {
            creatMap = new CreatMap(isNeededToken);
        }

        /**
         * When no token is saved, this opens LoginActivity but still returns a map whose token is
         * the empty string.
         */
        public Builder(Context context) {
            if (TextUtils.isEmpty(PreferenceUtils.getInstance().getString("login_token", ""))) {
                context.startActivity(new Intent(context, LoginActivity.class));
            }
            creatMap = new CreatMap(true);
        }

        public Builder() {
            //默认而已
            creatMap = new CreatMap(true);
        }

        public Builder addParams(String key, String value) {
            creatMap.paramsMap.put(key, value);
            return this;
        }

        public CreatMap build() {
            return creatMap;
        }
    }
}
