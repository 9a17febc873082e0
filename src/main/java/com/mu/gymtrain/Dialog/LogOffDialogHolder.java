/*
 * Holds a dialog with a close icon and a text view, both public for callers to use. By default it
 * is built from the log-off layout.
 */
package com.mu.gymtrain.Dialog;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mu.gymtrain.R;

public class LogOffDialogHolder extends DialogHolder {

    @BindView(R.id.iv_close)
    public ImageView mIvClose;
    @BindView(R.id.text)
    public TextView mText;

    public LogOffDialogHolder(Activity activity, int layoutResId) {
        super(activity, layoutResId);
    }

    public LogOffDialogHolder(Activity activity, int layoutResId, int themeResId) {
        super(activity, layoutResId, themeResId);
    }

    public LogOffDialogHolder(Activity activity) {
        // Views are already bound when this returns, since the parent constructor binds them.
        super(activity, R.layout.dialog_log_off);

    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
    }
}
