/*
 * Connects PrivateCourseActivity's four annotated view fields to views in its inflated layout
 * through ButterKnife, and sends title_left clicks to onViewClicked. unbind reverses both steps.
 * Each lookup is required, so a layout that lacks any of these ids fails at bind time with an
 * exception naming the field.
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

public class PrivateCourseActivity_ViewBinding implements Unbinder {
  private PrivateCourseActivity target;

  private View titleLeftView;

  @UiThread
  public PrivateCourseActivity_ViewBinding(PrivateCourseActivity target) {
    // Searches from the window's decor view, so the content layout must already be set when
    // binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivateCourseActivity_ViewBinding(final PrivateCourseActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message if the id is not found in source.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    titleLeftView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier click is
    // still being dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleMiddle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'titleMiddle'", TextView.class);
    target.recyWeek = Utils.findRequiredViewAsType(source, R.id.recy_week, "field 'recyWeek'", RecyclerView.class);
    target.recyPrivatecourse = Utils.findRequiredViewAsType(source, R.id.recy_privatecourse, "field 'recyPrivatecourse'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateCourseActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleMiddle = null;
    target.recyWeek = null;
    target.recyPrivatecourse = null;

    // Removing the listener drops the view's reference back to the activity through the anonymous
    // class.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
