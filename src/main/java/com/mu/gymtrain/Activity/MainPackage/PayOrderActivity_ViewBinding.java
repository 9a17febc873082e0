/*
 * Connects a PayOrderActivity to its layout: the constructor finds each view by id, casts it to
 * the field's type and stores it in the activity, and unbind clears those fields. The back icon,
 * the coupon row and the pay label get click listeners that all forward to onViewClicked, which
 * tells them apart by id. Each of these three views is also kept here so that unbind can remove
 * its listener. Binding must finish before the activity uses any of these fields.
 */
package com.mu.gymtrain.Activity.MainPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;

public class PayOrderActivity_ViewBinding implements Unbinder {
  private PayOrderActivity target;

  /**
   * Each of these fields holds a view carrying a click listener, kept until unbind detaches it.
   */
  private View view2131296903;

  private View view2131296763;

  private View view2131297253;

  @UiThread
  public PayOrderActivity_ViewBinding(PayOrderActivity target) {
    // Without a source view, ids are searched in the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayOrderActivity_ViewBinding(final PayOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in the error.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    view2131296903 = view;
    // DebouncingOnClickListener can drop a click that follows another too closely; each accepted
    // click forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleMiddle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'titleMiddle'", TextView.class);
    target.tvClassname = Utils.findRequiredViewAsType(source, R.id.tv_classname, "field 'tvClassname'", TextView.class);
    target.tvPreprice = Utils.findRequiredViewAsType(source, R.id.tv_preprice, "field 'tvPreprice'", TextView.class);
    target.tvClassfee = Utils.findRequiredViewAsType(source, R.id.tv_classfee, "field 'tvClassfee'", TextView.class);
    target.tvTimefee = Utils.findRequiredViewAsType(source, R.id.tv_timefee, "field 'tvTimefee'", TextView.class);
    target.recyFee = Utils.findRequiredViewAsType(source, R.id.recy_fee, "field 'recyFee'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCouponnum = Utils.findRequiredViewAsType(source, R.id.tv_couponnum, "field 'tvCouponnum'", TextView.class);
    // The same view variable is reused for each clickable view, so its value is copied to its own
    // field before moving on.
    view = Utils.findRequiredView(source, R.id.rl_coupon, "field 'rlCoupon' and method 'onViewClicked'");
    target.rlCoupon = Utils.castView(view, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
    view2131296763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAllsave = Utils.findRequiredViewAsType(source, R.id.tv_allsave, "field 'tvAllsave'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_topay, "field 'tvTopay' and method 'onViewClicked'");
    target.tvTopay = Utils.castView(view, R.id.tv_topay, "field 'tvTopay'", TextView.class);
    view2131297253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The id tvPrice is separate from tv_price bound above; it fills the tvPriceC field, which
    // shows the saving.
    target.tvPriceC = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPriceC'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayOrderActivity target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleMiddle = null;
    target.tvClassname = null;
    target.tvPreprice = null;
    target.tvClassfee = null;
    target.tvTimefee = null;
    target.recyFee = null;
    target.tvPrice = null;
    target.tvCouponnum = null;
    target.rlCoupon = null;
    target.tvAllsave = null;
    target.tvMoney = null;
    target.tvTopay = null;
    target.tvPriceC = null;

    // Removing the listeners drops the anonymous classes' references to the activity, which they
    // captured as target.
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
    view2131296763.setOnClickListener(null);
    view2131296763 = null;
    view2131297253.setOnClickListener(null);
    view2131297253 = null;
  }
}
