/*
 * Connects the two count-row TextViews of a AchievePublicCourseViewHolder to views in its item
 * layout and later clears them again. The constructor fills the holder's fields from the source
 * view. unbind releases them and may be called only once per binding.
 */
package com.mu.gymtrain.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;

public class AchievePublicCourseAdapter$AchievePublicCourseViewHolder_ViewBinding implements Unbinder {
  private AchievePublicCourseAdapter.AchievePublicCourseViewHolder target;

  @UiThread
  public AchievePublicCourseAdapter$AchievePublicCourseViewHolder_ViewBinding(
      AchievePublicCourseAdapter.AchievePublicCourseViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, so a layout
    // mismatch fails here rather than at first use.
    target.tvAchieveCourseName = Utils.findRequiredViewAsType(source, R.id.tv_achieve_coursename, "field 'tvAchieveCourseName'", TextView.class);
    target.tvAchieveTimes = Utils.findRequiredViewAsType(source, R.id.tv_achieve_times, "field 'tvAchieveTimes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AchievePublicCourseAdapter.AchievePublicCourseViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAchieveCourseName = null;
    target.tvAchieveTimes = null;
  }
}
