/*
 * Connects ChargeActivity's layout views to its fields and sends every click to its single
 * onViewClicked method, under ButterKnife's Unbinder contract. The constructor looks up each
 * required view under the given root and, where the activity has a field for it, casts it into
 * that field. For each clickable view it keeps a private reference and installs a click listener
 * that forwards the clicked view. unbind must run once, on the UI thread: it nulls the activity's
 * fields and detaches every listener it installed, and a second call throws.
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

public class ChargeActivity_ViewBinding implements Unbinder {
  /**
   * The activity the bindings were written into; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private ChargeActivity target;

  /**
   * Each of these view fields holds one clicked view so that unbind can remove its listener; there
   * are seven, one per listener set in the constructor.
   */
  private View view2131296903;

  private View view2131296517;

  private View view2131296560;

  private View view2131297073;

  private View view2131297075;

  private View view2131296890;

  private View view2131296891;

  @UiThread
  public ChargeActivity_ViewBinding(ChargeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeActivity_ViewBinding(final ChargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout; the description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    view2131296903 = view;
    // DebouncingOnClickListener guards against repeated rapid clicks, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view, so onViewClicked can tell from its id which
        // control was tapped.
        target.onViewClicked(p0);
      }
    });
    target.titleMiddle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'titleMiddle'", TextView.class);
    target.etChargeMoney = Utils.findRequiredViewAsType(source, R.id.et_chargemoney, "field 'etChargeMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_alipay, "field 'ivAlipay' and method 'onViewClicked'");
    target.ivAlipay = Utils.castView(view, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    view2131296517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx, "field 'ivWx' and method 'onViewClicked'");
    target.ivWx = Utils.castView(view, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    view2131296560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_charge_now, "field 'tvChargeNow' and method 'onViewClicked'");
    target.tvChargeNow = Utils.castView(view, R.id.tv_charge_now, "field 'tvChargeNow'", TextView.class);
    view2131297073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chargeexplain, "field 'tvExplain' and method 'onViewClicked'");
    target.tvExplain = Utils.castView(view, R.id.tv_chargeexplain, "field 'tvExplain'", TextView.class);
    view2131297075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title2 and title3 have no field in the activity: only their click is wired, and the view is
    // kept just so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.title2, "method 'onViewClicked'");
    view2131296890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title3, "method 'onViewClicked'");
    view2131296891 = view;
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
    ChargeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleMiddle = null;
    target.etChargeMoney = null;
    target.ivAlipay = null;
    target.ivWx = null;
    target.tvChargeNow = null;
    target.tvExplain = null;

    // The anonymous listeners capture the activity, so removing them keeps the views from holding
    // it after unbind.
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
    view2131296517.setOnClickListener(null);
    view2131296517 = null;
    view2131296560.setOnClickListener(null);
    view2131296560 = null;
    view2131297073.setOnClickListener(null);
    view2131297073 = null;
    view2131297075.setOnClickListener(null);
    view2131297075 = null;
    view2131296890.setOnClickListener(null);
    view2131296890 = null;
    view2131296891.setOnClickListener(null);
    view2131296891 = null;
  }
}
