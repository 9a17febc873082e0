/*
 * Binds EquipDetailActivity's seven @BindView fields and releases them. Each required view is
 * looked up by id under the root and checked against its type. unbind clears the held activity
 * first, so a second call throws, and then sets every bound field back to null.
 */
package com.mu.gymtrain.Activity.MainPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;

public class EquipDetailActivity_ViewBinding implements Unbinder {
  private EquipDetailActivity target;

  @UiThread
  public EquipDetailActivity_ViewBinding(EquipDetailActivity target) {
    // Searches the activity window's decor view, which covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipDetailActivity_ViewBinding(EquipDetailActivity target, View source) {
    this.target = target;

    target.titleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", ImageView.class);
    target.titleMiddle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'titleMiddle'", TextView.class);
    target.ivEquipimg = Utils.findRequiredViewAsType(source, R.id.iv_equipimg, "field 'ivEquipimg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // The layout id recy_desc binds to the field recv_desc. Both names must stay as they are
    // unless the layout and the activity change together.
    target.recv_desc = Utils.findRequiredViewAsType(source, R.id.recy_desc, "field 'recv_desc'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleMiddle = null;
    target.ivEquipimg = null;
    target.tvName = null;
    target.tvNums = null;
    target.tvDesc = null;
    target.recv_desc = null;
  }
}
