/*
 * Connects PublicCourseAcitivity's title views and course RecyclerView to its fields, and sends
 * title_left clicks to onViewClicked. unbind clears the fields and the listener again. Each lookup
 * is required, so a layout missing any of the three ids fails at bind time with an exception
 * naming the field.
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

public class PublicCourseAcitivity_ViewBinding implements Unbinder {
  private PublicCourseAcitivity target;

  private View titleLeftView;

  @UiThread
  public PublicCourseAcitivity_ViewBinding(PublicCourseAcitivity target) {
    // Uses the decor view as the lookup root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicCourseAcitivity_ViewBinding(final PublicCourseAcitivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before it is assigned to the field.
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleMiddle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'titleMiddle'", TextView.class);
    target.recyPubliccourse = Utils.findRequiredViewAsType(source, R.id.recy_publiccourse, "field 'recyPubliccourse'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicCourseAcitivity target = this.target;
    // Guards against a second unbind; target is nulled on the first call, so the check trips on
    // any repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleMiddle = null;
    target.recyPubliccourse = null;

    // Clearing the click listener drops the reference from the view back to the activity.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
