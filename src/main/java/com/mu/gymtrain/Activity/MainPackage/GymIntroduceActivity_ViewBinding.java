/*
 * Looks up each view GymIntroduceActivity needs under a root view and stores it in the activity's
 * field. Eight of these views get a debounced click listener, and each listener calls the
 * activity's single onViewClicked with the tapped view, so the activity's switch on view id
 * decides the action. The clickable views are also kept in private fields here so unbind can
 * detach every listener later. unbind nulls the activity's fields and these references, and it can
 * run only once.
 */
package com.mu.gymtrain.Activity.MainPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;

public class GymIntroduceActivity_ViewBinding implements Unbinder {
  private GymIntroduceActivity target;

  /**
   * Each of these fields holds one clickable view so unbind can clear its listener; nothing else
   * in this class reads them.
   */
  private View view2131296903;

  private View view2131296906;

  private View view2131297181;

  private View view2131297160;

  private View view2131296766;

  private View view2131296768;

  private View view2131296767;

  private View view2131297144;

  @UiThread
  public GymIntroduceActivity_ViewBinding(GymIntroduceActivity target) {
    // Uses the window's decor view as the search root, and that view holds the content only once
    // the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GymIntroduceActivity_ViewBinding(final GymIntroduceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method if the id is
    // absent, and castView does the same if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    view2131296903 = view;
    // The debounce drops a second tap that arrives before the first is processed, so a quick
    // double tap won't fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title text gets no listener, so no private field keeps it here; unbind only nulls it on
    // the activity.
    target.titleMiddle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'titleMiddle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", ImageView.class);
    view2131296906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mannum, "field 'tvMannum' and method 'onViewClicked'");
    target.tvMannum = Utils.castView(view, R.id.tv_mannum, "field 'tvMannum'", TextView.class);
    view2131297181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_introduce_num, "field 'tvIntroduceNum' and method 'onViewClicked'");
    target.tvIntroduceNum = Utils.castView(view, R.id.tv_introduce_num, "field 'tvIntroduceNum'", TextView.class);
    view2131297160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_introduce_coach, "field 'rlIntroduceCoach' and method 'onViewClicked'");
    target.rlIntroduceCoach = Utils.castView(view, R.id.rl_introduce_coach, "field 'rlIntroduceCoach'", RelativeLayout.class);
    view2131296766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_introduce_gym, "field 'rlIntroduceGym' and method 'onViewClicked'");
    target.rlIntroduceGym = Utils.castView(view, R.id.rl_introduce_gym, "field 'rlIntroduceGym'", RelativeLayout.class);
    view2131296767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_introduce_tools, "field 'rlIntroduceTools' and method 'onViewClicked'");
    target.rlIntroduceTools = Utils.castView(view, R.id.rl_introduce_tools, "field 'rlIntroduceTools'", RelativeLayout.class);
    view2131296768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Taps on the gym name reach the same handler, which starts the gym picker for a result.
    view = Utils.findRequiredView(source, R.id.tv_gymname, "field 'tvGymname' and method 'onViewClicked'");
    target.tvGymname = Utils.castView(view, R.id.tv_gymname, "field 'tvGymname'", TextView.class);
    view2131297144 = view;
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
    GymIntroduceActivity target = this.target;
    // The null check makes a second unbind throw, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity must not touch its bound views, since every one of these
    // fields is null.
    target.titleLeft = null;
    target.titleMiddle = null;
    target.titleRight = null;
    target.tvMannum = null;
    target.tvIntroduceNum = null;
    target.rlIntroduceCoach = null;
    target.rlIntroduceGym = null;
    target.rlIntroduceTools = null;
    target.tvGymname = null;

    // Removing each listener drops the anonymous listener's hold on the activity through the
    // captured target.
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
    view2131296906.setOnClickListener(null);
    view2131296906 = null;
    view2131297181.setOnClickListener(null);
    view2131297181 = null;
    view2131297160.setOnClickListener(null);
    view2131297160 = null;
    view2131296766.setOnClickListener(null);
    view2131296766 = null;
    view2131296767.setOnClickListener(null);
    view2131296767 = null;
    view2131296768.setOnClickListener(null);
    view2131296768 = null;
    view2131297144.setOnClickListener(null);
    view2131297144 = null;
  }
}
