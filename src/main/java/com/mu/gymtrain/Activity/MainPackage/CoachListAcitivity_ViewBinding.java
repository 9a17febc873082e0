/*
 * Connects the coach list screen's views to the fields of a CoachListAcitivity and removes that
 * wiring again. The constructor looks up eight views by id under a root view. Four of them, the
 * back icon, both tab labels and the sort label, also get click listeners that all call the
 * activity's onViewClicked with the clicked view. unbind clears each field, detaches those
 * listeners and may run only once.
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

public class CoachListAcitivity_ViewBinding implements Unbinder {
  private CoachListAcitivity target;

  /**
   * The four views with listeners are kept here so unbind can detach them.
   */
  private View titleLeftView;
  private View tvPubliccoachView;
  private View tvPrivatecoachView;
  private View tvSelectView;

  @UiThread
  public CoachListAcitivity_ViewBinding(CoachListAcitivity target) {
    // The decor view is the root, so lookups cover the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoachListAcitivity_ViewBinding(final CoachListAcitivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing under source; the message names both the field and the click
    // method it feeds.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    titleLeftView = view;
    // Each debounced listener forwards to the same onViewClicked, which tells views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleMiddle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'titleMiddle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_publiccoach, "field 'tvPubliccoach' and method 'onViewClicked'");
    target.tvPubliccoach = Utils.castView(view, R.id.tv_publiccoach, "field 'tvPubliccoach'", TextView.class);
    tvPubliccoachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLineleft = Utils.findRequiredViewAsType(source, R.id.tv_lineleft, "field 'tvLineleft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_privatecoach, "field 'tvPrivatecoach' and method 'onViewClicked'");
    target.tvPrivatecoach = Utils.castView(view, R.id.tv_privatecoach, "field 'tvPrivatecoach'", TextView.class);
    tvPrivatecoachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLineright = Utils.findRequiredViewAsType(source, R.id.tv_lineright, "field 'tvLineright'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    tvSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list is only looked up, since it has no click binding here.
    target.recyCoach = Utils.findRequiredViewAsType(source, R.id.recy_coach, "field 'recyCoach'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoachListAcitivity target = this.target;
    // A repeated unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleMiddle = null;
    target.tvPubliccoach = null;
    target.tvLineleft = null;
    target.tvPrivatecoach = null;
    target.tvLineright = null;
    target.tvSelect = null;
    target.recyCoach = null;

    // Removing the listeners releases the anonymous classes that hold the activity.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    tvPubliccoachView.setOnClickListener(null);
    tvPubliccoachView = null;
    tvPrivatecoachView.setOnClickListener(null);
    tvPrivatecoachView = null;
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
  }
}
