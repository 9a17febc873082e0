/*
 * Binds the twelve views of an obtain-coupon row to the fields of CouponItemViewHolder. These are
 * text views, two linear layouts, an image view, and the CircleImageView, TimeView and
 * CircleProgress widgets. The constructor looks up each one by id in the row view. unbind nulls
 * the same fields again, and can be called only once.
 */
package com.mu.gymtrain.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;
import com.mu.gymtrain.Widget.CircleImageView;
import com.mu.gymtrain.Widget.CircleProgress.CircleProgress;
import com.mu.gymtrain.Widget.TimeView;

public class CouponItemAdapter$CouponItemViewHolder_ViewBinding implements Unbinder {
  private CouponItemAdapter.CouponItemViewHolder target;

  @UiThread
  public CouponItemAdapter$CouponItemViewHolder_ViewBinding(CouponItemAdapter.CouponItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view has a different
    // class. The quoted field name goes into that message.
    target.civCoupon = Utils.findRequiredViewAsType(source, R.id.civ_coupon, "field 'civCoupon'", CircleImageView.class);
    target.tvCouponinfo = Utils.findRequiredViewAsType(source, R.id.tv_couponinfo, "field 'tvCouponinfo'", TextView.class);
    target.tvCouponCondition = Utils.findRequiredViewAsType(source, R.id.tv_coupon_condition, "field 'tvCouponCondition'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The lookup checks that tv_time is a TimeView, not a plain TextView.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TimeView.class);
    target.tvWakenum = Utils.findRequiredViewAsType(source, R.id.tv_wakenum, "field 'tvWakenum'", TextView.class);
    target.tvWakeme = Utils.findRequiredViewAsType(source, R.id.tv_wakeme, "field 'tvWakeme'", TextView.class);
    target.llType1 = Utils.findRequiredViewAsType(source, R.id.ll_type1, "field 'llType1'", LinearLayout.class);
    // The cip id must refer to a CircleProgress, which onBindViewHolder later fills through
    // setValue.
    target.cip = Utils.findRequiredViewAsType(source, R.id.cip, "field 'cip'", CircleProgress.class);
    target.tvGetnow = Utils.findRequiredViewAsType(source, R.id.tv_getnow, "field 'tvGetnow'", TextView.class);
    target.llType2 = Utils.findRequiredViewAsType(source, R.id.ll_type2, "field 'llType2'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponItemAdapter.CouponItemViewHolder target = this.target;
    // After a first unbind, target is null, so any further call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, which makes the check above catch repeated calls.
    this.target = null;

    // Each field bound in the constructor is nulled, so the holder keeps no views after unbind.
    target.civCoupon = null;
    target.tvCouponinfo = null;
    target.tvCouponCondition = null;
    target.tvPrice = null;
    target.tvTime = null;
    target.tvWakenum = null;
    target.tvWakeme = null;
    target.llType1 = null;
    target.cip = null;
    target.tvGetnow = null;
    target.llType2 = null;
    target.ivEmpty = null;
  }
}
