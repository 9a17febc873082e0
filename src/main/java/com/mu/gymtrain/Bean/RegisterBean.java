/*
 * Holds only the app token from registration, null until set.
 */
package com.mu.gymtrain.Bean;

/**
 * data of home/register.
 */
public class RegisterBean {

    private String app_token;

    public String getApp_token() {
        return app_token;
    }
}
