/*
 * Connects a FriendsListActivity to its layout through ButterKnife's Unbinder. The constructor
 * fills nine of the activity's view fields and routes clicks on six views to the activity's
 * onViewClicked(View), where a switch on the view id picks the action. Each clicked view is also
 * kept in a field here, because unbind() clears the activity's fields first and then detaches
 * those listeners. A view missing from the layout makes construction throw, and an id bound here
 * but missing from that switch would do nothing on click.
 */
package com.mu.gymtrain.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FriendsListActivity_ViewBinding implements Unbinder {
  /**
   * unbind() sets this to null, and a null here means the bindings are already gone.
   */
  private FriendsListActivity target;

  private View mTitleLeftView;

  private View mImgRemoveView;

  private View mTitleRightView;

  private View mIconMsgView;

  private View mTvFriendMsgView;

  /**
   * imgRight has no field in the activity, so this reference is what lets unbind() remove its
   * listener.
   */
  private View mImgRightView;

  @UiThread
  public FriendsListActivity_ViewBinding(FriendsListActivity target) {
    // Searches from the decor view, so views anywhere in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendsListActivity_ViewBinding(final FriendsListActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is cast to its declared type, stored for unbind(), and given a
    // debouncing listener that forwards to onViewClicked. The debounce drops a second tap that
    // arrives before the first is handled.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'mTitleLeft' and method 'onViewClicked'");
    target.mTitleLeft = Utils.castView(view, R.id.title_left, "field 'mTitleLeft'", ImageView.class);
    mTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgRemove, "field 'imgRemove' and method 'onViewClicked'");
    target.imgRemove = Utils.castView(view, R.id.imgRemove, "field 'imgRemove'", ImageView.class);
    mImgRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only read and not clicked are found and type-checked in one step, and no
    // reference to them is kept here.
    target.mTitleMiddle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'mTitleMiddle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right, "field 'mTitleRight' and method 'onViewClicked'");
    target.mTitleRight = Utils.castView(view, R.id.title_right, "field 'mTitleRight'", ImageView.class);
    mTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iconMsg, "field 'mIconMsg' and method 'onViewClicked'");
    target.mIconMsg = Utils.castView(view, R.id.iconMsg, "field 'mIconMsg'", ImageView.class);
    mIconMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFriendMsg, "field 'mTvFriendMsg' and method 'onViewClicked'");
    target.mTvFriendMsg = Utils.castView(view, R.id.tvFriendMsg, "field 'mTvFriendMsg'", TextView.class);
    mTvFriendMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewAvatar = Utils.findRequiredViewAsType(source, R.id.recyclerViewAvatar, "field 'recyclerViewAvatar'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // A missing imgRight throws here even though the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.imgRight, "method 'onViewClicked'");
    mImgRightView = view;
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
    FriendsListActivity target = this.target;
    // Calling unbind() a second time throws this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLeft = null;
    target.imgRemove = null;
    target.mTitleMiddle = null;
    target.mTitleRight = null;
    target.mEtSearch = null;
    target.mIconMsg = null;
    target.mTvFriendMsg = null;
    target.recyclerViewAvatar = null;
    target.refreshLayout = null;

    // Removing each listener releases its hold on the activity, whose onViewClicked it calls.
    mTitleLeftView.setOnClickListener(null);
    mTitleLeftView = null;
    mImgRemoveView.setOnClickListener(null);
    mImgRemoveView = null;
    mTitleRightView.setOnClickListener(null);
    mTitleRightView = null;
    mIconMsgView.setOnClickListener(null);
    mIconMsgView = null;
    mTvFriendMsgView.setOnClickListener(null);
    mTvFriendMsgView = null;
    mImgRightView.setOnClickListener(null);
    mImgRightView = null;
  }
}
