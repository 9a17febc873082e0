/*
 * Finds the name field and both buttons by id in the inflated layout and assigns them to the
 * NameDialogHolder. No listeners are set, so unbind only nulls the fields.
 */
package com.mu.gymtrain.Dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;

public class NameDialogHolder_ViewBinding implements Unbinder {
  private NameDialogHolder target;

  @UiThread
  public NameDialogHolder_ViewBinding(NameDialogHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a bad layout fails
    // during construction.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'mEtName'", EditText.class);
    target.mTvOk = Utils.findRequiredViewAsType(source, R.id.tvOk, "field 'mTvOk'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'mTvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NameDialogHolder target = this.target;
    // A second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mTvOk = null;
    target.mTvCancel = null;
  }
}
