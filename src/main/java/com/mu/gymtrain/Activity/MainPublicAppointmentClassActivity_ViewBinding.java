/*
 * Connects a MainPublicAppointmentClassActivity to its layout. The constructor finds each bound
 * view by resource ID, checks its type and writes it into the matching activity field; unbind
 * clears those fields again. No click listeners are attached here: the activity registers its own
 * in initView, so unbind has none to remove. An instance binds once and may unbind only once.
 */
package com.mu.gymtrain.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;
import com.mu.gymtrain.Widget.RatingBar;
import com.mu.gymtrain.Widget.RightEditView;

public class MainPublicAppointmentClassActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks a binding that has already been
   * released.
   */
  private MainPublicAppointmentClassActivity target;

  @UiThread
  public MainPublicAppointmentClassActivity_ViewBinding(MainPublicAppointmentClassActivity target) {
    // Searches from the window's decor view, so views anywhere in the content layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainPublicAppointmentClassActivity_ViewBinding(MainPublicAppointmentClassActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field when the ID is not under source
    // or the view has a different type. A mismatched layout therefore fails at bind time and never
    // leaves a field null.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tvTime2, "field 'tvTime2'", TextView.class);
    target.tvAllComment = Utils.findRequiredViewAsType(source, R.id.tvAllComment, "field 'tvAllComment'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.rbContent = Utils.findRequiredViewAsType(source, R.id.rbContent, "field 'rbContent'", RatingBar.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tvName2, "field 'tvName2'", TextView.class);
    target.tvComment2 = Utils.findRequiredViewAsType(source, R.id.tvComment2, "field 'tvComment2'", TextView.class);
    target.rbContent2 = Utils.findRequiredViewAsType(source, R.id.rbContent2, "field 'rbContent2'", RatingBar.class);
    target.avatar2 = Utils.findRequiredViewAsType(source, R.id.avatar2, "field 'avatar2'", ImageView.class);
    // The two comment-row containers are only bound here; the activity's setComments decides when
    // they become visible.
    target.clLayout = Utils.findRequiredViewAsType(source, R.id.clLayout, "field 'clLayout'", ConstraintLayout.class);
    target.clLayout2 = Utils.findRequiredViewAsType(source, R.id.clLayout2, "field 'clLayout2'", ConstraintLayout.class);
    target.titleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", ImageView.class);
    target.titleMiddle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'titleMiddle'", TextView.class);
    target.revLine1 = Utils.findRequiredViewAsType(source, R.id.rev_line1, "field 'revLine1'", RightEditView.class);
    target.reShopName = Utils.findRequiredViewAsType(source, R.id.reShopName, "field 'reShopName'", RightEditView.class);
    target.revLine2 = Utils.findRequiredViewAsType(source, R.id.rev_line2, "field 'revLine2'", RightEditView.class);
    target.revLine3 = Utils.findRequiredViewAsType(source, R.id.rev_line3, "field 'revLine3'", RightEditView.class);
    target.revLine4 = Utils.findRequiredViewAsType(source, R.id.rev_line4, "field 'revLine4'", RightEditView.class);
    target.revLine5 = Utils.findRequiredViewAsType(source, R.id.rev_line5, "field 'revLine5'", RightEditView.class);
    target.revLine6 = Utils.findRequiredViewAsType(source, R.id.rev_line6, "field 'revLine6'", RightEditView.class);
    target.bt_suretime = Utils.findRequiredViewAsType(source, R.id.bt_suretime, "field 'bt_suretime'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainPublicAppointmentClassActivity target = this.target;
    // A second unbind throws instead of nulling fields of an activity that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the check above.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views, so those fields no
    // longer keep the view tree reachable.
    target.tvTime = null;
    target.tvTime2 = null;
    target.tvAllComment = null;
    target.tvName = null;
    target.tvComment = null;
    target.rbContent = null;
    target.avatar = null;
    target.tvName2 = null;
    target.tvComment2 = null;
    target.rbContent2 = null;
    target.avatar2 = null;
    target.clLayout = null;
    target.clLayout2 = null;
    target.titleLeft = null;
    target.titleMiddle = null;
    target.revLine1 = null;
    target.reShopName = null;
    target.revLine2 = null;
    target.revLine3 = null;
    target.revLine4 = null;
    target.revLine5 = null;
    target.revLine6 = null;
    target.bt_suretime = null;
  }
}
