/*
 * Maps a booking reply to its code and message only; no payload is read.
 */
package com.mu.gymtrain.Bean;

/**
 * Reply of door/preserve_indoor.
 */
public class AppointmentSuccessBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
