/*
 * Binds FamilyAccountProtocolActivity's title field and its three clickable views to the layout,
 * and releases them in unbind. title_left, tvOk and tvNo all route to onViewClicked through
 * debouncing listeners, and the three view fields keep those views so unbind can clear their
 * listeners. After the first unbind, a second call throws IllegalStateException because target is
 * null.
 */
package com.mu.gymtrain.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;

public class FamilyAccountProtocolActivity_ViewBinding implements Unbinder {
  private FamilyAccountProtocolActivity target;

  private View view2131296903;

  private View view2131296984;

  private View view2131296981;

  @UiThread
  public FamilyAccountProtocolActivity_ViewBinding(FamilyAccountProtocolActivity target) {
    // Uses the decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyAccountProtocolActivity_ViewBinding(final FamilyAccountProtocolActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing title_middle id makes this throw, with a message naming mTitleMiddle.
    target.mTitleMiddle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'mTitleMiddle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_left, "method 'onViewClicked'");
    view2131296903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvOk starts the create request in the activity, so debouncing here stops a quick double tap
    // from sending it twice.
    view = Utils.findRequiredView(source, R.id.tvOk, "method 'onViewClicked'");
    view2131296984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNo, "method 'onViewClicked'");
    view2131296981 = view;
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
    FamilyAccountProtocolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.mTitleMiddle = null;

    view2131296903.setOnClickListener(null);
    view2131296903 = null;
    view2131296984.setOnClickListener(null);
    view2131296984 = null;
    view2131296981.setOnClickListener(null);
    view2131296981 = null;
  }
}
