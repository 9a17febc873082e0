/*
 * Connects a PubClazzItemAdapter row holder to its six layout views with ButterKnife. The
 * constructor finds and type-checks each view by id, and unbind clears them all once.
 */
package com.mu.gymtrain.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;

public class PubClazzItemAdapter$PubClazzItemViewHolder_ViewBinding implements Unbinder {
  private PubClazzItemAdapter.PubClazzItemViewHolder target;

  @UiThread
  public PubClazzItemAdapter$PubClazzItemViewHolder_ViewBinding(
      PubClazzItemAdapter.PubClazzItemViewHolder target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the id is missing from source or the view is
    // of another class.
    target.ivSuc = Utils.findRequiredViewAsType(source, R.id.iv_suc, "field 'ivSuc'", ImageView.class);
    target.tvClazzname = Utils.findRequiredViewAsType(source, R.id.tv_clazzname, "field 'tvClazzname'", TextView.class);
    target.tvCoachname = Utils.findRequiredViewAsType(source, R.id.tv_coachname, "field 'tvCoachname'", TextView.class);
    target.tvClassnum = Utils.findRequiredViewAsType(source, R.id.tv_classnum, "field 'tvClassnum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // rl_root is the card container whose width the holder resizes and whose clicks the adapter
    // handles.
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields makes a second unbind throw "Bindings already cleared."
    PubClazzItemAdapter.PubClazzItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSuc = null;
    target.tvClazzname = null;
    target.tvCoachname = null;
    target.tvClassnum = null;
    target.tvPrice = null;
    target.rl_root = null;
  }
}
