/*
 * Connects MainTopView's fields to the views in its inflated layout and routes clicks to
 * onViewClicked. The constructor looks up each id in the source view, checks its type, and assigns
 * it to the matching field. For the eight clickable views it also keeps a reference and installs a
 * debouncing listener that forwards the clicked view. unbind clears every field and detaches those
 * listeners, and throws if it is called a second time.
 */
package com.mu.gymtrain.Widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;

public class MainTopView_ViewBinding implements Unbinder {
  private MainTopView target;

  /**
   * Each clickable view is kept here only so that unbind can remove its click listener.
   */
  private View view2131296597;

  private View view2131296598;

  private View view2131296599;

  private View view2131296600;

  private View view2131296601;

  private View view2131296770;

  private View view2131296785;

  private View view2131297180;

  @UiThread
  public MainTopView_ViewBinding(MainTopView target) {
    // Uses the view itself as the lookup root, so the ids must be found inside MainTopView's own
    // hierarchy.
    this(target, target);
  }

  @UiThread
  public MainTopView_ViewBinding(final MainTopView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView throws if the view is not the
    // expected type; the description string appears in that error.
    view = Utils.findRequiredView(source, R.id.ll_main_gym, "field 'llMainGym' and method 'onViewClicked'");
    target.llMainGym = Utils.castView(view, R.id.ll_main_gym, "field 'llMainGym'", LinearLayout.class);
    view2131296597 = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are not clickable are only assigned to their field, with no stored reference.
    target.tvMannum = Utils.findRequiredViewAsType(source, R.id.tv_mannum, "field 'tvMannum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_main_num, "field 'llMainNum' and method 'onViewClicked'");
    target.llMainNum = Utils.castView(view, R.id.ll_main_num, "field 'llMainNum'", LinearLayout.class);
    view2131296598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_weight, "field 'llMainWeight' and method 'onViewClicked'");
    target.llMainWeight = Utils.castView(view, R.id.ll_main_weight, "field 'llMainWeight'", LinearLayout.class);
    view2131296601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_public, "field 'llMainPublic' and method 'onViewClicked'");
    target.llMainPublic = Utils.castView(view, R.id.ll_main_public, "field 'llMainPublic'", LinearLayout.class);
    view2131296600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_private, "field 'llMainPrivate' and method 'onViewClicked'");
    target.llMainPrivate = Utils.castView(view, R.id.ll_main_private, "field 'llMainPrivate'", LinearLayout.class);
    view2131296599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMsgwarn1 = Utils.findRequiredViewAsType(source, R.id.tv_msgwarn1, "field 'tvMsgwarn1'", TextView.class);
    target.tvMsgwarn2 = Utils.findRequiredViewAsType(source, R.id.tv_msgwarn2, "field 'tvMsgwarn2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rpv_publiccourse, "field 'rpvPublicCourse' and method 'onViewClicked'");
    target.rpvPublicCourse = Utils.castView(view, R.id.rpv_publiccourse, "field 'rpvPublicCourse'", RedpointView.class);
    view2131296785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLineleft = Utils.findRequiredViewAsType(source, R.id.tv_lineleft, "field 'tvLineleft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_maintop_privatecourse, "field 'tvPrivateCourse' and method 'onViewClicked'");
    target.tvPrivateCourse = Utils.castView(view, R.id.tv_maintop_privatecourse, "field 'tvPrivateCourse'", TextView.class);
    view2131297180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLineright = Utils.findRequiredViewAsType(source, R.id.tv_lineright, "field 'tvLineright'", TextView.class);
    target.recyWeek = Utils.findRequiredViewAsType(source, R.id.recy_week, "field 'recyWeek'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_msgwarn, "field 'rlMsgWarn' and method 'onViewClicked'");
    target.rlMsgWarn = Utils.castView(view, R.id.rl_msgwarn, "field 'rlMsgWarn'", RelativeLayout.class);
    view2131296770 = view;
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
    MainTopView target = this.target;
    // target doubles as a bound flag, so a second unbind fails instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means any later use of these views in MainTopView throws a
    // NullPointerException rather than touching an unbound layout.
    target.llMainGym = null;
    target.tvMannum = null;
    target.llMainNum = null;
    target.llMainWeight = null;
    target.llMainPublic = null;
    target.llMainPrivate = null;
    target.tvMsgwarn1 = null;
    target.tvMsgwarn2 = null;
    target.rpvPublicCourse = null;
    target.tvLineleft = null;
    target.tvPrivateCourse = null;
    target.tvLineright = null;
    target.recyWeek = null;
    target.rlMsgWarn = null;

    // Removing the listeners breaks the views' references back to target through the anonymous
    // listeners.
    view2131296597.setOnClickListener(null);
    view2131296597 = null;
    view2131296598.setOnClickListener(null);
    view2131296598 = null;
    view2131296601.setOnClickListener(null);
    view2131296601 = null;
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
    view2131296599.setOnClickListener(null);
    view2131296599 = null;
    view2131296785.setOnClickListener(null);
    view2131296785 = null;
    view2131297180.setOnClickListener(null);
    view2131297180 = null;
    view2131296770.setOnClickListener(null);
    view2131296770 = null;
  }
}
