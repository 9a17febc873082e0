/*
 * Binds WeightActivity's view fields to the views in its layout and routes clicks on three of
 * those views to the activity's onViewClicked. The constructor looks up each view by id, casts it
 * to the field's type and stores it on the target, keeping the three clickable views in its own
 * fields. unbind later clears every target field and detaches those listeners. Create it once the
 * layout is in place, and call unbind at most once.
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

public class WeightActivity_ViewBinding implements Unbinder {
  private WeightActivity target;

  private View view7f080078;

  private View view7f0801ba;

  /**
   * The activity_weight_measure view has no field on the target, so this is the only reference
   * that lets unbind detach its click listener.
   */
  private View view7f080024;

  @UiThread
  public WeightActivity_ViewBinding(WeightActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeightActivity_ViewBinding(final WeightActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent, and the description
    // string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    view7f080078 = view;
    // The debouncing listener drops further clicks that arrive before the pending one has been
    // handled, so a fast double tap calls onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners share this handler, so onViewClicked has to tell the views apart by
        // the clicked view p0, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.titleMiddle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'titleMiddle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_righttext, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_righttext, "field 'titleRight'", TextView.class);
    view7f0801ba = view;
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
    // This view is bound only for its click, and no activity field receives it.
    view = Utils.findRequiredView(source, R.id.activity_weight_measure, "method 'onViewClicked'");
    view7f080024 = view;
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
    // The target is copied to a local and the field is nulled before anything else, so a repeat
    // call reaches the check and throws IllegalStateException.
    WeightActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Listeners are detached through the views held here, because the target's fields are already
    // null and the measure view never had a field.
    view7f080078.setOnClickListener(null);
    view7f080078 = null;
    view7f0801ba.setOnClickListener(null);
    view7f0801ba = null;
    view7f080024.setOnClickListener(null);
    view7f080024 = null;
  }
}
