/*
 * Binds the six views of a weight history row (the content area, the delete button and four value
 * labels) to the holder's fields by resource ID, and clears them on unbind. WeightViewHolder reads
 * lyContent in its own constructor, so it depends on these fields being filled first.
 */
package com.mu.gymtrain.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;

public class WeightHistoryDatasAdapter$WeightViewHolder_ViewBinding implements Unbinder {
  private WeightHistoryDatasAdapter.WeightViewHolder target;

  @UiThread
  public WeightHistoryDatasAdapter$WeightViewHolder_ViewBinding(
      WeightHistoryDatasAdapter.WeightViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the ID is missing from the layout or the
    // view is another class.
    target.lyContent = Utils.findRequiredViewAsType(source, R.id.weight_history_content, "field 'lyContent'", LinearLayout.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.weight_history_weight, "field 'tvWeight'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.weight_history_date, "field 'tvDate'", TextView.class);
    target.tvTizhi = Utils.findRequiredViewAsType(source, R.id.weight_history_tizhi, "field 'tvTizhi'", TextView.class);
    target.tvShuifen = Utils.findRequiredViewAsType(source, R.id.weight_history_shuifen, "field 'tvShuifen'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeightHistoryDatasAdapter.WeightViewHolder target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyContent = null;
    target.tv_delete = null;
    target.tvWeight = null;
    target.tvDate = null;
    target.tvTizhi = null;
    target.tvShuifen = null;
  }
}
