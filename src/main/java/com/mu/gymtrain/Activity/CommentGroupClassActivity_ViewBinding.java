/*
 * Binds each view that a CommentGroupClassActivity uses to its field and sends clicks on the
 * title's left icon and on the submit view to the activity's onViewClicked. The constructor finds
 * every view under the given root; ButterKnife's Utils throws if a required view is missing or has
 * the wrong type. It keeps the two clickable views so their listeners can be removed later. unbind
 * reverses this: it clears target first, so a second call throws, then nulls every bound field and
 * detaches both listeners. Both steps are meant for the UI thread.
 */
package com.mu.gymtrain.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;
import com.mu.gymtrain.Widget.RatingBar;

public class CommentGroupClassActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings were already cleared.
   */
  private CommentGroupClassActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view7f090287;

  private View view7f09024f;

  @UiThread
  public CommentGroupClassActivity_ViewBinding(CommentGroupClassActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentGroupClassActivity_ViewBinding(final CommentGroupClassActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message thrown when the view is absent.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'mTitleLeft' and method 'onViewClicked'");
    target.mTitleLeft = Utils.castView(view, R.id.title_left, "field 'mTitleLeft'", ImageView.class);
    view7f090287 = view;
    // The debouncing listener drops rapid repeat clicks, so one quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call; it is used for views that
    // need no listener.
    target.mTitleMiddle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'mTitleMiddle'", TextView.class);
    target.mTitleRighttext = Utils.findRequiredViewAsType(source, R.id.title_righttext, "field 'mTitleRighttext'", TextView.class);
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'mImgIcon'", ImageView.class);
    target.mTitle1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'mTitle1'", TextView.class);
    target.mTvClassName = Utils.findRequiredViewAsType(source, R.id.tvClassName, "field 'mTvClassName'", TextView.class);
    target.mRbClass = Utils.findRequiredViewAsType(source, R.id.rbClass, "field 'mRbClass'", RatingBar.class);
    target.mEtClassComment = Utils.findRequiredViewAsType(source, R.id.etClassComment, "field 'mEtClassComment'", EditText.class);
    target.mImgIconCoach = Utils.findRequiredViewAsType(source, R.id.imgIconCoach, "field 'mImgIconCoach'", ImageView.class);
    target.mRtvCoach = Utils.findRequiredViewAsType(source, R.id.rtv_coach, "field 'mRtvCoach'", RatingBar.class);
    target.mEtCoachComment = Utils.findRequiredViewAsType(source, R.id.etCoachComment, "field 'mEtCoachComment'", EditText.class);
    // Both clickable views share one handler, which receives the clicked view and can tell them
    // apart by its id.
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
    view7f09024f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCoachName = Utils.findRequiredViewAsType(source, R.id.tvCoachName, "field 'tvCoachName'", TextView.class);
    target.tvClassLevel = Utils.findRequiredViewAsType(source, R.id.tvClassLevel, "field 'tvClassLevel'", TextView.class);
    target.tvCoachLevel = Utils.findRequiredViewAsType(source, R.id.tvCoachLevel, "field 'tvCoachLevel'", TextView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentGroupClassActivity target = this.target;
    // This guard makes unbind one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLeft = null;
    target.mTitleMiddle = null;
    target.mTitleRighttext = null;
    target.mImgIcon = null;
    target.mTitle1 = null;
    target.mTvClassName = null;
    target.mRbClass = null;
    target.mEtClassComment = null;
    target.mImgIconCoach = null;
    target.mRtvCoach = null;
    target.mEtCoachComment = null;
    target.mSubmit = null;
    target.tvCoachName = null;
    target.tvClassLevel = null;
    target.tvCoachLevel = null;
    target.group = null;

    // The anonymous listeners capture target, so removing them drops the last references to the
    // activity from the views.
    view7f090287.setOnClickListener(null);
    view7f090287 = null;
    view7f09024f.setOnClickListener(null);
    view7f09024f = null;
  }
}
