/*
 * Finds the tv_discount and tv_doorfee views in the given root and assigns them to the adapter's
 * own fields. unbind sets both fields to null and drops the adapter reference.
 */
package com.mu.gymtrain.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;

public class PayFeeAdapter_ViewBinding implements Unbinder {
  private PayFeeAdapter target;

  @UiThread
  public PayFeeAdapter_ViewBinding(PayFeeAdapter target, View source) {
    this.target = target;

    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvDoorfee = Utils.findRequiredViewAsType(source, R.id.tv_doorfee, "field 'tvDoorfee'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayFeeAdapter target = this.target;
    // Throws on a second unbind, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDiscount = null;
    target.tvDoorfee = null;
  }
}
