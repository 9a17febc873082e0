/*
 * Connects a coupon-record row holder to its three text views, found by id in the shared course
 * layout. The same three ids are bound for the course-record adapter. unbind nulls them once and
 * throws if it is called again.
 */
package com.mu.gymtrain.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;

public class ConsumeCouponRecordAdapter$ConsumeInDoorRecordViewHolder_ViewBinding implements Unbinder {
  private ConsumeCouponRecordAdapter.ConsumeInDoorRecordViewHolder target;

  @UiThread
  public ConsumeCouponRecordAdapter$ConsumeInDoorRecordViewHolder_ViewBinding(ConsumeCouponRecordAdapter.ConsumeInDoorRecordViewHolder target,
      View source) {
    this.target = target;

    // These ids come from item_consume_course, which ConsumeCouponRecordAdapter inflates. Renaming
    // one in that layout breaks both record adapters.
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'tvCourseTime'", TextView.class);
    target.tvCourseFee = Utils.findRequiredViewAsType(source, R.id.tv_course_fee, "field 'tvCourseFee'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumeCouponRecordAdapter.ConsumeInDoorRecordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a repeated unbind fails fast at the
    // null check.
    this.target = null;

    target.tvCourseName = null;
    target.tvCourseTime = null;
    target.tvCourseFee = null;
  }
}
