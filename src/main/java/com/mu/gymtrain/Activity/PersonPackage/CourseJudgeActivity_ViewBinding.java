/*
 * Binds the views of CourseJudgeActivity's layout to its fields and sends clicks on the back image
 * and the submit text to its onViewClicked method. A constructor finds each required view by id
 * under a root view and casts it to the field's type. The two clickable views are also kept in
 * fields so that unbind can detach their listeners later. unbind may be called only once; after
 * it, every view field of the activity is null.
 */
package com.mu.gymtrain.Activity.PersonPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;
import com.mu.gymtrain.Widget.RatingBar;

public class CourseJudgeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private CourseJudgeActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the title_left view.
   */
  private View view2131296903;

  private View view2131297163;

  @UiThread
  public CourseJudgeActivity_ViewBinding(CourseJudgeActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseJudgeActivity_ViewBinding(final CourseJudgeActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field and method in its message, when no view with this id exists under
    // source. The found view is then cast to the field's type.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    view2131296903 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the
    // re-enable it posts after the first one. A quick double tap therefore reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleMiddle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'titleMiddle'", TextView.class);
    target.ivJudgeimg1 = Utils.findRequiredViewAsType(source, R.id.iv_judgeimg1, "field 'ivJudgeimg1'", ImageView.class);
    target.tvJudgecourseCourse = Utils.findRequiredViewAsType(source, R.id.tv_judgecourse_course, "field 'tvJudgecourseCourse'", TextView.class);
    target.tvJudgecourseName = Utils.findRequiredViewAsType(source, R.id.tv_judgecourse_name, "field 'tvJudgecourseName'", TextView.class);
    target.rbJudge1 = Utils.findRequiredViewAsType(source, R.id.rb_judge1, "field 'rbJudge1'", RatingBar.class);
    target.rlRate1 = Utils.findRequiredViewAsType(source, R.id.rl_rate1, "field 'rlRate1'", RelativeLayout.class);
    target.ivJudgeimg2 = Utils.findRequiredViewAsType(source, R.id.iv_judgeimg2, "field 'ivJudgeimg2'", ImageView.class);
    target.tvJudgecourseCoach = Utils.findRequiredViewAsType(source, R.id.tv_judgecourse_coach, "field 'tvJudgecourseCoach'", TextView.class);
    target.tvJudgecoachName = Utils.findRequiredViewAsType(source, R.id.tv_judgecoach_name, "field 'tvJudgecoachName'", TextView.class);
    target.rbJudge2 = Utils.findRequiredViewAsType(source, R.id.rb_judge2, "field 'rbJudge2'", RatingBar.class);
    target.rlRate2 = Utils.findRequiredViewAsType(source, R.id.rl_rate2, "field 'rlRate2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_judge_submit, "field 'tvJudgeSubmit' and method 'onViewClicked'");
    target.tvJudgeSubmit = Utils.castView(view, R.id.tv_judge_submit, "field 'tvJudgeSubmit'", TextView.class);
    view2131297163 = view;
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
    CourseJudgeActivity target = this.target;
    // Reading target and then clearing it makes a second unbind throw here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleMiddle = null;
    target.ivJudgeimg1 = null;
    target.tvJudgecourseCourse = null;
    target.tvJudgecourseName = null;
    target.rbJudge1 = null;
    target.rlRate1 = null;
    target.ivJudgeimg2 = null;
    target.tvJudgecourseCoach = null;
    target.tvJudgecoachName = null;
    target.rbJudge2 = null;
    target.rlRate2 = null;
    target.tvJudgeSubmit = null;

    // Removing the listeners drops the references that the anonymous listener classes hold to the
    // activity.
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
    view2131297163.setOnClickListener(null);
    view2131297163 = null;
  }
}
