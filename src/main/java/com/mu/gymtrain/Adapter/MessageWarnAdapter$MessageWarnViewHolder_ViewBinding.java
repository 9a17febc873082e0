/*
 * Finds each view of a MessageWarnViewHolder inside the source view by id, checks its type and
 * stores it in the holder's matching field, then clears those fields on unbind.
 * findRequiredViewAsType fails at bind time if an id is missing or the view has another type. The
 * field name strings are used only in those failure messages. A binding serves one holder, and
 * unbind can run only once.
 */
package com.mu.gymtrain.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;

public class MessageWarnAdapter$MessageWarnViewHolder_ViewBinding implements Unbinder {
  private MessageWarnAdapter.MessageWarnViewHolder target;

  @UiThread
  public MessageWarnAdapter$MessageWarnViewHolder_ViewBinding(
      MessageWarnAdapter.MessageWarnViewHolder target, View source) {
    this.target = target;

    target.ivPlatimg = Utils.findRequiredViewAsType(source, R.id.iv_platimg, "field 'ivPlatimg'", ImageView.class);
    target.tvMsgtype = Utils.findRequiredViewAsType(source, R.id.tv_msgtype, "field 'tvMsgtype'", TextView.class);
    target.tvMsgtime = Utils.findRequiredViewAsType(source, R.id.tv_msgtime, "field 'tvMsgtime'", TextView.class);
    target.tvMsgtitle = Utils.findRequiredViewAsType(source, R.id.tv_msgtitle, "field 'tvMsgtitle'", TextView.class);
    target.tvMsgcontent = Utils.findRequiredViewAsType(source, R.id.tv_msgcontent, "field 'tvMsgcontent'", TextView.class);
    target.tvSeemore = Utils.findRequiredViewAsType(source, R.id.tv_seemore, "field 'tvSeemore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageWarnAdapter.MessageWarnViewHolder target = this.target;
    // Copying target to a local and nulling the field makes unbind one-shot: a second call finds
    // null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlatimg = null;
    target.tvMsgtype = null;
    target.tvMsgtime = null;
    target.tvMsgtitle = null;
    target.tvMsgcontent = null;
    target.tvSeemore = null;
  }
}
