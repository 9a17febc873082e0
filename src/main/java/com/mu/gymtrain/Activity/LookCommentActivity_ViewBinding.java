/*
 * Connects a LookCommentActivity to the views of its layout. The constructor finds each view by
 * resource ID, stores it in the matching activity field, and routes clicks on the back arrow and
 * the delete text to the activity's onViewClicked; unbind undoes all of this. The two clickable
 * views are also kept here, so unbind can detach their listeners after the activity's fields are
 * cleared. An instance binds once and may unbind only once.
 */
package com.mu.gymtrain.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;
import com.mu.gymtrain.Widget.RatingBar;
import com.mu.gymtrain.view.CollapsibleTextView;

public class LookCommentActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private LookCommentActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back-arrow view.
   */
  private View titleLeftClickView;

  /**
   * Serves the same purpose as titleLeftClickView, for the delete text view.
   */
  private View tvDeleteClickView;

  @UiThread
  public LookCommentActivity_ViewBinding(LookCommentActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookCommentActivity_ViewBinding(final LookCommentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description when the ID is not
    // under source. A layout missing the view therefore fails at bind time instead of leaving a
    // null field.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'mTitleLeft' and method 'onViewClicked'");
    target.mTitleLeft = Utils.castView(view, R.id.title_left, "field 'mTitleLeft'", ImageView.class);
    titleLeftClickView = view;
    // The debouncing listener drops a repeat click that arrives before the first has been handled,
    // so a double tap calls onViewClicked once. Both clickable views share that handler and pass
    // it the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Each lookup also casts to the given class and throws if the view found has another type.
    target.mTitleMiddle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'mTitleMiddle'", TextView.class);
    target.mTitleRighttext = Utils.findRequiredViewAsType(source, R.id.title_righttext, "field 'mTitleRighttext'", TextView.class);
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'mImgIcon'", ImageView.class);
    target.mTitle1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'mTitle1'", TextView.class);
    target.mTvClassName = Utils.findRequiredViewAsType(source, R.id.tvClassName, "field 'mTvClassName'", TextView.class);
    target.mRbClass = Utils.findRequiredViewAsType(source, R.id.rbClass, "field 'mRbClass'", RatingBar.class);
    target.tvClassComment = Utils.findRequiredViewAsType(source, R.id.tvClassComment, "field 'tvClassComment'", CollapsibleTextView.class);
    target.mImgIconCoach = Utils.findRequiredViewAsType(source, R.id.imgIconCoach, "field 'mImgIconCoach'", ImageView.class);
    target.mRtvCoach = Utils.findRequiredViewAsType(source, R.id.rtv_coach, "field 'mRtvCoach'", RatingBar.class);
    target.tvCoachComment = Utils.findRequiredViewAsType(source, R.id.tvCoachComment, "field 'tvCoachComment'", CollapsibleTextView.class);
    target.tvCoachName = Utils.findRequiredViewAsType(source, R.id.tvCoachName, "field 'tvCoachName'", TextView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvCoachLevel = Utils.findRequiredViewAsType(source, R.id.tvCoachLevel, "field 'tvCoachLevel'", TextView.class);
    target.tvClassLevel = Utils.findRequiredViewAsType(source, R.id.tvClassLevel, "field 'tvClassLevel'", TextView.class);
    // The delete view is looked up and then cast in two steps, like the back arrow, because the
    // raw View is needed to attach the listener.
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    tvDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LookCommentActivity target = this.target;
    // A second unbind fails loudly here instead of quietly nulling fields of an activity that is
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLeft = null;
    target.mTitleMiddle = null;
    target.mTitleRighttext = null;
    target.mImgIcon = null;
    target.mTitle1 = null;
    target.mTvClassName = null;
    target.mRbClass = null;
    target.tvClassComment = null;
    target.mImgIconCoach = null;
    target.mRtvCoach = null;
    target.tvCoachComment = null;
    target.tvCoachName = null;
    target.group = null;
    target.imgAvatar = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvCoachLevel = null;
    target.tvClassLevel = null;
    target.tvDelete = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // the activity as target.
    titleLeftClickView.setOnClickListener(null);
    titleLeftClickView = null;
    tvDeleteClickView.setOnClickListener(null);
    tvDeleteClickView = null;
  }
}
