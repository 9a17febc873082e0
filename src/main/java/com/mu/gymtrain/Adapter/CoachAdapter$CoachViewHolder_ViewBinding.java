/*
 * Connects a coach row holder to its avatar image, name, rating bar, level text and root
 * container, all found by id. unbind clears all five fields once. A repeated call throws, because
 * the target reference is gone.
 */
package com.mu.gymtrain.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;
import com.mu.gymtrain.Widget.RatingBar;

public class CoachAdapter$CoachViewHolder_ViewBinding implements Unbinder {
  private CoachAdapter.CoachViewHolder target;

  @UiThread
  public CoachAdapter$CoachViewHolder_ViewBinding(CoachAdapter.CoachViewHolder target,
      View source) {
    this.target = target;

    target.ivCoachimg = Utils.findRequiredViewAsType(source, R.id.iv_coachimg, "field 'ivCoachimg'", ImageView.class);
    target.tvCoachname = Utils.findRequiredViewAsType(source, R.id.tv_coachname, "field 'tvCoachname'", TextView.class);
    // RatingBar here is the app's own widget class, not the platform one. The view with id
    // rtv_coach must be of that class.
    target.rtvCoach = Utils.findRequiredViewAsType(source, R.id.rtv_coach, "field 'rtvCoach'", RatingBar.class);
    target.tvCoachlevel = Utils.findRequiredViewAsType(source, R.id.tv_coachlevel, "field 'tvCoachlevel'", TextView.class);
    // Although its name begins with rl, rlRoot is bound as a ConstraintLayout. The rl_root view
    // must be a ConstraintLayout, or binding throws.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoachAdapter.CoachViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCoachimg = null;
    target.tvCoachname = null;
    target.rtvCoach = null;
    target.tvCoachlevel = null;
    target.rlRoot = null;
  }
}
