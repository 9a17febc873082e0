/*
 * Connects a class-time row holder to its two time texts, its divider view and its clickable root
 * layout, all found by id. unbind nulls each of the four fields. It works only once, because a
 * second call throws.
 */
package com.mu.gymtrain.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;

public class ClassTimeAdapter$ClassTimeViewholder_ViewBinding implements Unbinder {
  private ClassTimeAdapter.ClassTimeViewholder target;

  @UiThread
  public ClassTimeAdapter$ClassTimeViewholder_ViewBinding(ClassTimeAdapter.ClassTimeViewholder target,
      View source) {
    this.target = target;

    target.tvTiem1 = Utils.findRequiredViewAsType(source, R.id.tv_tiem1, "field 'tvTiem1'", TextView.class);
    target.tvTiem2 = Utils.findRequiredViewAsType(source, R.id.tv_tiem2, "field 'tvTiem2'", TextView.class);
    // rlTimeroot must be a RelativeLayout in the layout, or binding throws. ClassTimeAdapter sets
    // its click listener.
    target.rlTimeroot = Utils.findRequiredViewAsType(source, R.id.rl_timeroot, "field 'rlTimeroot'", RelativeLayout.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassTimeAdapter.ClassTimeViewholder target = this.target;
    // The target is set only in the constructor, so a null here means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTiem1 = null;
    target.tvTiem2 = null;
    target.rlTimeroot = null;
    target.tvLine = null;
  }
}
