/*
 * Binds MineFragment's views from a source view: nineteen are stored in the fragment's fields, and
 * twelve clickable views get a listener that forwards each click to the fragment's single
 * onViewClicked. The constructor does all lookups at once and throws if any required id is
 * missing. unbind is the other half: it nulls every field it set, removes every listener it added
 * through the views kept in this class, and may be called only once.
 */
package com.mu.gymtrain.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;
import com.mu.gymtrain.Widget.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding already released.
   */
  private MineFragment target;

  /**
   * Each of these fields keeps one clickable view so unbind can remove its listener; the llVersion
   * view is held only here, not on the fragment.
   */
  private View view2131297204;

  private View view2131297210;

  private View view2131297207;

  private View view2131297211;

  private View view2131297206;

  private View view2131297208;

  private View view2131297203;

  private View view2131297175;

  private View view2131296559;

  private View view2131297036;

  private View view2131297024;

  private View view2131296594;

  /**
   * Must run on the main thread; source must contain every id looked up below, and the first
   * missing one stops binding with an exception, leaving the fields set before it in place.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: find it, cast it into the fragment's field, keep it for
    // unbind, then attach the listener.
    View view;
    // findRequiredViewAsType finds and casts in one call; it is used for the views that only show
    // data and take no click.
    target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tvTimes'", TextView.class);
    target.tvFrindnum = Utils.findRequiredViewAsType(source, R.id.tv_frindnum, "field 'tvFrindnum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.titleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", ImageView.class);
    target.titleMiddle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'titleMiddle'", TextView.class);
    // The description names both the field and the method, and appears in the exception message if
    // tv_person_achieve is missing.
    view = Utils.findRequiredView(source, R.id.tv_person_achieve, "field 'tvPersonAchieve' and method 'onViewClicked'");
    // castView checks the type separately from the lookup, so a wrong view class gets its own
    // error naming the field.
    target.tvPersonAchieve = Utils.castView(view, R.id.tv_person_achieve, "field 'tvPersonAchieve'", TextView.class);
    view2131297204 = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled on the
    // main thread, and its flag is shared by all such listeners, so a quick second tap, even on
    // another view, is ignored. Every listener forwards to the same onViewClicked, which must tell
    // the views apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_person_course, "field 'tvPersonCourse' and method 'onViewClicked'");
    target.tvPersonCourse = Utils.castView(view, R.id.tv_person_course, "field 'tvPersonCourse'", TextView.class);
    view2131297210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_person_consume, "field 'tvPersonConsume' and method 'onViewClicked'");
    target.tvPersonConsume = Utils.castView(view, R.id.tv_person_consume, "field 'tvPersonConsume'", TextView.class);
    view2131297207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_person_frinds, "field 'tvPersonFrinds' and method 'onViewClicked'");
    target.tvPersonFrinds = Utils.castView(view, R.id.tv_person_frinds, "field 'tvPersonFrinds'", TextView.class);
    view2131297211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_person_advise, "field 'tvPersonAdvise' and method 'onViewClicked'");
    target.tvPersonAdvise = Utils.castView(view, R.id.tv_person_advise, "field 'tvPersonAdvise'", TextView.class);
    view2131297206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_person_coupon, "field 'tvPersonCoupon' and method 'onViewClicked'");
    target.tvPersonCoupon = Utils.castView(view, R.id.tv_person_coupon, "field 'tvPersonCoupon'", TextView.class);
    view2131297208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_person_about, "field 'tvPersonAbout' and method 'onViewClicked'");
    target.tvPersonAbout = Utils.castView(view, R.id.tv_person_about, "field 'tvPersonAbout'", TextView.class);
    view2131297203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    view2131297175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_next, "field 'ivUserNext' and method 'onViewClicked'");
    target.ivUserNext = Utils.castView(view, R.id.iv_user_next, "field 'ivUserNext'", ImageView.class);
    view2131296559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain display views again: these two get no listener, so nothing for them is kept for
    // unbind.
    target.imgMessage = Utils.findRequiredViewAsType(source, R.id.imgMessage, "field 'imgMessage'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvVersion, "field 'tvVersion' and method 'onViewClicked'");
    target.tvVersion = Utils.castView(view, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    view2131297036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTeamBenefits, "field 'tvTeamBenefits' and method 'onViewClicked'");
    target.tvTeamBenefits = Utils.castView(view, R.id.tvTeamBenefits, "field 'tvTeamBenefits'", TextView.class);
    view2131297024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llVersion only needs a click handler: no field on the fragment receives it, so the kept view
    // is the one reference unbind can use.
    view = Utils.findRequiredView(source, R.id.llVersion, "method 'onViewClicked'");
    view2131296594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * CallSuper means an override must call this; a second call throws rather than touching
   * already-cleared views.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the check above rejects every later call.
    this.target = null;

    // Dropping the field references lets the old view hierarchy be collected while the fragment
    // object lives on.
    target.tvTimes = null;
    target.tvFrindnum = null;
    target.tvName = null;
    target.civHead = null;
    target.titleLeft = null;
    target.titleMiddle = null;
    target.tvPersonAchieve = null;
    target.tvPersonCourse = null;
    target.tvPersonConsume = null;
    target.tvPersonFrinds = null;
    target.tvPersonAdvise = null;
    target.tvPersonCoupon = null;
    target.tvPersonAbout = null;
    target.tvLogout = null;
    target.ivUserNext = null;
    target.imgMessage = null;
    target.tvAge = null;
    target.tvVersion = null;
    target.tvTeamBenefits = null;

    // Each listener captures target, so it must be removed for the views to stop calling into the
    // fragment; the kept field is then nulled as well.
    view2131297204.setOnClickListener(null);
    view2131297204 = null;
    view2131297210.setOnClickListener(null);
    view2131297210 = null;
    view2131297207.setOnClickListener(null);
    view2131297207 = null;
    view2131297211.setOnClickListener(null);
    view2131297211 = null;
    view2131297206.setOnClickListener(null);
    view2131297206 = null;
    view2131297208.setOnClickListener(null);
    view2131297208 = null;
    view2131297203.setOnClickListener(null);
    view2131297203 = null;
    view2131297175.setOnClickListener(null);
    view2131297175 = null;
    view2131296559.setOnClickListener(null);
    view2131296559 = null;
    view2131297036.setOnClickListener(null);
    view2131297036 = null;
    view2131297024.setOnClickListener(null);
    view2131297024 = null;
    // The llVersion view has no fragment field, so this is where its listener and last reference
    // are released.
    view2131296594.setOnClickListener(null);
    view2131296594 = null;
  }
}
