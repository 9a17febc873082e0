/*
 * Fills a TimePickDialogHolder's four views from the inflated layout by id, and in unbind sets
 * them back to null. There are no listeners to attach or remove.
 */
package com.mu.gymtrain.Dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;
import com.mu.gymtrain.Widget.wheelView.TimePicker;

public class TimePickDialogHolder_ViewBinding implements Unbinder {
  private TimePickDialogHolder target;

  @UiThread
  public TimePickDialogHolder_ViewBinding(TimePickDialogHolder target, View source) {
    this.target = target;

    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
    target.tvDialogCancel = Utils.findRequiredViewAsType(source, R.id.tv_dialog_cancel, "field 'tvDialogCancel'", TextView.class);
    target.tvDialogSure = Utils.findRequiredViewAsType(source, R.id.tv_dialog_sure, "field 'tvDialogSure'", TextView.class);
    // The picker is typed as the app's TimePicker widget, so the view with this id in the layout
    // must be that class or the type check throws.
    target.tpDialogContent = Utils.findRequiredViewAsType(source, R.id.tp_dialog_content, "field 'tpDialogContent'", TimePicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimePickDialogHolder target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTitle = null;
    target.tvDialogCancel = null;
    target.tvDialogSure = null;
    target.tpDialogContent = null;
  }
}
