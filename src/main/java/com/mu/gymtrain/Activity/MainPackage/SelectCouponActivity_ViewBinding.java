/*
 * Finds SelectCouponActivity's five views by id and assigns them to its fields, and unbind sets
 * them back to null. No click handlers are bound here; the back button's listener is set in the
 * activity's initView.
 */
package com.mu.gymtrain.Activity.MainPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;
import com.mu.gymtrain.Widget.xRefresh.XRefreshView;

public class SelectCouponActivity_ViewBinding implements Unbinder {
  private SelectCouponActivity target;

  @UiThread
  public SelectCouponActivity_ViewBinding(SelectCouponActivity target) {
    // The decor view is the lookup root, so binding must come after the content layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCouponActivity_ViewBinding(SelectCouponActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType requires the id to exist and checks the view's class, throwing with
    // the quoted field name if either fails.
    target.titleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", ImageView.class);
    target.titleMiddle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'titleMiddle'", TextView.class);
    target.recyOnly = Utils.findRequiredViewAsType(source, R.id.recy_only, "field 'recyOnly'", RecyclerView.class);
    target.xrfv = Utils.findRequiredViewAsType(source, R.id.xrfv, "field 'xrfv'", XRefreshView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCouponActivity target = this.target;
    // Throws on a second unbind, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleMiddle = null;
    target.recyOnly = null;
    target.xrfv = null;
    target.tvNodata = null;
  }
}
