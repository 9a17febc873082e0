/*
 * Connects a CancelTipDialog to its inflated layout. The constructor finds each view by id, stores
 * it in the holder and routes close-icon clicks to onViewClicked; unbind later clears those
 * references and the listener.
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

public class CancelTipDialog_ViewBinding implements Unbinder {
  private CancelTipDialog target;

  private View ivCloseView;

  @UiThread
  public CancelTipDialog_ViewBinding(CancelTipDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no such id or the view has the wrong type; the string only feeds
    // that error message.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so the holder's switch can branch on its id.
        target.onViewClicked(p0);
      }
    });
    target.tvDialogCancel = Utils.findRequiredViewAsType(source, R.id.tv_dialog_cancel, "field 'tvDialogCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelTipDialog target = this.target;
    // A second unbind call fails here, since the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvDialogCancel = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
