/*
 * Shows and hides one shared loading dialog that cannot be cancelled. showLoading first calls
 * hideLoading, then shows a new dialog that either hosts the custom view set through
 * setLoadingView or uses a default progress layout that shows the message. The dialog and the
 * custom view are static fields, so every caller shares them.
 */
package com.mu.gymtrain.Utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mu.gymtrain.R;

public class ViewUtils {
    private static AlertDialog loadingDialog;
    private static View loadingView;

    public static void showLoading(Activity mActivity, String msg) {
        // Clearing first keeps at most one loading dialog referenced, even when showLoading is
        // called twice in a row.
        hideLoading();

        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }


        loadingDialog = new AlertDialog.Builder(mActivity, R.style.alert_dialog).create();
        loadingDialog.setCancelable(false);

        if (!mActivity.isFinishing()) {
            try {
                loadingDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Window window = loadingDialog.getWindow();

        // Once a custom view is set, it replaces the default layout, and msg is not used.
        if (loadingView != null) {
            window.setContentView(R.layout.dialog_loading);
            LinearLayout content = (LinearLayout) window.findViewById(R.id.loading_content);
            content.addView(loadingView);
        } else {
            window.setContentView(R.layout.dialog_loaddingprogress);
            TextView textMsg = (TextView) window.findViewById(R.id.contentView);
            if (textMsg != null) {
                // only touch the view from the main thread
                if (Thread.currentThread().getName().equals("main"))
                    textMsg.setText(msg);
            }
        }


    }

    public static void setLoadingView(Context context, View loadingView) {
        ViewUtils.loadingView = loadingView;
    }


    public static void hideLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                try {
                    loadingDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The custom view is removed from the old dialog's container so it can be added to the
            // next dialog, because an Android view can have only one parent.
            if (loadingView != null) {
                Window window = loadingDialog.getWindow();
                LinearLayout content = (LinearLayout) window.findViewById(R.id.loading_content);
                content.removeAllViews();
            }
        }
        // The field is reset even when no dialog existed, so the next showLoading starts from a
        // clean state.
        loadingDialog = null;
    }
}
