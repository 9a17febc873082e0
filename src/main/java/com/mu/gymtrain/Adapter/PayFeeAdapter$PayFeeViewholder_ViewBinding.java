/*
 * Binds and releases the two text views of a pay-fee row holder. The constructor finds each view
 * by id in the row and stores it on the holder, and unbind clears both fields and the stored
 * target.
 */
package com.mu.gymtrain.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;

public class PayFeeAdapter$PayFeeViewholder_ViewBinding implements Unbinder {
  private PayFeeAdapter.PayFeeViewholder target;

  @UiThread
  public PayFeeAdapter$PayFeeViewholder_ViewBinding(PayFeeAdapter.PayFeeViewholder target,
      View source) {
    this.target = target;

    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvDoorfee = Utils.findRequiredViewAsType(source, R.id.tv_doorfee, "field 'tvDoorfee'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayFeeAdapter.PayFeeViewholder target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDiscount = null;
    target.tvDoorfee = null;
  }
}
