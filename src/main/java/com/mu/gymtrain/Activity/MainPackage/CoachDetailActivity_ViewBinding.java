/*
 * Wires the coach detail screen's views into the fields of a CoachDetailActivity and removes that
 * wiring again. The constructor looks up each view by id under a root view and stores it in the
 * activity. Three of the views, the back icon, the detail text and the all-comments text, also get
 * click listeners that all call the activity's onViewClicked with the clicked view. unbind must be
 * called at most once after construction: it clears every field it set and detaches those three
 * listeners.
 */
package com.mu.gymtrain.Activity.MainPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;
import com.mu.gymtrain.Widget.CircleImageView;
import com.mu.gymtrain.Widget.RatingBar;

public class CoachDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private CoachDetailActivity target;

  /**
   * Kept only for the views that got click listeners, so unbind can detach those listeners.
   */
  private View titleLeftView;
  private View tvDetailView;
  private View tvAllCommentView;

  @UiThread
  public CoachDetailActivity_ViewBinding(CoachDetailActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole view tree
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoachDetailActivity_ViewBinding(final CoachDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view under source has this id; the description names both the
    // field and the click method because this one view serves both.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    titleLeftView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so one tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDetail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tvDetail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one step, so nothing extra is kept
    // for unbind.
    target.titleMiddle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'titleMiddle'", TextView.class);
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.tvCoachName = Utils.findRequiredViewAsType(source, R.id.tv_coach_name, "field 'tvCoachName'", TextView.class);
    target.tvCoachbirth = Utils.findRequiredViewAsType(source, R.id.tv_coachbirth, "field 'tvCoachbirth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAllComment, "field 'tvAllComment' and method 'onViewClicked'");
    target.tvAllComment = Utils.castView(view, R.id.tvAllComment, "field 'tvAllComment'", TextView.class);
    tvAllCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCoachlevel = Utils.findRequiredViewAsType(source, R.id.tv_coachlevel, "field 'tvCoachlevel'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.rbContent = Utils.findRequiredViewAsType(source, R.id.rbContent, "field 'rbContent'", RatingBar.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tvName2, "field 'tvName2'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tvTime2, "field 'tvTime2'", TextView.class);
    target.tvComment2 = Utils.findRequiredViewAsType(source, R.id.tvComment2, "field 'tvComment2'", TextView.class);
    target.rbContent2 = Utils.findRequiredViewAsType(source, R.id.rbContent2, "field 'rbContent2'", RatingBar.class);
    target.avatar2 = Utils.findRequiredViewAsType(source, R.id.avatar2, "field 'avatar2'", ImageView.class);
    target.clLayout = Utils.findRequiredViewAsType(source, R.id.clLayout, "field 'clLayout'", ConstraintLayout.class);
    target.clLayout2 = Utils.findRequiredViewAsType(source, R.id.clLayout2, "field 'clLayout2'", ConstraintLayout.class);
    target.rtvCoach = Utils.findRequiredViewAsType(source, R.id.rtv_coach, "field 'rtvCoach'", RatingBar.class);
    target.recyClazz = Utils.findRequiredViewAsType(source, R.id.recy_clazz, "field 'recyClazz'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.llMid = Utils.findRequiredViewAsType(source, R.id.ll_mid, "field 'llMid'", LinearLayout.class);
    target.thsvMain = Utils.findRequiredViewAsType(source, R.id.thsv_main, "field 'thsvMain'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoachDetailActivity target = this.target;
    // A second unbind, or one after the target is gone, fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding never reaches the activity again
    // even if a later step throws.
    this.target = null;

    target.titleLeft = null;
    target.tvDetail = null;
    target.titleMiddle = null;
    target.civHead = null;
    target.tvCoachName = null;
    target.tvCoachbirth = null;
    target.tvAllComment = null;
    target.tvCoachlevel = null;
    target.tvTime = null;
    target.tvName = null;
    target.tvComment = null;
    target.rbContent = null;
    target.avatar = null;
    target.tvName2 = null;
    target.tvTime2 = null;
    target.tvComment2 = null;
    target.rbContent2 = null;
    target.avatar2 = null;
    target.clLayout = null;
    target.clLayout2 = null;
    target.rtvCoach = null;
    target.recyClazz = null;
    target.recyclerView = null;
    target.iv_bg = null;
    target.llMid = null;
    target.thsvMain = null;

    // Detaching the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    tvAllCommentView.setOnClickListener(null);
    tvAllCommentView = null;
  }
}
