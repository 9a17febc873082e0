/*
 * Copies six TextViews from the inflated weight layout into a WeightDialogHolder by id, and nulls
 * them again in unbind. No listeners are involved.
 */
package com.mu.gymtrain.Dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;

public class WeightDialogHolder_ViewBinding implements Unbinder {
  private WeightDialogHolder target;

  @UiThread
  public WeightDialogHolder_ViewBinding(WeightDialogHolder target, View source) {
    this.target = target;

    // This assignment runs during the parent constructor, which is why WeightDialogHolder can
    // style tvWeight right after super returns.
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvWeightChange = Utils.findRequiredViewAsType(source, R.id.tv_weight_change, "field 'tvWeightChange'", TextView.class);
    target.tvDialogCancel = Utils.findRequiredViewAsType(source, R.id.tv_dialog_cancel, "field 'tvDialogCancel'", TextView.class);
    target.tvDialogSure = Utils.findRequiredViewAsType(source, R.id.tv_dialog_sure, "field 'tvDialogSure'", TextView.class);
    target.tvWeightNote = Utils.findRequiredViewAsType(source, R.id.tv_weight_note, "field 'tvWeightNote'", TextView.class);
    // Here the field name and the id differ: tv_title is filled from weight_title.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.weight_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeightDialogHolder target = this.target;
    // A repeated unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeight = null;
    target.tvWeightChange = null;
    target.tvDialogCancel = null;
    target.tvDialogSure = null;
    target.tvWeightNote = null;
    target.tv_title = null;
  }
}
