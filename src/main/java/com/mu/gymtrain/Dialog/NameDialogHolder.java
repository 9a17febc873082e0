/*
 * Holds a name-entry dialog that exposes its edit field and its OK and cancel labels as public
 * views. It attaches no click handling itself, so any button action must be set from outside.
 */
package com.mu.gymtrain.Dialog;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.mu.gymtrain.R;

public class NameDialogHolder extends DialogHolder {

    @BindView(R.id.etName)
    public EditText mEtName;
    @BindView(R.id.tvOk)
    public TextView mTvOk;
    @BindView(R.id.tvCancel)
    public TextView mTvCancel;

    public NameDialogHolder(Activity activity, int layoutResId) {
        super(activity, layoutResId);
    }

    public NameDialogHolder(Activity activity, int layoutResId, int themeResId) {
        super(activity, layoutResId, themeResId);
    }

    public NameDialogHolder(Activity activity) {
        // Uses the user-name layout, which must contain all three bound ids.
        super(activity, R.layout.dialog_user_name);
    }
}
