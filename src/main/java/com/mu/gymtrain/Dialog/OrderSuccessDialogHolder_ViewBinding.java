/*
 * Binds an OrderSuccessDialogHolder to its layout. For each of the five clickable views it finds
 * the view by id, stores it in the holder, keeps its own reference and attaches a debouncing
 * listener that forwards the view to onViewClicked. unbind clears the holder's fields first and
 * then detaches each listener through the references kept here.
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

public class OrderSuccessDialogHolder_ViewBinding implements Unbinder {
  private OrderSuccessDialogHolder target;

  /**
   * These five references exist only so unbind can remove the listeners after the holder's fields
   * have been set to null.
   */
  private View ivCloseView;

  private View tvShareWxchatView;

  private View tvShareWxzoneView;

  private View tvShareQqView;

  private View tvShareQqzoneView;

  @UiThread
  public OrderSuccessDialogHolder_ViewBinding(OrderSuccessDialogHolder target, View source) {
    this.target = target;

    // One local variable is reused for each lookup in turn, so each listener is set right after
    // its own view is found.
    View view;
    // Throws, naming the field and method, if the id is absent, so a layout missing any of the
    // five views fails here.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards its own view, which is how the single handler knows which of the
        // five was clicked.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_wxchat, "field 'tvShareWxchat' and method 'onViewClicked'");
    target.tvShareWxchat = Utils.castView(view, R.id.tv_share_wxchat, "field 'tvShareWxchat'", TextView.class);
    tvShareWxchatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_wxzone, "field 'tvShareWxzone' and method 'onViewClicked'");
    target.tvShareWxzone = Utils.castView(view, R.id.tv_share_wxzone, "field 'tvShareWxzone'", TextView.class);
    tvShareWxzoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_qq, "field 'tvShareQq' and method 'onViewClicked'");
    target.tvShareQq = Utils.castView(view, R.id.tv_share_qq, "field 'tvShareQq'", TextView.class);
    tvShareQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_qqzone, "field 'tvShareQqzone' and method 'onViewClicked'");
    target.tvShareQqzone = Utils.castView(view, R.id.tv_share_qqzone, "field 'tvShareQqzone'", TextView.class);
    tvShareQqzoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSuccessDialogHolder target = this.target;
    // After one unbind the target is null, so a repeated call throws rather than touching views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvShareWxchat = null;
    target.tvShareWxzone = null;
    target.tvShareQq = null;
    target.tvShareQqzone = null;

    // Each view is detached from its listener and released, so the binding holds no views after
    // unbind.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvShareWxchatView.setOnClickListener(null);
    tvShareWxchatView = null;
    tvShareWxzoneView.setOnClickListener(null);
    tvShareWxzoneView = null;
    tvShareQqView.setOnClickListener(null);
    tvShareQqView = null;
    tvShareQqzoneView.setOnClickListener(null);
    tvShareQqzoneView = null;
  }
}
