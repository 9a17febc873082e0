/*
 * Butter Knife view binding for the private-course row holder: it looks up the name text, the
 * times text and the coach's circular avatar by id and assigns them to the holder, and unbind
 * clears them again.
 */
package com.mu.gymtrain.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;
import com.mu.gymtrain.Widget.CircleImageView;

public class AchievePrivateCourseAdapter$AchievePrivateCourseViewHolder_ViewBinding implements Unbinder {
  private AchievePrivateCourseAdapter.AchievePrivateCourseViewHolder target;

  @UiThread
  public AchievePrivateCourseAdapter$AchievePrivateCourseViewHolder_ViewBinding(AchievePrivateCourseAdapter.AchievePrivateCourseViewHolder target,
      View source) {
    this.target = target;

    // Throws if an id is missing from the row or the view has a different class; the quoted field
    // name appears in the message.
    target.tvAchieveCourseName = Utils.findRequiredViewAsType(source, R.id.tv_achieve_coursename, "field 'tvAchieveCourseName'", TextView.class);
    target.tvAchieveTimes = Utils.findRequiredViewAsType(source, R.id.tv_achieve_times, "field 'tvAchieveTimes'", TextView.class);
    target.civCoachHead = Utils.findRequiredViewAsType(source, R.id.civ_achieve_coachhead, "field 'civCoachHead'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AchievePrivateCourseAdapter.AchievePrivateCourseViewHolder target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAchieveCourseName = null;
    target.tvAchieveTimes = null;
    target.civCoachHead = null;
  }
}
