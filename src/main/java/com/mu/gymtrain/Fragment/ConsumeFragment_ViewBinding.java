/*
 * Fills ConsumeFragment's refreshLayout and recyOnly fields with the views found under source, and
 * unbind releases them again so the fragment stops holding its old view hierarchy.
 */
package com.mu.gymtrain.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConsumeFragment_ViewBinding implements Unbinder {
  private ConsumeFragment target;

  @UiThread
  public ConsumeFragment_ViewBinding(ConsumeFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyOnly = Utils.findRequiredViewAsType(source, R.id.recy_only, "field 'recyOnly'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumeFragment target = this.target;
    // unbind runs once: the first call clears target, so any second call throws here instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyOnly = null;
  }
}
