/*
 * Connects JudgeClazzActivity's fields to the views of its layout and sends clicks on the back
 * image and the judge button to onViewClicked. Each view is found by id under a root view and cast
 * to the type of its field. unbind nulls those fields and removes the two click listeners, and it
 * may be called only once.
 */
package com.mu.gymtrain.Activity.PersonPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;
import com.mu.gymtrain.Widget.RatingBar;

public class JudgeClazzActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the binding as already released.
   */
  private JudgeClazzActivity target;

  /**
   * The title_left view, held so that unbind can detach its listener.
   */
  private View view2131296903;

  /**
   * The bt_judge view, held for the same reason.
   */
  private View view2131296334;

  @UiThread
  public JudgeClazzActivity_ViewBinding(JudgeClazzActivity target) {
    // Searches from the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JudgeClazzActivity_ViewBinding(final JudgeClazzActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming titleLeft and onViewClicked if the layout has no title_left
    // view.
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
    target.ivCoachimg = Utils.findRequiredViewAsType(source, R.id.iv_coachimg, "field 'ivCoachimg'", ImageView.class);
    target.tvLine1 = Utils.findRequiredViewAsType(source, R.id.tv_line1, "field 'tvLine1'", TextView.class);
    target.tvCoachName = Utils.findRequiredViewAsType(source, R.id.tv_coach_name, "field 'tvCoachName'", TextView.class);
    target.rtvCoach = Utils.findRequiredViewAsType(source, R.id.rtv_coach, "field 'rtvCoach'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.bt_judge, "field 'btJudge' and method 'onViewClicked'");
    target.btJudge = Utils.castView(view, R.id.bt_judge, "field 'btJudge'", Button.class);
    view2131296334 = view;
    // The debounced listener ignores a second tap that comes before the first has been handled, so
    // a double tap does not post the rating twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivClazzimg = Utils.findRequiredViewAsType(source, R.id.iv_clazzimg, "field 'ivClazzimg'", ImageView.class);
    target.tvLine2 = Utils.findRequiredViewAsType(source, R.id.tv_line2, "field 'tvLine2'", TextView.class);
    target.tvClazzName = Utils.findRequiredViewAsType(source, R.id.tv_clazz_name, "field 'tvClazzName'", TextView.class);
    target.rtvClazz = Utils.findRequiredViewAsType(source, R.id.rtv_clazz, "field 'rtvClazz'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JudgeClazzActivity target = this.target;
    // A second unbind throws here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleMiddle = null;
    target.ivCoachimg = null;
    target.tvLine1 = null;
    target.tvCoachName = null;
    target.rtvCoach = null;
    target.btJudge = null;
    target.ivClazzimg = null;
    target.tvLine2 = null;
    target.tvClazzName = null;
    target.rtvClazz = null;

    // Detaching the listeners releases the references they captured to the activity.
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
    view2131296334.setOnClickListener(null);
    view2131296334 = null;
  }
}
