/*
 * Base for the dialog holders. Each constructor inflates a layout, wraps it in a Dialog from
 * DialogUtils and then binds the subclass's annotated views, so subclass fields and mDialog are
 * ready as soon as super returns.
 */
package com.mu.gymtrain.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

public class DialogHolder {

    public Dialog mDialog;
    public Activity mActivity;
    public View mRootView;

    public DialogHolder(Activity activity, int layoutResId) {
        mActivity = activity;
        mRootView = View.inflate(mActivity, layoutResId, null);
        mDialog = DialogUtils.createDialog(activity, mRootView);
        // Binding must come after inflation, because views are looked up inside mRootView.
        ButterKnife.bind(this, mRootView);
    }

    public DialogHolder(Activity activity, int layoutResId, int themeResId) {
        mActivity = activity;
        mRootView = View.inflate(mActivity, layoutResId, null);
        mDialog = DialogUtils.createDialog(activity, mRootView, themeResId);
        Window window = mDialog.getWindow();
        window.setType(WindowManager.LayoutParams.TYPE_TOAST);
        ButterKnife.bind(this, mRootView);
    }
}
