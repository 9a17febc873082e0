/*
 * Binds RegistActivity's fields to its layout views and sends clicks on title_left,
 * tv_forget_vercode, bt_login and llAgreement to the single onViewClicked(View), which branches on
 * the clicked id. Each clicked view is kept in its own field so that unbind can remove its
 * listener. unbind clears all fields and throws if called a second time.
 */
package com.mu.gymtrain.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;

public class RegistActivity_ViewBinding implements Unbinder {
  private RegistActivity target;

  private View view2131296903;

  private View view2131297132;

  private View view2131296335;

  private View view2131296586;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    // The one-argument form looks views up from the activity window's decor view, so the layout
    // must already be set. Any required view that is missing makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    // title_left both fills the titleLeft field and gets a listener. One lookup is cast for the
    // field and also stored for unbind.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    view2131296903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view. It is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    // These two text fields get no listener, so they need no stored view reference.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVercode = Utils.findRequiredViewAsType(source, R.id.et_vercode, "field 'etVercode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_vercode, "field 'tvForgetVercode' and method 'onViewClicked'");
    target.tvForgetVercode = Utils.castView(view, R.id.tv_forget_vercode, "field 'tvForgetVercode'", TextView.class);
    view2131297132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    view2131296335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llAgreement has no field in the activity. It is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.llAgreement, "method 'onViewClicked'");
    view2131296586 = view;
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
    RegistActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind fails here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.etPhone = null;
    target.etVercode = null;
    target.tvForgetVercode = null;
    target.btLogin = null;

    // Each stored view has its listener removed before the reference is dropped, so no listener
    // keeps the activity reachable.
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
    view2131297132.setOnClickListener(null);
    view2131297132 = null;
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
    view2131296586.setOnClickListener(null);
    view2131296586 = null;
  }
}
