/*
 * Finds each of the nine views of a MyCouponItemViewHolder in the source view by id, checks its
 * type and stores it in the holder's matching field. The same fields are set back to null when
 * unbind runs. findRequiredViewAsType fails as soon as an id is missing or a view has an
 * unexpected type, and the quoted field names appear only in that message. unbind works once per
 * binding; a second call throws.
 */
package com.mu.gymtrain.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;

public class MyCouponItemAdapter$MyCouponItemViewHolder_ViewBinding implements Unbinder {
  private MyCouponItemAdapter.MyCouponItemViewHolder target;

  @UiThread
  public MyCouponItemAdapter$MyCouponItemViewHolder_ViewBinding(
      MyCouponItemAdapter.MyCouponItemViewHolder target, View source) {
    this.target = target;

    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
    target.tvCouponTime = Utils.findRequiredViewAsType(source, R.id.tv_coupon_time, "field 'tvCouponTime'", TextView.class);
    target.tvUsenow = Utils.findRequiredViewAsType(source, R.id.tv_usenow, "field 'tvUsenow'", TextView.class);
    target.rlCanuse = Utils.findRequiredViewAsType(source, R.id.rl_canuse, "field 'rlCanuse'", RelativeLayout.class);
    target.ivCouponUsed = Utils.findRequiredViewAsType(source, R.id.iv_coupon_used, "field 'ivCouponUsed'", ImageView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponItemAdapter.MyCouponItemViewHolder target = this.target;
    // Clearing this.target before the fields makes any later unbind call hit the null check and
    // throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvCourseName = null;
    target.tvCourseTitle = null;
    target.tvCouponTime = null;
    target.tvUsenow = null;
    target.rlCanuse = null;
    target.ivCouponUsed = null;
    target.tvDetail = null;
    target.tvGift = null;
  }
}
