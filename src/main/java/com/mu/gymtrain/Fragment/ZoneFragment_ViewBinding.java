/*
 * Connects ZoneFragment to the views of its layout. The constructor finds each view by id under
 * source, casts it to the field's type and stores it on the fragment. For nine of those views it
 * also installs a click listener that calls the fragment's single onViewClicked with the clicked
 * view. The clicked views are also kept in this object, so unbind can later null every fragment
 * field and detach every listener. Binding must happen after the layout exists, and unbind may run
 * only once.
 */
package com.mu.gymtrain.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;
import com.mu.gymtrain.Widget.CircleImageView;
import com.mu.gymtrain.Widget.RedpointView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZoneFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private ZoneFragment target;

  /**
   * Each view… field holds one view that was given a click listener, so unbind can still reach it
   * to remove the listener after the fragment's fields are nulled.
   */
  private View view2131296907;

  private View view2131296782;

  private View view2131297267;

  private View view2131296783;

  private View view2131296784;

  private View view2131296786;

  private View view2131297135;

  private View view2131297255;

  private View view2131296777;

  /**
   * Must run on the main thread. Source is the root searched for every id, and an id not found
   * there makes the lookup throw with a message built from the quoted description, so the layout
   * has to contain all of these views.
   */
  @UiThread
  public ZoneFragment_ViewBinding(final ZoneFragment target, View source) {
    this.target = target;

    // Reused for each clickable view. Each one is fetched as a plain View first, so the same
    // object can be cast into the field and also given a listener.
    View view;
    target.titleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", ImageView.class);
    target.titleMiddle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'titleMiddle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_righttext, "field 'titleRighttext' and method 'onViewClicked'");
    target.titleRighttext = Utils.castView(view, R.id.title_righttext, "field 'titleRighttext'", TextView.class);
    view2131296907 = view;
    // All nine listeners call the same onViewClicked, so the fragment tells them apart by the view
    // passed in. The debouncing base class ignores further debounced clicks until the main thread
    // has finished dispatching the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rpv_circle, "field 'rpvCircle' and method 'onViewClicked'");
    target.rpvCircle = Utils.castView(view, R.id.rpv_circle, "field 'rpvCircle'", RedpointView.class);
    view2131296782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvLineleft = Utils.findRequiredViewAsType(source, R.id.tv_lineleft, "field 'tvLineleft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_zone_friend, "field 'tvZoneFriend' and method 'onViewClicked'");
    target.tvZoneFriend = Utils.castView(view, R.id.tv_zone_friend, "field 'tvZoneFriend'", TextView.class);
    view2131297267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvLineright = Utils.findRequiredViewAsType(source, R.id.tv_lineright, "field 'tvLineright'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rpv_day, "field 'rpvDay' and method 'onViewClicked'");
    target.rpvDay = Utils.castView(view, R.id.rpv_day, "field 'rpvDay'", RedpointView.class);
    view2131296783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rpv_month, "field 'rpvMonth' and method 'onViewClicked'");
    target.rpvMonth = Utils.castView(view, R.id.rpv_month, "field 'rpvMonth'", RedpointView.class);
    view2131296784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rpv_week, "field 'rpvWeek' and method 'onViewClicked'");
    target.rpvWeek = Utils.castView(view, R.id.rpv_week, "field 'rpvWeek'", RedpointView.class);
    view2131296786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views are only looked up and stored; they get no listener.
    target.tvFriendTerm = Utils.findRequiredViewAsType(source, R.id.tv_friend_term, "field 'tvFriendTerm'", TextView.class);
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.tvFriendName = Utils.findRequiredViewAsType(source, R.id.tv_friend_name, "field 'tvFriendName'", TextView.class);
    target.tvFriendWeight = Utils.findRequiredViewAsType(source, R.id.tv_friend_weight, "field 'tvFriendWeight'", TextView.class);
    target.tvFriendTime = Utils.findRequiredViewAsType(source, R.id.tv_friend_time, "field 'tvFriendTime'", TextView.class);
    target.pbFriend = Utils.findRequiredViewAsType(source, R.id.pb_friend, "field 'pbFriend'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_friend_share, "field 'tvFriendShare' and method 'onViewClicked'");
    target.tvFriendShare = Utils.castView(view, R.id.tv_friend_share, "field 'tvFriendShare'", TextView.class);
    view2131297135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upvote, "field 'tvUpvote' and method 'onViewClicked'");
    target.tvUpvote = Utils.castView(view, R.id.tv_upvote, "field 'tvUpvote'", TextView.class);
    view2131297255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_root, "field 'rlRoot' and method 'onViewClicked'");
    target.rlRoot = Utils.castView(view, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    view2131296777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recvFriend = Utils.findRequiredViewAsType(source, R.id.recv_friend, "field 'recvFriend'", RecyclerView.class);
    target.tvFriendLimit = Utils.findRequiredViewAsType(source, R.id.tv_friend_limit, "field 'tvFriendLimit'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * Subclasses that override this must call it, as the annotation requires. A second call throws
   * IllegalStateException because the first call cleared target.
   */
  @Override
  @CallSuper
  public void unbind() {
    ZoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    // Nulling the fields stops the fragment from holding its views after unbind.
    target.titleLeft = null;
    target.titleMiddle = null;
    target.titleRighttext = null;
    target.rpvCircle = null;
    target.tvLineleft = null;
    target.tvZoneFriend = null;
    target.tvLineright = null;
    target.rpvDay = null;
    target.rpvMonth = null;
    target.rpvWeek = null;
    target.tvFriendTerm = null;
    target.civHead = null;
    target.tvFriendName = null;
    target.tvFriendWeight = null;
    target.tvFriendTime = null;
    target.pbFriend = null;
    target.tvFriendShare = null;
    target.tvUpvote = null;
    target.rlRoot = null;
    target.recvFriend = null;
    target.tvFriendLimit = null;
    target.refreshLayout = null;

    // Each anonymous listener captured target, so removing it also drops the view's reference back
    // to the fragment.
    view2131296907.setOnClickListener(null);
    view2131296907 = null;
    view2131296782.setOnClickListener(null);
    view2131296782 = null;
    view2131297267.setOnClickListener(null);
    view2131297267 = null;
    view2131296783.setOnClickListener(null);
    view2131296783 = null;
    view2131296784.setOnClickListener(null);
    view2131296784 = null;
    view2131296786.setOnClickListener(null);
    view2131296786 = null;
    view2131297135.setOnClickListener(null);
    view2131297135 = null;
    view2131297255.setOnClickListener(null);
    view2131297255 = null;
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
  }
}
