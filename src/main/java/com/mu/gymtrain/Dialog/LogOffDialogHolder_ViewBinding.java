/*
 * Connects a LogOffDialogHolder to its layout. The close icon and text view are found by id and
 * stored in the holder, close clicks go through a debouncing listener to the no-argument
 * onViewClicked, and unbind reverses all of it.
 */
package com.mu.gymtrain.Dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;

public class LogOffDialogHolder_ViewBinding implements Unbinder {
  private LogOffDialogHolder target;

  private View ivCloseView;

  @UiThread
  public LogOffDialogHolder_ViewBinding(LogOffDialogHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    // Kept apart from the holder's field so unbind can still detach the listener after that field
    // has been cleared.
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogOffDialogHolder target = this.target;
    // Calling unbind twice throws here, since the target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvClose = null;
    target.mText = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
