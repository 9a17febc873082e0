/*
 * Connects a WeightHistoricalDatas screen to its title views, refresh container and list. The
 * views are found by id in the given root. A debounced click listener on the title-left view
 * routes taps to onViewClicked. unbind clears the fields and that listener and may run only once.
 */
package com.mu.gymtrain.Activity.MainPackage;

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
import com.mu.gymtrain.Widget.xRefresh.XRefreshView;

public class WeightHistoricalDatas_ViewBinding implements Unbinder {
  private WeightHistoricalDatas target;

  /**
   * Kept so unbind can detach the click listener it installed.
   */
  private View view2131755348;

  @UiThread
  public WeightHistoricalDatas_ViewBinding(WeightHistoricalDatas target) {
    // Searches the window's decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeightHistoricalDatas_ViewBinding(final WeightHistoricalDatas target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout has no such id; castView below also throws if the
    // view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    view2131755348 = view;
    // Debounced so rapid repeated taps produce a single onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleMiddle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'titleMiddle'", TextView.class);
    target.xrfv = Utils.findRequiredViewAsType(source, R.id.xrfv, "field 'xrfv'", XRefreshView.class);
    target.recy_weight_history_datas = Utils.findRequiredViewAsType(source, R.id.recy_weight_history_datas, "field 'recy_weight_history_datas'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeightHistoricalDatas target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleMiddle = null;
    target.xrfv = null;
    target.recy_weight_history_datas = null;

    // Detaching the listener releases the reference it holds to the target.
    view2131755348.setOnClickListener(null);
    view2131755348 = null;
  }
}
