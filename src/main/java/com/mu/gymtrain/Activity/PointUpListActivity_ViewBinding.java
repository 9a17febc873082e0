/*
 * Connects PointUpListActivity's two fields to views in its layout, routes title_left clicks to
 * onViewClicked, and undoes both in unbind. The one-argument constructor binds against the
 * activity window's decor view.
 */
package com.mu.gymtrain.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;

public class PointUpListActivity_ViewBinding implements Unbinder {
  private PointUpListActivity target;

  private View view2131296903;

  @UiThread
  public PointUpListActivity_ViewBinding(PointUpListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointUpListActivity_ViewBinding(final PointUpListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step. A missing view or a wrong type
    // throws, and the error message includes the quoted description.
    target.mTitleMiddle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'mTitleMiddle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_left, "method 'onViewClicked'");
    view2131296903 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding to onViewClicked,
    // which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PointUpListActivity target = this.target;
    // target is nulled first, so a second unbind throws. Clearing the fields and the listener
    // drops the references to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleMiddle = null;
    target.mRecyclerView = null;

    view2131296903.setOnClickListener(null);
    view2131296903 = null;
  }
}
