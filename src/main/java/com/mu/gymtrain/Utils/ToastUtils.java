/*
 * Shows one short toast at a time, cancelling the one still held so that quick messages replace
 * each other instead of queueing.
 */
package com.mu.gymtrain.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    private static Toast mToast;

    @SuppressLint("ShowToast")
    public static void show(Context context, String msg) {
        // With a null context nothing is shown and the held toast is left as it was.
        if (context != null) {
            if (mToast != null)
                mToast.cancel();
            mToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            mToast.show();
        }
    }
}
