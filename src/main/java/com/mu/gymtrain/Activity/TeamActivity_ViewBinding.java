/*
 * Binds TeamActivity's four fields to layout views and attaches a debouncing click listener to
 * each of eight views, all forwarding to onViewClicked(View). Each view with a listener is held in
 * its own field. unbind clears the activity's fields, removes all eight listeners, and throws if
 * the bindings were already cleared.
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

public class TeamActivity_ViewBinding implements Unbinder {
  private TeamActivity target;

  private View view2131296958;

  private View view2131296903;

  private View view2131296959;

  private View view2131296498;

  private View view2131296497;

  private View view2131296960;

  private View view2131296495;

  private View view2131296496;

  @UiThread
  public TeamActivity_ViewBinding(TeamActivity target) {
    // The one-argument form uses the activity window's decor view as the lookup root, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamActivity_ViewBinding(final TeamActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step. A missing view or a wrong type
    // throws, and the error message includes the quoted description.
    target.mTitleMiddle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'mTitleMiddle'", TextView.class);
    // tvFamilyAccount is both a bound field and a click source. One lookup is cast to TextView for
    // the field and also stored for unbind.
    view = Utils.findRequiredView(source, R.id.tvFamilyAccount, "field 'tvFamilyAccount' and method 'onViewClicked'");
    target.tvFamilyAccount = Utils.castView(view, R.id.tvFamilyAccount, "field 'tvFamilyAccount'", TextView.class);
    view2131296958 = view;
    // Every listener forwards the clicked view, so the activity tells the eight sources apart only
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mIconMsg and mRecyclerView get no listener, so no view reference is stored for them.
    target.mIconMsg = Utils.findRequiredViewAsType(source, R.id.iconMsg, "field 'mIconMsg'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The views from here on have no field in the activity. They are found only to attach
    // listeners, and each is kept so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.title_left, "method 'onViewClicked'");
    view2131296903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFitnessPartner, "method 'onViewClicked'");
    view2131296959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgRight4, "method 'onViewClicked'");
    view2131296498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgRight3, "method 'onViewClicked'");
    view2131296497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFriendMsg, "method 'onViewClicked'");
    view2131296960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgRight, "method 'onViewClicked'");
    view2131296495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgRight2, "method 'onViewClicked'");
    view2131296496 = view;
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
    TeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a second unbind throws instead of
    // repeating the work.
    this.target = null;

    target.mTitleMiddle = null;
    target.tvFamilyAccount = null;
    target.mIconMsg = null;
    target.mRecyclerView = null;

    // Each of the eight listeners is removed and its reference dropped. The order of these pairs
    // does not matter, because each touches only its own view.
    view2131296958.setOnClickListener(null);
    view2131296958 = null;
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
    view2131296959.setOnClickListener(null);
    view2131296959 = null;
    view2131296498.setOnClickListener(null);
    view2131296498 = null;
    view2131296497.setOnClickListener(null);
    view2131296497 = null;
    view2131296960.setOnClickListener(null);
    view2131296960 = null;
    view2131296495.setOnClickListener(null);
    view2131296495 = null;
    view2131296496.setOnClickListener(null);
    view2131296496 = null;
  }
}
