/*
 * Holds the Huanxin app key as a shared constant string.
 */
package com.mu.gymtrain;

public class Constant {

    //环信的 appKey
    public static final String HUAN_XIN_APP_KEY = "YOUR_HUANXIN_APP_KEY";
}
