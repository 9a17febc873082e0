/*
 * Binds PartnerListActivity's title text and RecyclerView fields and sends clicks on title_middle
 * and title_left to onViewClicked through debouncing listeners. Views are looked up under the
 * given root in the constructor. unbind clears the fields and both listeners and throws if called
 * a second time.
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

public class PartnerListActivity_ViewBinding implements Unbinder {
  private PartnerListActivity target;

  private View titleMiddleView;

  private View titleLeftView;

  @UiThread
  public PartnerListActivity_ViewBinding(PartnerListActivity target) {
    // Searches the activity window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartnerListActivity_ViewBinding(final PartnerListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_middle, "field 'mTitleMiddle' and method 'onViewClicked'");
    target.mTitleMiddle = Utils.castView(view, R.id.title_middle, "field 'mTitleMiddle'", TextView.class);
    titleMiddleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // title_left has no field on the activity, so it is looked up only to attach the click
    // listener; findRequiredView throws if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.title_left, "method 'onViewClicked'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleMiddle = null;
    target.mRecyclerView = null;

    // The saved view references let the listeners be removed even though the target's own fields
    // are already null.
    titleMiddleView.setOnClickListener(null);
    titleMiddleView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
