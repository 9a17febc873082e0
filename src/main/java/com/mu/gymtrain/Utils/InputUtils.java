/*
 * Shows the soft keyboard for a given EditText, or hides it for a whole Activity window.
 */
package com.mu.gymtrain.Utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class InputUtils {


    public static void showInput(EditText popInput, Context ctx) {
        // Focus is requested first because showSoftInput only opens the keyboard for the view that
        // holds focus.
        popInput.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(popInput, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideInput(Activity activity) {

        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window's decor view has not been created yet; the
        // keyboard is only hidden when a decor view exists.
        View v = activity.getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
