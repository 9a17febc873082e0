/*
 * Binds LoginActivity's views and click handlers. It fills the activity's fields for the phone,
 * code, code button, register and login views. Four views are wired to the activity's
 * onViewClicked through debounced click listeners, and each is kept in a field of this binding.
 * unbind() can then null the activity's fields and detach those listeners, and it may run only
 * once.
 */
package com.mu.gymtrain.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131297132;

  private View view2131297227;

  private View view2131296335;

  private View view2131297041;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Delegates to the two-argument constructor, using the window's decor view as the root to
    // search for ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVercode = Utils.findRequiredViewAsType(source, R.id.et_vercode, "field 'etVercode'", EditText.class);
    // One lookup serves both the field and the click handler, so the error message names both.
    // castView then checks the view's type before it is assigned to the field.
    view = Utils.findRequiredView(source, R.id.tv_forget_vercode, "field 'tvForgetVercode' and method 'onViewClicked'");
    target.tvForgetVercode = Utils.castView(view, R.id.tv_forget_vercode, "field 'tvForgetVercode'", TextView.class);
    view2131297132 = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a double tap does not call
    // onViewClicked twice, e.g. sending two login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regist, "field 'tvRegist' and method 'onViewClicked'");
    target.tvRegist = Utils.castView(view, R.id.tv_regist, "field 'tvRegist'", TextView.class);
    view2131297227 = view;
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
    // The agreement view has no field in the activity; it is looked up only to attach the click
    // handler, and kept here so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.tvXY, "method 'onViewClicked'");
    view2131297041 = view;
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
    LoginActivity target = this.target;
    // A repeated unbind() is rejected; the target reference is cleared before the fields so the
    // check catches every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etVercode = null;
    target.tvForgetVercode = null;
    target.tvRegist = null;
    target.btLogin = null;

    // Listeners are removed before the stored views are dropped, so the anonymous listeners, which
    // capture the activity, no longer keep it reachable from those views.
    view2131297132.setOnClickListener(null);
    view2131297132 = null;
    view2131297227.setOnClickListener(null);
    view2131297227 = null;
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
    view2131297041.setOnClickListener(null);
    view2131297041 = null;
  }
}
