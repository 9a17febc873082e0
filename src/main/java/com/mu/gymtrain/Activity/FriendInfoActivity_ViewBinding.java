/*
 * Connects a FriendInfoActivity to its layout through ButterKnife's Unbinder contract. The
 * constructor looks up each view by resource id, stores ten of them in the activity's fields, and
 * sends clicks on six of them to the activity's single onViewClicked(View) method. The six
 * clickable views are also kept here, because unbind() must detach their listeners after it clears
 * the activity's fields. Every lookup is required, so construction has to happen once the layout
 * is in place, and unbind() may run only once.
 */
package com.mu.gymtrain.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;

public class FriendInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind() sets it to null, and that null is how a second
   * unbind is detected.
   */
  private FriendInfoActivity target;

  /**
   * Clickable views are held only so unbind() can remove their listeners. The last three
   * (title_left, right1, right2) have no field in the activity.
   */
  private View mTvCKView;

  private View mTvSKView;

  private View mTvSubmitView;

  private View mTitleLeftView;

  private View mRight1View;

  private View mRight2View;

  @UiThread
  public FriendInfoActivity_ViewBinding(FriendInfoActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's hierarchy can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendInfoActivity_ViewBinding(final FriendInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted text only names the field in that error message.
    target.mTitleMiddle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'mTitleMiddle'", TextView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tvAge, "field 'mTvAge'", TextView.class);
    target.mTvHeight = Utils.findRequiredViewAsType(source, R.id.tvHeight, "field 'mTvHeight'", TextView.class);
    target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tvWeight, "field 'mTvWeight'", TextView.class);
    target.mTvJob = Utils.findRequiredViewAsType(source, R.id.tvJob, "field 'mTvJob'", TextView.class);
    // Each clickable view is found first as a plain View, cast for the field, and kept in its
    // matching mXxxView field. DebouncingOnClickListener ignores a second click that arrives
    // before the first has been handled, so one tap calls onViewClicked once.
    view = Utils.findRequiredView(source, R.id.tvCK, "field 'mTvCK' and method 'onViewClicked'");
    target.mTvCK = Utils.castView(view, R.id.tvCK, "field 'mTvCK'", TextView.class);
    mTvCKView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSK, "field 'mTvSK' and method 'onViewClicked'");
    target.mTvSK = Utils.castView(view, R.id.tvSK, "field 'mTvSK'", TextView.class);
    mTvSKView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'mTvSubmit'", TextView.class);
    mTvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three need only the click handler, so no field on the activity is set.
    view = Utils.findRequiredView(source, R.id.title_left, "method 'onViewClicked'");
    mTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right1, "method 'onViewClicked'");
    mRight1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right2, "method 'onViewClicked'");
    mRight2View = view;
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
    FriendInfoActivity target = this.target;
    // A second call finds target null and throws, so unbind() must follow exactly one
    // construction.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleMiddle = null;
    target.mAvatar = null;
    target.mTvName = null;
    target.mTvAge = null;
    target.mTvHeight = null;
    target.mTvWeight = null;
    target.mTvJob = null;
    target.mTvCK = null;
    target.mTvSK = null;
    target.mTvSubmit = null;

    // Listeners are removed because each anonymous listener holds the activity. Without this, a
    // view that outlives the activity would keep it reachable.
    mTvCKView.setOnClickListener(null);
    mTvCKView = null;
    mTvSKView.setOnClickListener(null);
    mTvSKView = null;
    mTvSubmitView.setOnClickListener(null);
    mTvSubmitView = null;
    mTitleLeftView.setOnClickListener(null);
    mTitleLeftView = null;
    mRight1View.setOnClickListener(null);
    mRight1View = null;
    mRight2View.setOnClickListener(null);
    mRight2View = null;
  }
}
