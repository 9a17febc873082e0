/*
 * Binds FamilyAccountSubPageActivity's views with ButterKnife. The constructor finds the tab
 * strip, pager and title text under a root view and stores them in the activity's fields. It also
 * sends clicks on title_left and tvRight to the activity's onViewClicked. unbind undoes this once,
 * clearing the fields and listeners, and a second call throws.
 */
package com.mu.gymtrain.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;

public class FamilyAccountSubPageActivity_ViewBinding implements Unbinder {
  private FamilyAccountSubPageActivity target;

  /**
   * Click-bound views are kept here so unbind can detach their listeners.
   */
  private View titleLeftView;
  private View tvRightView;

  @UiThread
  public FamilyAccountSubPageActivity_ViewBinding(FamilyAccountSubPageActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyAccountSubPageActivity_ViewBinding(final FamilyAccountSubPageActivity target,
      View source) {
    this.target = target;

    View view;
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mTitleMiddle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'mTitleMiddle'", TextView.class);
    // findRequiredView throws if the id is absent; the quoted text names this binding in that
    // error.
    view = Utils.findRequiredView(source, R.id.title_left, "method 'onViewClicked'");
    titleLeftView = view;
    // Debounced: further clicks are ignored until the listener re-enables itself on the next
    // main-thread post.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onViewClicked'");
    tvRightView = view;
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
    FamilyAccountSubPageActivity target = this.target;
    // Checking target before nulling it makes a repeated unbind fail fast instead of touching
    // views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.viewPager = null;
    target.mTitleMiddle = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
