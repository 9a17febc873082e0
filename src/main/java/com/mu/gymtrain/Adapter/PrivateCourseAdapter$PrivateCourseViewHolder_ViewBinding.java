/*
 * Connects a PrivateCourseAdapter row holder to its layout views through ButterKnife's Unbinder
 * contract. The constructor finds each view in the inflated row by resource id and stores it in
 * the holder's matching field, and unbind later releases them all. Unbind may run only once, after
 * construction.
 */
package com.mu.gymtrain.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;
import com.mu.gymtrain.Widget.RatingBar;

public class PrivateCourseAdapter$PrivateCourseViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. Unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private PrivateCourseAdapter.PrivateCourseViewHolder target;

  @UiThread
  public PrivateCourseAdapter$PrivateCourseViewHolder_ViewBinding(
      PrivateCourseAdapter.PrivateCourseViewHolder target, View source) {
    this.target = target;

    // Each lookup checks that the id exists in source and that the view has the expected class,
    // and fails with the quoted field name otherwise. rtv_coach is expected to be the app's own
    // RatingBar widget.
    target.ivCourseImg = Utils.findRequiredViewAsType(source, R.id.iv_course_img, "field 'ivCourseImg'", ImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'tvCourseTime'", TextView.class);
    target.tvCourseEnergy = Utils.findRequiredViewAsType(source, R.id.tv_course_energy, "field 'tvCourseEnergy'", TextView.class);
    target.tvCourseType = Utils.findRequiredViewAsType(source, R.id.tv_course_type, "field 'tvCourseType'", TextView.class);
    target.tvCourseInfo = Utils.findRequiredViewAsType(source, R.id.tv_course_info, "field 'tvCourseInfo'", TextView.class);
    target.tvHightime = Utils.findRequiredViewAsType(source, R.id.tv_hightime, "field 'tvHightime'", TextView.class);
    target.tvLowtime = Utils.findRequiredViewAsType(source, R.id.tv_lowtime, "field 'tvLowtime'", TextView.class);
    target.tvHighmoney = Utils.findRequiredViewAsType(source, R.id.tv_highmoney, "field 'tvHighmoney'", TextView.class);
    target.tvLowmoney = Utils.findRequiredViewAsType(source, R.id.tv_lowmoney, "field 'tvLowmoney'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rtv_coach, "field 'ratingBar'", RatingBar.class);
    target.tvArrange = Utils.findRequiredViewAsType(source, R.id.tv_arrange, "field 'tvArrange'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and then cleared, so a second unbind sees null and throws
    // instead of running again.
    PrivateCourseAdapter.PrivateCourseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row views.
    target.ivCourseImg = null;
    target.tvCourseName = null;
    target.tvCourseTime = null;
    target.tvCourseEnergy = null;
    target.tvCourseType = null;
    target.tvCourseInfo = null;
    target.tvHightime = null;
    target.tvLowtime = null;
    target.tvHighmoney = null;
    target.tvLowmoney = null;
    target.ratingBar = null;
    target.tvArrange = null;
  }
}
