/*
 * Butter Knife view binding for the course row holder: the constructor looks up ten views by id in
 * the row and stores them in the holder's fields, and unbind nulls those fields so the holder no
 * longer references the views.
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

public class AchieveCourseItemAdapter$AchieveCourseItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it becomes null after unbind, which is how a second unbind is detected.
   */
  private AchieveCourseItemAdapter.AchieveCourseItemViewHolder target;

  @UiThread
  public AchieveCourseItemAdapter$AchieveCourseItemViewHolder_ViewBinding(AchieveCourseItemAdapter.AchieveCourseItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the row or the view is not of the
    // given class, and the quoted field name appears in the message.
    target.ivCourseImg = Utils.findRequiredViewAsType(source, R.id.iv_course_img, "field 'ivCourseImg'", ImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCoachName = Utils.findRequiredViewAsType(source, R.id.tv_coach_name, "field 'tvCoachName'", TextView.class);
    target.tvAttendnum = Utils.findRequiredViewAsType(source, R.id.tv_attendnum, "field 'tvAttendnum'", TextView.class);
    target.tvContainnum = Utils.findRequiredViewAsType(source, R.id.tv_containnum, "field 'tvContainnum'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.tvStarTime = Utils.findRequiredViewAsType(source, R.id.tv_star_time, "field 'tvStarTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvOrderagain = Utils.findRequiredViewAsType(source, R.id.tv_orderagain, "field 'tvOrderagain'", TextView.class);
    target.tvJudge = Utils.findRequiredViewAsType(source, R.id.tv_judge, "field 'tvJudge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AchieveCourseItemAdapter.AchieveCourseItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding can be undone once only.
    this.target = null;

    target.ivCourseImg = null;
    target.tvCourseName = null;
    target.tvCoachName = null;
    target.tvAttendnum = null;
    target.tvContainnum = null;
    target.tvPlace = null;
    target.tvStarTime = null;
    target.tvMoney = null;
    target.tvOrderagain = null;
    target.tvJudge = null;
  }
}
