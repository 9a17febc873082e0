/*
 * Connects DisplayWeightActivity's @BindView fields to views and clears them again. The
 * one-argument constructor searches the window's decor view. The two-argument one looks up each id
 * under the given root and assigns it straight into the activity's package-visible fields, which
 * is why those fields are not private. unbind drops the held activity first, then nulls every
 * field so the views are no longer held.
 */
package com.mu.gymtrain.Activity.MainPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;

import im.dacer.androidcharts.LineView;

public class DisplayWeightActivity_ViewBinding implements Unbinder {
  private DisplayWeightActivity target;

  @UiThread
  public DisplayWeightActivity_ViewBinding(DisplayWeightActivity target) {
    // Uses the whole window's view tree as the search root, so the content layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DisplayWeightActivity_ViewBinding(DisplayWeightActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted field name appears in that error message.
    target.imgBg1 = Utils.findRequiredViewAsType(source, R.id.imgBg1, "field 'imgBg1'", ImageView.class);
    target.imgBg2 = Utils.findRequiredViewAsType(source, R.id.imgBg2, "field 'imgBg2'", ImageView.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.title3_1 = Utils.findRequiredViewAsType(source, R.id.title3_1, "field 'title3_1'", TextView.class);
    // line1 is declared as a plain View, so no type check is needed.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.title3 = Utils.findRequiredViewAsType(source, R.id.title3, "field 'title3'", TextView.class);
    target.title5_1 = Utils.findRequiredViewAsType(source, R.id.title5_1, "field 'title5_1'", TextView.class);
    target.lineWeightView = Utils.findRequiredViewAsType(source, R.id.line_weight_view, "field 'lineWeightView'", LineView.class);
    target.title5 = Utils.findRequiredViewAsType(source, R.id.title5, "field 'title5'", TextView.class);
    target.title7_1 = Utils.findRequiredViewAsType(source, R.id.title7_1, "field 'title7_1'", TextView.class);
    target.lineTizhiView = Utils.findRequiredViewAsType(source, R.id.line_tizhi_view, "field 'lineTizhiView'", LineView.class);
    target.title7 = Utils.findRequiredViewAsType(source, R.id.title7, "field 'title7'", TextView.class);
    target.lineShuifenView = Utils.findRequiredViewAsType(source, R.id.line_shuifen_view, "field 'lineShuifenView'", LineView.class);
    target.titleBottom1 = Utils.findRequiredViewAsType(source, R.id.titleBottom1, "field 'titleBottom1'", TextView.class);
    target.titleBottom2 = Utils.findRequiredViewAsType(source, R.id.titleBottom2, "field 'titleBottom2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisplayWeightActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBg1 = null;
    target.imgBg2 = null;
    target.title1 = null;
    target.title3_1 = null;
    target.line1 = null;
    target.title3 = null;
    target.title5_1 = null;
    target.lineWeightView = null;
    target.title5 = null;
    target.title7_1 = null;
    target.lineTizhiView = null;
    target.title7 = null;
    target.lineShuifenView = null;
    target.titleBottom1 = null;
    target.titleBottom2 = null;
  }
}
