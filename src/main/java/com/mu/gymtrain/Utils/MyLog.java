/*
 * Static logging helpers that prefix each message with the calling class and line, gated by a
 * public isDebug flag. The private constructor throws, so the class can only be used through its
 * static methods. Overloads without a tag use the fixed TAG.
 */
package com.mu.gymtrain.Utils;

import android.util.Log;

public class MyLog {
    private MyLog() {
        /**cannot be instantiated**/
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * Public and mutable: setting it to false silences every method here, but not LogUtil.
     */
    public static boolean isDebug = true;// 是否打印日志
    private final static String TAG = "Try :";

    public static void i(String msg) {
        if (isDebug)
            Log.i(TAG, getCaller() + msg);
    }

    public static void d(String msg) {
        if (isDebug)
            Log.d(TAG, getCaller() + msg);
    }

    public static void e(String msg) {
        if (isDebug)
            Log.e(TAG, getCaller() + msg);
    }

    public static void v(String msg) {
        if (isDebug)
            Log.v(TAG, getCaller() + msg);
    }

    public static void i(String tag, String msg) {
        if (isDebug)
            Log.i(tag, getCaller() + msg);
    }

    /**
     * The tagged d and v overloads log at info level.
     */
    public static void d(String tag, String msg) {
        if (isDebug)
            Log.i(tag, getCaller() + msg);
    }

    public static void e(String tag, String msg) {
        if (isDebug)
            Log.e(tag, getCaller() + msg);
    }

    public static void v(String tag, String msg) {
        if (isDebug)
            Log.i(tag, getCaller() + msg);
    }
    private static String getCaller() {
        // Index 2 skips getCaller itself (0) and the MyLog method that called it (1), landing on
        // the code that called MyLog. This holds only while each public method calls getCaller
        // directly.
        StackTraceElement caller = new Throwable().getStackTrace()[2];
        // Builds "[<class name> <line>]"; the message is appended right after the closing bracket
        // with no space.
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        builder.append(caller.getClassName());
        builder.append(" ");
        builder.append(caller.getLineNumber());//获得日志行数
        builder.append("]");
        return builder.toString();
    }
}
