/*
 * Binds OnlyListActivity's annotated view fields and its back-button click handler to views under
 * a given root, and undoes that binding on unbind. The constructor looks up each id, casts the
 * view, stores it on the target and wires title_left through a debouncing listener to
 * onViewClicked. unbind clears those fields and the listener and may run only once.
 */
package com.mu.gymtrain.Activity;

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
import com.mu.gymtrain.Widget.xRefresh.XRefreshView;

public class OnlyListActivity_ViewBinding implements Unbinder {
  private OnlyListActivity target;

  private View titleLeftView;

  @UiThread
  public OnlyListActivity_ViewBinding(OnlyListActivity target) {
    // Uses the activity window's decor view as the search root, so the content layout must already
    // be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlyListActivity_ViewBinding(final OnlyListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    // Kept so unbind can detach the click listener after the target's field has been cleared.
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleMiddle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'titleMiddle'", TextView.class);
    target.recyOnly = Utils.findRequiredViewAsType(source, R.id.recy_only, "field 'recyOnly'", RecyclerView.class);
    target.xrfv = Utils.findRequiredViewAsType(source, R.id.xrfv, "field 'xrfv'", XRefreshView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlyListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleMiddle = null;
    target.recyOnly = null;
    target.xrfv = null;
    target.tvNodata = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
