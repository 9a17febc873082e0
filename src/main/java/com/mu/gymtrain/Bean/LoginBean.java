/*
 * Holds the app token and user id from login as strings, null until set.
 */
package com.mu.gymtrain.Bean;

/**
 * data of home/login.
 */
public class LoginBean {

    private String app_token;
    private String user_id;

    public String getApp_token() {
        return app_token;
    }

    public String getUser_id() {
        return user_id;
    }
}
