/*
 * Connects the five view fields of a MainPriClassisAdapter.MainPriClassisViewHolder to views in
 * its row and releases them through ButterKnife's Unbinder. The holder's constructor configures
 * recytime and rtvCoach, so these lookups must have run before its body does.
 */
package com.mu.gymtrain.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;
import com.mu.gymtrain.Widget.RatingBar;

public class MainPriClassisAdapter$MainPriClassisViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here makes any later unbind throw IllegalStateException.
   */
  private MainPriClassisAdapter.MainPriClassisViewHolder target;

  @UiThread
  public MainPriClassisAdapter$MainPriClassisViewHolder_ViewBinding(
      MainPriClassisAdapter.MainPriClassisViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // RatingBar is the app's own widget class, so the view in the layout must be of that type or
    // the lookup throws.
    target.rtvCoach = Utils.findRequiredViewAsType(source, R.id.rtv_coach, "field 'rtvCoach'", RatingBar.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.recytime = Utils.findRequiredViewAsType(source, R.id.recy_time, "field 'recytime'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainPriClassisAdapter.MainPriClassisViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.rtvCoach = null;
    target.ivImg = null;
    target.recytime = null;
  }
}
