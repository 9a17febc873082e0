/*
 * Connects a praised-list row holder to its views. The constructor finds the head image, the name
 * label and the friend button by id and stores them on the holder, failing if any is missing or
 * has the wrong type. unbind drops all three references and the target.
 */
package com.mu.gymtrain.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;
import com.mu.gymtrain.Widget.CircleImageView;

public class PraisedListAdapter$PraisedViewHolder_ViewBinding implements Unbinder {
  private PraisedListAdapter.PraisedViewHolder target;

  @UiThread
  public PraisedListAdapter$PraisedViewHolder_ViewBinding(PraisedListAdapter.PraisedViewHolder target,
      View source) {
    this.target = target;

    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.praised_list_name, "field 'name'", TextView.class);
    target.is_friend = Utils.findRequiredViewAsType(source, R.id.praised_list_is_friend, "field 'is_friend'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PraisedListAdapter.PraisedViewHolder target = this.target;
    // A repeated unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civHead = null;
    target.name = null;
    target.is_friend = null;
  }
}
