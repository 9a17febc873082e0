/*
 * Connects the three TextViews of an AchieveWeightViewHolder, for weight, time and change, to
 * views in its row layout and clears them on unbind. The constructor must finish before the fields
 * are read. unbind may run only once.
 */
package com.mu.gymtrain.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;

public class AchieveWeightAdapter$AchieveWeightViewHolder_ViewBinding implements Unbinder {
  private AchieveWeightAdapter.AchieveWeightViewHolder target;

  @UiThread
  public AchieveWeightAdapter$AchieveWeightViewHolder_ViewBinding(
      AchieveWeightAdapter.AchieveWeightViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or is not a TextView.
    target.tvAchieveweight = Utils.findRequiredViewAsType(source, R.id.tv_achieveweight, "field 'tvAchieveweight'", TextView.class);
    target.tvAchievetime = Utils.findRequiredViewAsType(source, R.id.tv_achievetime, "field 'tvAchievetime'", TextView.class);
    target.tvAchieveChange = Utils.findRequiredViewAsType(source, R.id.tv_achieve_change, "field 'tvAchieveChange'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AchieveWeightAdapter.AchieveWeightViewHolder target = this.target;
    // The null check turns a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAchieveweight = null;
    target.tvAchievetime = null;
    target.tvAchieveChange = null;
  }
}
