/*
 * Connects a WeightActivity3 screen to its views and its click handler. The constructor looks up
 * each view by id in the given root, casts it to the field's type and assigns it to the target's
 * field. It also attaches debounced click listeners that route the title-left, title-right and
 * measure views to onViewClicked. unbind undoes all of this and may only be called once, after the
 * constructor has run.
 */
package com.mu.gymtrain.Activity.MainPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;
import com.mu.gymtrain.Widget.WeightStandardView;

import im.dacer.androidcharts.LineView;

public class WeightActivity3_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a second call.
   */
  private WeightActivity3 target;

  /**
   * This and the next two fields keep the clickable views so unbind can detach their listeners.
   */
  private View view2131755348;

  private View view2131755249;

  private View view2131755568;

  @UiThread
  public WeightActivity3_ViewBinding(WeightActivity3 target) {
    // With no explicit root, the window's decor view is searched, so any view in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeightActivity3_ViewBinding(final WeightActivity3 target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming this description if the id is missing, so a
    // layout without the view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    // castView fails with an exception if the found view is not an ImageView.
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    view2131755348 = view;
    // The debouncing listener collapses rapid repeated taps into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleMiddle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'titleMiddle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_righttext, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_righttext, "field 'titleRight'", TextView.class);
    view2131755249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineWeightView = Utils.findRequiredViewAsType(source, R.id.line_weight_view, "field 'lineWeightView'", LineView.class);
    target.lineTizhiView = Utils.findRequiredViewAsType(source, R.id.line_tizhi_view, "field 'lineTizhiView'", LineView.class);
    target.lineShuifenView = Utils.findRequiredViewAsType(source, R.id.line_shuifen_view, "field 'lineShuifenView'", LineView.class);
    target.xiangdui_weight = Utils.findRequiredViewAsType(source, R.id.activity_weight_contrast, "field 'xiangdui_weight'", TextView.class);
    target.weight_ly = Utils.findRequiredViewAsType(source, R.id.weight_ly, "field 'weight_ly'", WeightStandardView.class);
    target.tizhil_ly = Utils.findRequiredViewAsType(source, R.id.tizhil_ly, "field 'tizhil_ly'", WeightStandardView.class);
    target.shuifen_ly = Utils.findRequiredViewAsType(source, R.id.shuifen_ly, "field 'shuifen_ly'", WeightStandardView.class);
    target.weight_standard = Utils.findRequiredViewAsType(source, R.id.activity_weight_standard, "field 'weight_standard'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.activity_weight_date, "field 'tv_date'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.activity_weight, "field 'tv_weight'", TextView.class);
    target.weight_number = Utils.findRequiredViewAsType(source, R.id.weight_number, "field 'weight_number'", TextView.class);
    target.tv_tizhi = Utils.findRequiredViewAsType(source, R.id.weight_tizhi_contrast, "field 'tv_tizhi'", TextView.class);
    target.tv_shuifen = Utils.findRequiredViewAsType(source, R.id.weight_shuifen_contrast, "field 'tv_shuifen'", TextView.class);
    // This view has no field on the target; it is looked up only to receive the click handler.
    view = Utils.findRequiredView(source, R.id.activity_weight_measure, "method 'onViewClicked'");
    view2131755568 = view;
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
    WeightActivity3 target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the instance is marked unbound even if a later step
    // fails.
    this.target = null;

    target.titleLeft = null;
    target.titleMiddle = null;
    target.titleRight = null;
    target.lineWeightView = null;
    target.lineTizhiView = null;
    target.lineShuifenView = null;
    target.xiangdui_weight = null;
    target.weight_ly = null;
    target.tizhil_ly = null;
    target.shuifen_ly = null;
    target.weight_standard = null;
    target.tv_date = null;
    target.tv_weight = null;
    target.weight_number = null;
    target.tv_tizhi = null;
    target.tv_shuifen = null;

    // Listeners are removed so the views stop holding the anonymous listeners, and through them
    // the target.
    view2131755348.setOnClickListener(null);
    view2131755348 = null;
    view2131755249.setOnClickListener(null);
    view2131755249 = null;
    view2131755568.setOnClickListener(null);
    view2131755568 = null;
  }
}
