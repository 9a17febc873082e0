/*
 * Holds a visibility-choice dialog whose two checkboxes act as a pair. Clicking either checkbox or
 * its label checks that box, unchecks the other and records the choice in the public isPublic
 * flag.
 */
package com.mu.gymtrain.Dialog;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mu.gymtrain.R;

public class ZonePermissionDialogHolder extends DialogHolder {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_dialog_public)
    CheckBox ivDialogPublic;
    @BindView(R.id.tv_dialog_public)
    TextView tvDialogPublic;
    @BindView(R.id.iv_dialog_private)
    CheckBox ivDialogPrivate;
    @BindView(R.id.tv_dialog_private)
    TextView tvDialogPrivate;
    @BindView(R.id.tv_dialog_cancel)
    public TextView tvDialogCancel;

    /**
     * This initializer runs after super returns, so it leaves the bound views alone. The boolean
     * constructor then overwrites it, and the other constructors keep true.
     */
    public boolean isPublic = true;

    @OnClick({R.id.iv_close,
            R.id.iv_dialog_public, R.id.tv_dialog_public,
            R.id.iv_dialog_private, R.id.tv_dialog_private})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                mDialog.dismiss();

                break;

            // A label click is treated like a click on its checkbox, so either area selects the
            // option.
            case R.id.iv_dialog_public:
            case R.id.tv_dialog_public:
                // A tapped CheckBox toggles itself before this listener runs, so setting both
                // boxes explicitly keeps the chosen one checked even if it was already checked.
                ivDialogPublic.setChecked(true);
                ivDialogPrivate.setChecked(false);
                isPublic = true;
                break;

            case R.id.iv_dialog_private:
            case R.id.tv_dialog_private:
                ivDialogPrivate.setChecked(true);
                ivDialogPublic.setChecked(false);
                isPublic = false;
                break;
        }
    }

    public ZonePermissionDialogHolder(Activity activity, int layoutResId) {
        super(activity, layoutResId);
    }

    public ZonePermissionDialogHolder(Activity activity, int layoutResId, int themeResId) {
        super(activity, layoutResId, themeResId);
    }

    public ZonePermissionDialogHolder(Activity activity, boolean isPublic) {
        super(activity, R.layout.dialog_zonepermission);

        this.isPublic = isPublic;
        // The checkboxes are bound by now. Only the chosen box is set here; the other keeps
        // whatever state the layout gives it.
        if (this.isPublic) {
            ivDialogPublic.setChecked(true);

        } else {
            ivDialogPrivate.setChecked(true);
        }


    }
}
