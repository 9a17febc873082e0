/*
 * Response holder with an int code, a String message and String data.
 */
package com.mu.gymtrain.Bean;

public class SucessBean {

    public int code;
    public String message;
    public String data;

}
