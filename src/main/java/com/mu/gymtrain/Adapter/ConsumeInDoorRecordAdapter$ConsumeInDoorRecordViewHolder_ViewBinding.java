/*
 * Binds the four text views of a consumed in-door record row to the fields of
 * ConsumeInDoorRecordViewHolder. The constructor looks up each view by id in the row view. unbind
 * clears the same fields. The holder keeps its views from construction until unbind.
 */
package com.mu.gymtrain.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;

public class ConsumeInDoorRecordAdapter$ConsumeInDoorRecordViewHolder_ViewBinding implements Unbinder {
  private ConsumeInDoorRecordAdapter.ConsumeInDoorRecordViewHolder target;

  @UiThread
  public ConsumeInDoorRecordAdapter$ConsumeInDoorRecordViewHolder_ViewBinding(
      ConsumeInDoorRecordAdapter.ConsumeInDoorRecordViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view is not a TextView. The
    // quoted field name appears in that error message.
    target.tvIndoorName = Utils.findRequiredViewAsType(source, R.id.tv_indoor_name, "field 'tvIndoorName'", TextView.class);
    target.tvIndoorFee = Utils.findRequiredViewAsType(source, R.id.tv_indoor_fee, "field 'tvIndoorFee'", TextView.class);
    target.tvIndoorCoupon = Utils.findRequiredViewAsType(source, R.id.tv_indoor_coupon, "field 'tvIndoorCoupon'", TextView.class);
    target.tvIndoorData = Utils.findRequiredViewAsType(source, R.id.tv_indoor_data, "field 'tvIndoorData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumeInDoorRecordAdapter.ConsumeInDoorRecordViewHolder target = this.target;
    // A second unbind fails here because the line below has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call stops at the check above.
    this.target = null;

    target.tvIndoorName = null;
    target.tvIndoorFee = null;
    target.tvIndoorCoupon = null;
    target.tvIndoorData = null;
  }
}
