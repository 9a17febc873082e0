/*
 * Null-safe string checks; null counts as empty.
 */
package com.mu.gymtrain.Utils;

/**
 * String checks.
 */
public class StringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    /**
     * A mobile number: 11 digits starting with 1.
     */
    public static boolean phoneEnable(String phone) {
        // matches needs the whole string to fit: "12345678901" passes, a 10-digit one fails.
        return phone != null && phone.matches("1\\d{10}");
    }
}
