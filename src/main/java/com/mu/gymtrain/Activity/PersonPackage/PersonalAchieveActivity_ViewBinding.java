/*
 * Binds the views of PersonalAchieveActivity from a root view and routes taps to its
 * onViewClicked. The constructor looks up each required view, assigns it to the activity's field
 * and, for the eight clickable ones, also keeps it in a private field and installs a debouncing
 * click listener. unbind reverses this: it clears the activity's fields, detaches those listeners
 * and drops its own references. It must be called at most once and only after construction, since
 * the second call throws.
 */
package com.mu.gymtrain.Activity.PersonPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;
import com.mu.gymtrain.Widget.CircleImageView;

public class PersonalAchieveActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private PersonalAchieveActivity target;

  /**
   * This and the seven fields below keep each clickable view so unbind can remove its listener
   * without looking the view up again.
   */
  private View view2131296903;

  private View view2131297057;

  private View view2131297054;

  private View view2131297053;

  private View view2131297234;

  private View view2131297235;

  private View view2131297232;

  private View view2131297233;

  /**
   * Uses the window's decor view as the root, so every id below is searched in the whole activity
   * layout.
   */
  @UiThread
  public PersonalAchieveActivity_ViewBinding(PersonalAchieveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is absent or the view has the wrong type, so a layout
   * missing any of these views fails here rather than later.
   */
  @UiThread
  public PersonalAchieveActivity_ViewBinding(final PersonalAchieveActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is looked up once and used twice: cast into the activity field and kept for
    // unbinding, since it also carries a click handler.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    view2131296903 = view;
    // The debouncing listener drops clicks that arrive before a previous one has been dispatched,
    // so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views only need a field, so they are looked up and cast in one step and get no
    // listener.
    target.titleMiddle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'titleMiddle'", TextView.class);
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.progressTimelong = Utils.findRequiredViewAsType(source, R.id.progress_timelong, "field 'progressTimelong'", ProgressBar.class);
    target.tvTimelong = Utils.findRequiredViewAsType(source, R.id.tv_timelong, "field 'tvTimelong'", TextView.class);
    // The seven clickable views below repeat the same pattern as titleLeft and all share the
    // single onViewClicked method, which tells them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.tv_achieve_weight, "field 'tvAchieveWeight' and method 'onViewClicked'");
    target.tvAchieveWeight = Utils.castView(view, R.id.tv_achieve_weight, "field 'tvAchieveWeight'", TextView.class);
    view2131297057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_achieve_public, "field 'tvAchievePublic' and method 'onViewClicked'");
    target.tvAchievePublic = Utils.castView(view, R.id.tv_achieve_public, "field 'tvAchievePublic'", TextView.class);
    view2131297054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_achieve_private, "field 'tvAchievePrivate' and method 'onViewClicked'");
    target.tvAchievePrivate = Utils.castView(view, R.id.tv_achieve_private, "field 'tvAchievePrivate'", TextView.class);
    view2131297053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_wxchat, "field 'tvShareWxchat' and method 'onViewClicked'");
    target.tvShareWxchat = Utils.castView(view, R.id.tv_share_wxchat, "field 'tvShareWxchat'", TextView.class);
    view2131297234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_wxzone, "field 'tvShareWxzone' and method 'onViewClicked'");
    target.tvShareWxzone = Utils.castView(view, R.id.tv_share_wxzone, "field 'tvShareWxzone'", TextView.class);
    view2131297235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_qq, "field 'tvShareQq' and method 'onViewClicked'");
    target.tvShareQq = Utils.castView(view, R.id.tv_share_qq, "field 'tvShareQq'", TextView.class);
    view2131297232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_qqzone, "field 'tvShareQqzone' and method 'onViewClicked'");
    target.tvShareQqzone = Utils.castView(view, R.id.tv_share_qqzone, "field 'tvShareQqzone'", TextView.class);
    view2131297233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local and nulls the field first, so the state check above holds even if
    // clearing below fails midway.
    PersonalAchieveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the views be collected along with the activity.
    target.titleLeft = null;
    target.titleMiddle = null;
    target.civHead = null;
    target.tvName = null;
    target.progressTimelong = null;
    target.tvTimelong = null;
    target.tvAchieveWeight = null;
    target.tvAchievePublic = null;
    target.tvAchievePrivate = null;
    target.tvShareWxchat = null;
    target.tvShareWxzone = null;
    target.tvShareQq = null;
    target.tvShareQqzone = null;

    // Removing each listener matters because every listener captures the activity; the stored
    // views are then dropped too.
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
    view2131297057.setOnClickListener(null);
    view2131297057 = null;
    view2131297054.setOnClickListener(null);
    view2131297054 = null;
    view2131297053.setOnClickListener(null);
    view2131297053 = null;
    view2131297234.setOnClickListener(null);
    view2131297234 = null;
    view2131297235.setOnClickListener(null);
    view2131297235 = null;
    view2131297232.setOnClickListener(null);
    view2131297232 = null;
    view2131297233.setOnClickListener(null);
    view2131297233 = null;
  }
}
