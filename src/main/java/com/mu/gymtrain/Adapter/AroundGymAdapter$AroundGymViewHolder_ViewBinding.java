/*
 * Connects the gym name, address and distance TextViews of an AroundGymViewHolder to its row
 * layout and clears them on unbind. The constructor fills the fields. unbind nulls them and
 * rejects a second call.
 */
package com.mu.gymtrain.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;

public class AroundGymAdapter$AroundGymViewHolder_ViewBinding implements Unbinder {
  private AroundGymAdapter.AroundGymViewHolder target;

  @UiThread
  public AroundGymAdapter$AroundGymViewHolder_ViewBinding(AroundGymAdapter.AroundGymViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the view id is missing or is not a TextView, so layout and holder must
    // stay in step.
    target.tvGymname = Utils.findRequiredViewAsType(source, R.id.tv_gymname, "field 'tvGymname'", TextView.class);
    target.tvGymaddress = Utils.findRequiredViewAsType(source, R.id.tv_gymaddress, "field 'tvGymaddress'", TextView.class);
    target.tvGymdistance = Utils.findRequiredViewAsType(source, R.id.tv_gymdistance, "field 'tvGymdistance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AroundGymAdapter.AroundGymViewHolder target = this.target;
    // After the first unbind, target is null, so another call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGymname = null;
    target.tvGymaddress = null;
    target.tvGymdistance = null;
  }
}
