/*
 * Connects each view field of a FriendAdapter.FriendViewHolder to its view in the row and releases
 * them again through ButterKnife's Unbinder. The constructor fills all eight fields from the
 * source view, and unbind clears them; each binding object can be unbound only once.
 */
package com.mu.gymtrain.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;
import com.mu.gymtrain.Widget.CircleImageView;

public class FriendAdapter$FriendViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are being filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private FriendAdapter.FriendViewHolder target;

  @UiThread
  public FriendAdapter$FriendViewHolder_ViewBinding(FriendAdapter.FriendViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and the quoted field name goes into the message.
    target.tvFriendTerm = Utils.findRequiredViewAsType(source, R.id.tv_friend_term, "field 'tvFriendTerm'", TextView.class);
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.tvFriendName = Utils.findRequiredViewAsType(source, R.id.tv_friend_name, "field 'tvFriendName'", TextView.class);
    target.tvFriendWeight = Utils.findRequiredViewAsType(source, R.id.tv_friend_weight, "field 'tvFriendWeight'", TextView.class);
    target.tvFriendTime = Utils.findRequiredViewAsType(source, R.id.tv_friend_time, "field 'tvFriendTime'", TextView.class);
    target.pbFriend = Utils.findRequiredViewAsType(source, R.id.pb_friend, "field 'pbFriend'", ProgressBar.class);
    target.tvFriendShare = Utils.findRequiredViewAsType(source, R.id.tv_friend_share, "field 'tvFriendShare'", TextView.class);
    target.tvUpvote = Utils.findRequiredViewAsType(source, R.id.tv_upvote, "field 'tvUpvote'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendAdapter.FriendViewHolder target = this.target;
    // The target reference is cleared before the fields, so a repeated call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFriendTerm = null;
    target.civHead = null;
    target.tvFriendName = null;
    target.tvFriendWeight = null;
    target.tvFriendTime = null;
    target.pbFriend = null;
    target.tvFriendShare = null;
    target.tvUpvote = null;
  }
}
