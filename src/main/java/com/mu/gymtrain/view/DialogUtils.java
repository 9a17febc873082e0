/*
 * Wraps an Android Dialog that holds one content view. Builder collects the content view, the
 * cancel flag, a width in dp and a gravity, and its setters return the builder so calls chain.
 * create() applies them to a new Dialog with the progress_dialog style and hands it to a
 * DialogUtils, which can only show or dismiss it.
 */
package com.mu.gymtrain.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.WindowUtils;

/**
 * A dialog around one content view, built with {@link Builder}.
 */
public class DialogUtils {

    private final Dialog mDialog;

    private DialogUtils(Dialog dialog) {
        mDialog = dialog;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public static class Builder {
        private final Context context;
        private View contentView;
        /**
         * Defaults to true, so a dialog closes on Back and on an outside touch unless
         * setOutCancelEnable(false) is called.
         */
        private boolean outCancelEnable = true;
        private int widthDp;
        private int gravity = Gravity.CENTER;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(View view) {
            contentView = view;
            return this;
        }

        /**
         * Whether a touch outside (or Back) closes the dialog.
         */
        public Builder setOutCancelEnable(boolean enable) {
            outCancelEnable = enable;
            return this;
        }

        /**
         * Window width in dp; unset keeps the content's own width.
         */
        public Builder setWindoWidth(int dp) {
            widthDp = dp;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public DialogUtils create() {
            // Each create() call builds a new Dialog from the builder's current settings.
            Dialog dialog = new Dialog(context, R.style.progress_dialog);
            dialog.setContentView(contentView);
            // One flag drives both Back cancellation and touch-outside cancellation, so they
            // cannot be set apart.
            dialog.setCancelable(outCancelEnable);
            dialog.setCanceledOnTouchOutside(outCancelEnable);
            Window window = dialog.getWindow();
            window.setGravity(gravity);
            // widthDp stays 0 unless setWindoWidth is called, and zero or negative values keep the
            // window's own width. A value of 300, for example, is converted to pixels for the
            // screen density before it is written to the layout params.
            if (widthDp > 0) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowUtils.dip2px(context, widthDp);
                window.setAttributes(lp);
            }
            return new DialogUtils(dialog);
        }
    }
}
