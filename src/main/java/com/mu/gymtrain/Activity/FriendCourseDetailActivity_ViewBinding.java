/*
 * Binds FriendCourseDetailActivity's back image, title text and RecyclerView with ButterKnife.
 * Clicks on the back image go to the no-argument onViewClicked. unbind clears the three fields and
 * the listener, and throws if called again.
 */
package com.mu.gymtrain.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;

public class FriendCourseDetailActivity_ViewBinding implements Unbinder {
  private FriendCourseDetailActivity target;

  private View titleLeftView;

  @UiThread
  public FriendCourseDetailActivity_ViewBinding(FriendCourseDetailActivity target) {
    // Uses the decor view as the root so every id in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendCourseDetailActivity_ViewBinding(final FriendCourseDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the mTitleLeft field and the click listener; castView throws if the
    // view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'mTitleLeft' and method 'onViewClicked'");
    target.mTitleLeft = Utils.castView(view, R.id.title_left, "field 'mTitleLeft'", ImageView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTitleMiddle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'mTitleMiddle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendCourseDetailActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLeft = null;
    target.mTitleMiddle = null;
    target.mRecyclerView = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
