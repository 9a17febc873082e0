/*
 * Binds FamilyMemberActivity's views with ButterKnife. The constructor fills the title, avatar,
 * name, age, remove, tab and pager fields from a root view. It routes clicks on tvRemove and
 * title_left to the activity's onViewClicked(View). unbind clears those seven fields and both
 * listeners, and can run only once per instance.
 */
package com.mu.gymtrain.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;

public class FamilyMemberActivity_ViewBinding implements Unbinder {
  private FamilyMemberActivity target;

  private View tvRemoveView;
  private View titleLeftView;

  @UiThread
  public FamilyMemberActivity_ViewBinding(FamilyMemberActivity target) {
    // The decor view root lets lookups reach any id in the activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyMemberActivity_ViewBinding(final FamilyMemberActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleMiddle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'mTitleMiddle'", TextView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tvAge, "field 'mTvAge'", TextView.class);
    // tvRemove is both a field and a click target. It is found once, cast to TextView (which
    // throws on a type mismatch) and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tvRemove, "field 'mTvRemove' and method 'onViewClicked'");
    target.mTvRemove = Utils.castView(view, R.id.tvRemove, "field 'mTvRemove'", TextView.class);
    tvRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.tabConsumeLayout = Utils.findRequiredViewAsType(source, R.id.tab_consume_layout, "field 'tabConsumeLayout'", TabLayout.class);
    target.vpContentConsume = Utils.findRequiredViewAsType(source, R.id.vp_content_consume, "field 'vpContentConsume'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.title_left, "method 'onViewClicked'");
    titleLeftView = view;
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
    FamilyMemberActivity target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleMiddle = null;
    target.mAvatar = null;
    target.mTvName = null;
    target.mTvAge = null;
    target.mTvRemove = null;
    target.tabConsumeLayout = null;
    target.vpContentConsume = null;

    // Removing the listeners stops the views from holding this binding and its target.
    tvRemoveView.setOnClickListener(null);
    tvRemoveView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
