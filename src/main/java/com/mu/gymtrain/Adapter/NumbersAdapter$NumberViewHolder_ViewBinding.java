/*
 * Looks up the number text view and the root LinearLayout of a NumberViewHolder by id, checks
 * their types and stores them in the holder's fields. unbind clears both fields and can be called
 * only once. A missing id or wrong view type makes the lookup fail while the holder is being
 * built.
 */
package com.mu.gymtrain.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;

public class NumbersAdapter$NumberViewHolder_ViewBinding implements Unbinder {
  private NumbersAdapter.NumberViewHolder target;

  @UiThread
  public NumbersAdapter$NumberViewHolder_ViewBinding(NumbersAdapter.NumberViewHolder target,
      View source) {
    this.target = target;

    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NumbersAdapter.NumberViewHolder target = this.target;
    // Null target means unbind already ran; the throw keeps a second call from passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.ll_root = null;
  }
}
