/*
 * Binds DoorActivity's six view fields to views in its layout and routes clicks on tv_sure and
 * iv_close to onViewClicked. The constructor looks up each view under the given root and keeps the
 * two clickable ones so that unbind can detach their listeners. unbind clears the fields and
 * listeners, and throws if it is called twice.
 */
package com.mu.gymtrain.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;

public class DoorActivity_ViewBinding implements Unbinder {
  private DoorActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view7f0903d8;

  private View view7f09010a;

  @UiThread
  public DoorActivity_ViewBinding(DoorActivity target) {
    // Uses the decor view as the root, so every view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoorActivity_ViewBinding(final DoorActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if tv_sure is missing; the same view becomes both the field and
    // the click source.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view7f0903d8 = view;
    // Debouncing drops quick repeat taps, so onViewClicked, which finishes the activity, runs once
    // per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlOutdoor = Utils.findRequiredViewAsType(source, R.id.rl_outdoor, "field 'rlOutdoor'", RelativeLayout.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view7f09010a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlQrcode = Utils.findRequiredViewAsType(source, R.id.rl_qrcode, "field 'rlQrcode'", RelativeLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoorActivity target = this.target;
    // Clearing target before the fields makes any later call fail here instead of touching null
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSure = null;
    target.rlOutdoor = null;
    target.ivQrcode = null;
    target.ivClose = null;
    target.rlQrcode = null;
    target.tvTip = null;

    // Removing the listeners releases their captured reference to the activity.
    view7f0903d8.setOnClickListener(null);
    view7f0903d8 = null;
    view7f09010a.setOnClickListener(null);
    view7f09010a = null;
  }
}
