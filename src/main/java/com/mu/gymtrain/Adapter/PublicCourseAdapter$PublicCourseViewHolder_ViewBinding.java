/*
 * Fills the view fields of a PublicCourseAdapter row holder from its item view by resource ID, and
 * clears them again on unbind. The constructor must run before any of the holder's views are read,
 * and after unbind every one of those fields is null.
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

public class PublicCourseAdapter$PublicCourseViewHolder_ViewBinding implements Unbinder {
  private PublicCourseAdapter.PublicCourseViewHolder target;

  @UiThread
  public PublicCourseAdapter$PublicCourseViewHolder_ViewBinding(
      PublicCourseAdapter.PublicCourseViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the ID is absent from the row
    // layout or the view is not of the given class, so a layout change surfaces when the row is
    // bound.
    target.ivCourseImg = Utils.findRequiredViewAsType(source, R.id.iv_course_img, "field 'ivCourseImg'", ImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'tvCourseTime'", TextView.class);
    target.tvCourseEnergy = Utils.findRequiredViewAsType(source, R.id.tv_course_energy, "field 'tvCourseEnergy'", TextView.class);
    target.tvCourseType = Utils.findRequiredViewAsType(source, R.id.tv_course_type, "field 'tvCourseType'", TextView.class);
    target.tvCourseInfo = Utils.findRequiredViewAsType(source, R.id.tv_course_info, "field 'tvCourseInfo'", TextView.class);
    target.tvYu = Utils.findRequiredViewAsType(source, R.id.tvYu, "field 'tvYu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicCourseAdapter.PublicCourseViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing, and the holder cannot be bound
    // again through this object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCourseImg = null;
    target.tvCourseName = null;
    target.tvCourseTime = null;
    target.tvCourseEnergy = null;
    target.tvCourseType = null;
    target.tvCourseInfo = null;
    target.tvYu = null;
  }
}
