/*
 * Holds a weight dialog with public labels for the value, its change, a note, a title, and cancel
 * and confirm buttons. The one-argument constructor also styles the value and stops outside taps
 * from cancelling the dialog.
 */
package com.mu.gymtrain.Dialog;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.TextView;

import butterknife.BindView;

import com.mu.gymtrain.R;

public class WeightDialogHolder extends DialogHolder {

    @BindView(R.id.tv_weight)
    public TextView tvWeight;
    @BindView(R.id.tv_weight_change)
    public TextView tvWeightChange;
    @BindView(R.id.tv_dialog_cancel)
    public TextView tvDialogCancel;
    @BindView(R.id.tv_dialog_sure)
    public TextView tvDialogSure;
    @BindView(R.id.tv_weight_note)
    public TextView tvWeightNote;
    @BindView(R.id.weight_title)
    public TextView tv_title;

    public WeightDialogHolder(Activity activity, int layoutResId, int themeResId) {
        super(activity, layoutResId, themeResId);
    }

    public WeightDialogHolder(Activity activity, int layoutResId) {
        super(activity, layoutResId);
    }

    public WeightDialogHolder(Activity activity) {
        super(activity, R.layout.dialog_weight);

        // tvWeight is already bound here because the parent constructor binds before returning.
        // The font file must exist in the assets, or Typeface.createFromAsset throws.
        Typeface fontFace = Typeface.createFromAsset(activity.getAssets(), "digital-7.ttf");
        tvWeight.setTypeface(fontFace);
        mDialog.setCanceledOnTouchOutside(false);
    }
}
