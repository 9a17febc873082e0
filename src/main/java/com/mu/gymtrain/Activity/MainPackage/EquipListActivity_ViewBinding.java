/*
 * Binds EquipListActivity's title icon and title text from a root view, routes debounced taps on
 * the left icon to the activity's onViewClicked with the tapped view, and undoes both steps in
 * unbind.
 */
package com.mu.gymtrain.Activity.MainPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;

public class EquipListActivity_ViewBinding implements Unbinder {
  private EquipListActivity target;

  /**
   * Held only so unbind can detach the click listener from the left title icon.
   */
  private View view2131296903;

  @UiThread
  public EquipListActivity_ViewBinding(EquipListActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipListActivity_ViewBinding(final EquipListActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if no view with the id exists under source; castView then fails
    // the same way if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    view2131296903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleMiddle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'titleMiddle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleMiddle = null;

    view2131296903.setOnClickListener(null);
    view2131296903 = null;
  }
}
