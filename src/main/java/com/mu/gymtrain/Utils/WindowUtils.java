/*
 * Reads the screen width in pixels and converts dp to pixels.
 */
package com.mu.gymtrain.Utils;

import android.content.Context;

/**
 * Screen width and dp conversion.
 */
public class WindowUtils {

    public static int getWIndowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(Context context, int dp) {
        // Adding 0.5 before truncating rounds to nearest: 10 dp at density 2.75 is 27.5, giving
        // 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
