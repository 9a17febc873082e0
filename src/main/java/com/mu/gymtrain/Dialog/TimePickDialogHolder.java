/*
 * Holds a time-picker dialog with a title, cancel and confirm labels and a TimePicker, bound from
 * the time-pick layout by default. It sets no listeners, so button actions come from outside.
 */
package com.mu.gymtrain.Dialog;

import android.app.Activity;
import android.widget.TextView;

import butterknife.BindView;

import com.mu.gymtrain.R;
import com.mu.gymtrain.Widget.wheelView.TimePicker;

public class TimePickDialogHolder extends DialogHolder {
    /**
     * Package-private, unlike the others, but still bindable because the binding class shares this
     * package.
     */
    @BindView(R.id.tv_dialog_title)
    TextView tvDialogTitle;
    @BindView(R.id.tv_dialog_cancel)
    public TextView tvDialogCancel;
    @BindView(R.id.tv_dialog_sure)
    public TextView tvDialogSure;
    @BindView(R.id.tp_dialog_content)
    public TimePicker tpDialogContent;

    public TimePickDialogHolder(Activity activity, int layoutResId, int themeResId) {
        super(activity, layoutResId, themeResId);
    }

    public TimePickDialogHolder(Activity activity, int layoutResId) {
        super(activity, layoutResId);
    }

    public TimePickDialogHolder(Activity activity) {
        super(activity, R.layout.dialog_timepick);
    }
}
