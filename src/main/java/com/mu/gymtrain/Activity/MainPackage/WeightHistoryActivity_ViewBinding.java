/*
 * Connects a WeightHistoryActivity screen to its title, list and refresh layout views and routes
 * title-left taps to the no-argument onViewClicked. Each view is found by id in the given root and
 * cast to the field's type. unbind nulls the fields and detaches the listener, and a second call
 * throws.
 */
package com.mu.gymtrain.Activity.MainPackage;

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

public class WeightHistoryActivity_ViewBinding implements Unbinder {
  private WeightHistoryActivity target;

  /**
   * Held only so unbind can remove its click listener.
   */
  private View view2131755348;

  @UiThread
  public WeightHistoryActivity_ViewBinding(WeightHistoryActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeightHistoryActivity_ViewBinding(final WeightHistoryActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view has the wrong type.
    target.titleMiddle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'titleMiddle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The title-left view gets only a click handler and no field.
    view = Utils.findRequiredView(source, R.id.title_left, "method 'onViewClicked'");
    view2131755348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view, so the tapped view is dropped.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeightHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMiddle = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listener releases its hold on the target.
    view2131755348.setOnClickListener(null);
    view2131755348 = null;
  }
}
