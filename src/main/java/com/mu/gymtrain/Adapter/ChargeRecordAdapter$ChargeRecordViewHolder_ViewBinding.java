/*
 * Connects a charge-record row holder to its two text views, found by id in the row view, and
 * clears them on unbind. The constructor runs once per holder, before any field is read. A second
 * unbind throws, because the target has already been cleared.
 */
package com.mu.gymtrain.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;

public class ChargeRecordAdapter$ChargeRecordViewHolder_ViewBinding implements Unbinder {
  private ChargeRecordAdapter.ChargeRecordViewHolder target;

  @UiThread
  public ChargeRecordAdapter$ChargeRecordViewHolder_ViewBinding(ChargeRecordAdapter.ChargeRecordViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView. The quoted
    // field name is used in that error message.
    target.tvChargeMoney = Utils.findRequiredViewAsType(source, R.id.tv_charge_money, "field 'tvChargeMoney'", TextView.class);
    target.tvChargeTime = Utils.findRequiredViewAsType(source, R.id.tv_charge_time, "field 'tvChargeTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeRecordAdapter.ChargeRecordViewHolder target = this.target;
    // Guards against a second unbind. Reading target into a local first lets the fields be nulled
    // after the reference is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChargeMoney = null;
    target.tvChargeTime = null;
  }
}
