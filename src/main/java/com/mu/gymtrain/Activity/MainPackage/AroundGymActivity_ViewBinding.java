/*
 * Connects AroundGymActivity's annotated fields to views in its layout and sends title_left clicks
 * to onViewClicked. Each required view is looked up by id and cast to the field's type. The
 * title_left view is also kept in a field, so unbind can detach its listener and clear every bound
 * field.
 */
package com.mu.gymtrain.Activity.MainPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;

public class AroundGymActivity_ViewBinding implements Unbinder {
  private AroundGymActivity target;

  private View view2131296903;

  @UiThread
  public AroundGymActivity_ViewBinding(AroundGymActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AroundGymActivity_ViewBinding(final AroundGymActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup gives both the titleLeft field and the click target. A required view that is
    // missing from the layout makes the lookup fail.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    view2131296903 = view;
    // Uses a debounced listener, so rapid repeat taps are dropped before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleMiddle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'titleMiddle'", TextView.class);
    target.tvGymname = Utils.findRequiredViewAsType(source, R.id.tv_gymname, "field 'tvGymname'", TextView.class);
    target.tvAllgym = Utils.findRequiredViewAsType(source, R.id.tv_allgym, "field 'tvAllgym'", TextView.class);
    target.recyGym = Utils.findRequiredViewAsType(source, R.id.recy_gym, "field 'recyGym'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AroundGymActivity target = this.target;
    // A second unbind call throws, because target has already been set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleMiddle = null;
    target.tvGymname = null;
    target.tvAllgym = null;
    target.recyGym = null;

    // Detaches the listener so the view no longer points back into the activity.
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
  }
}
