/*
 * Binds InDoorNumActivity's title, circle and count views from a root view. It wires debounced
 * clicks on the left title icon and the refresh label to the activity's onViewClicked, passing the
 * tapped view. unbind nulls the activity's fields and removes both listeners, and it can run only
 * once.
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
import com.mu.gymtrain.Widget.CircleProgress.CircleProgress;

public class InDoorNumActivity_ViewBinding implements Unbinder {
  private InDoorNumActivity target;

  /**
   * The two clickable views are held here only so unbind can remove their listeners.
   */
  private View view2131296903;

  private View view2131297226;

  @UiThread
  public InDoorNumActivity_ViewBinding(InDoorNumActivity target) {
    // Uses the window's decor view as the root, so the content layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InDoorNumActivity_ViewBinding(final InDoorNumActivity target, View source) {
    this.target = target;

    View view;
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
    // findRequiredViewAsType throws if the view is missing or is not a CircleProgress, and the
    // message names the field.
    target.cpIndoornum = Utils.findRequiredViewAsType(source, R.id.cp_indoornum, "field 'cpIndoornum'", CircleProgress.class);
    target.tvIndoorCoach = Utils.findRequiredViewAsType(source, R.id.tv_indoor_coach, "field 'tvIndoorCoach'", TextView.class);
    target.tvIndoorUser = Utils.findRequiredViewAsType(source, R.id.tv_indoor_user, "field 'tvIndoorUser'", TextView.class);
    target.tvIndoorWorker = Utils.findRequiredViewAsType(source, R.id.tv_indoor_worker, "field 'tvIndoorWorker'", TextView.class);
    // Clicks on the refresh label go through the same handler as the back icon, and the handler's
    // switch on view id sends the request again.
    view = Utils.findRequiredView(source, R.id.tv_refreshmember, "field 'tvRefreshmember' and method 'onViewClicked'");
    target.tvRefreshmember = Utils.castView(view, R.id.tv_refreshmember, "field 'tvRefreshmember'", TextView.class);
    view2131297226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMemberNum = Utils.findRequiredViewAsType(source, R.id.tv_membernum, "field 'tvMemberNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InDoorNumActivity target = this.target;
    // Throws on a second unbind, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleMiddle = null;
    target.cpIndoornum = null;
    target.tvIndoorCoach = null;
    target.tvIndoorUser = null;
    target.tvIndoorWorker = null;
    target.tvRefreshmember = null;
    target.tvMemberNum = null;

    // The listeners are cleared after the fields, leaving neither view with a listener that refers
    // to the activity.
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
    view2131297226.setOnClickListener(null);
    view2131297226 = null;
  }
}
