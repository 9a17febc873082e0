/*
 * Holds a dialog whose close icon dismisses it and whose cancel label is public so callers can
 * attach their own action. Every constructor binds the views through DialogHolder before
 * returning.
 */
package com.mu.gymtrain.Dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mu.gymtrain.R;

public class CancelTipDialog extends DialogHolder {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_dialog_cancel)
    public TextView tvDialogCancel;

    @OnClick({R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Dismisses through the dialog made by the parent constructor, so mDialog is always
            // set by the time a click arrives.
            case R.id.iv_close:
                mDialog.dismiss();

                break;
        }
    }

    public CancelTipDialog(Activity activity, int layoutResId, int themeResId) {
        super(activity, layoutResId, themeResId);
    }

    public CancelTipDialog(Activity activity, int layoutResId) {
        super(activity, layoutResId);
    }

    public CancelTipDialog(Activity activity) {
        super(activity, R.layout.dialog_cancleclazz);
    }

}
