/*
 * Holds one wrapper around the default SharedPreferences in a static field; init builds it and
 * getInstance returns it, so init must run before any getInstance call, which otherwise returns
 * null.
 */
package com.mu.gymtrain.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's key/value store (the default SharedPreferences); init once from the Application.
 */
public class PreferenceUtils {

    private static PreferenceUtils instance;
    private final SharedPreferences sp;

    private PreferenceUtils(Context context) {
        sp = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static void init(Context context) {
        instance = new PreferenceUtils(context);
    }

    public static PreferenceUtils getInstance() {
        return instance;
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void saveString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, without reporting
        // failure.
        sp.edit().putString(key, value).apply();
    }
}
