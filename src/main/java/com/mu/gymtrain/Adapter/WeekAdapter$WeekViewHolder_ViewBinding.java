/*
 * Looks up the three text views of a WeekAdapter day cell by resource ID, stores them in the
 * holder, and sets them back to null on unbind.
 */
package com.mu.gymtrain.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;

public class WeekAdapter$WeekViewHolder_ViewBinding implements Unbinder {
  private WeekAdapter.WeekViewHolder target;

  @UiThread
  public WeekAdapter$WeekViewHolder_ViewBinding(WeekAdapter.WeekViewHolder target, View source) {
    this.target = target;

    // A missing ID or a view of another class makes the lookup throw, with the quoted field name
    // in the message.
    target.tvWeekday = Utils.findRequiredViewAsType(source, R.id.tv_weekday, "field 'tvWeekday'", TextView.class);
    target.tvMonethDay = Utils.findRequiredViewAsType(source, R.id.tv_moneth_day, "field 'tvMonethDay'", TextView.class);
    target.tvLeftbg = Utils.findRequiredViewAsType(source, R.id.tv_leftbg, "field 'tvLeftbg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeekAdapter.WeekViewHolder target = this.target;
    // Calling unbind twice throws, so the holder cannot be reused after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeekday = null;
    target.tvMonethDay = null;
    target.tvLeftbg = null;
  }
}
