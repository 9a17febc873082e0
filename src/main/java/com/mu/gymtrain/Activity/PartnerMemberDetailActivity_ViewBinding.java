/*
 * Binds PartnerMemberDetailActivity's six view fields from a root view and connects tvRemove and
 * title_left to onViewClicked with debouncing listeners. The constructors are marked for the UI
 * thread, and every lookup is required, so a layout lacking any of these ids fails binding. unbind
 * reverses the binding once and throws if called again.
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

public class PartnerMemberDetailActivity_ViewBinding implements Unbinder {
  private PartnerMemberDetailActivity target;

  private View tvRemoveView;

  private View titleLeftView;

  @UiThread
  public PartnerMemberDetailActivity_ViewBinding(PartnerMemberDetailActivity target) {
    // Defaults the lookup root to the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartnerMemberDetailActivity_ViewBinding(final PartnerMemberDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleMiddle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'mTitleMiddle'", TextView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tvAge, "field 'mTvAge'", TextView.class);
    // tvRemove is needed both as a field and as a click source, so it is found once, cast for the
    // field and kept in tvRemoveView for unbind.
    view = Utils.findRequiredView(source, R.id.tvRemove, "field 'mTvRemove' and method 'onViewClicked'");
    target.mTvRemove = Utils.castView(view, R.id.tvRemove, "field 'mTvRemove'", TextView.class);
    tvRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // title_left is bound only for its click; no activity field holds it.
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
    PartnerMemberDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleMiddle = null;
    target.mAvatar = null;
    target.mTvName = null;
    target.mTvAge = null;
    target.mTvRemove = null;
    target.recyclerView = null;

    // Listeners are detached through the saved views because the activity's fields were already
    // set to null above.
    tvRemoveView.setOnClickListener(null);
    tvRemoveView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
