package com.mu.gymtrain.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.mu.gymtrain.R;

/**
 * Wraps a content view in a Dialog of the app's dialog style (or the given theme).
 */
public class DialogUtils {

    public static Dialog createDialog(Activity activity, View view) {
        return createDialog(activity, view, R.style.progress_dialog);
    }

    public static Dialog createDialog(Activity activity, View view, int theme) {
        Dialog dialog = new Dialog(activity, theme);
        dialog.setContentView(view);
        return dialog;
    }
}
