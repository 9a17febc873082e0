/*
 * Holds two Strings, state_current and state_QRcode, behind getter/setter pairs. Both start null,
 * and nothing here interprets their contents.
 */
package com.mu.gymtrain.Bean;

public class DoorStatusBean {

    private String state_current;
    private String state_QRcode;

    public String getState_current() {
        return state_current;
    }

    public void setState_current(String state_current) {
        this.state_current = state_current;
    }

    public String getState_QRcode() {
        return state_QRcode;
    }

    public void setState_QRcode(String state_QRcode) {
        this.state_QRcode = state_QRcode;
    }
}
