/*
 * Connects TeamMessageActivity's title, list and refresh-layout fields to views in its layout by
 * id. It also sends title_left clicks to the no-argument onViewClicked. The click view is kept so
 * unbind can remove its listener along with clearing the fields.
 */
package com.mu.gymtrain.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeamMessageActivity_ViewBinding implements Unbinder {
  private TeamMessageActivity target;

  private View view2131296903;

  @UiThread
  public TeamMessageActivity_ViewBinding(TeamMessageActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamMessageActivity_ViewBinding(final TeamMessageActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // This view is bound only for its click and is not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.title_left, "method 'onViewClicked'");
    view2131296903 = view;
    // Uses a debounced listener, so repeated quick taps are dropped before finish can run more
    // than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamMessageActivity target = this.target;
    // Unbinding a second time throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    view2131296903.setOnClickListener(null);
    view2131296903 = null;
  }
}
