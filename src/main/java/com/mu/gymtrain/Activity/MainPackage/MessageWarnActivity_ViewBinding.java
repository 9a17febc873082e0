/*
 * Connects a MessageWarnActivity to its layout: the constructor looks up the back icon, title text
 * and message list by id and stores them in the activity's fields, and unbind later clears them.
 * The back icon is the only view given a click handler, which forwards to onViewClicked. It is
 * also kept in a field so that unbind can detach the listener.
 */
package com.mu.gymtrain.Activity.MainPackage;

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

public class MessageWarnActivity_ViewBinding implements Unbinder {
  private MessageWarnActivity target;

  private View view2131296903;

  @UiThread
  public MessageWarnActivity_ViewBinding(MessageWarnActivity target) {
    // With no source view given, the lookups search the whole decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageWarnActivity_ViewBinding(final MessageWarnActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    view2131296903 = view;
    // DebouncingOnClickListener can drop a click that follows another too closely; each accepted
    // click reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleMiddle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'titleMiddle'", TextView.class);
    target.recyMsgwarn = Utils.findRequiredViewAsType(source, R.id.recy_msgwarn, "field 'recyMsgwarn'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageWarnActivity target = this.target;
    // A second unbind call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleMiddle = null;
    target.recyMsgwarn = null;

    view2131296903.setOnClickListener(null);
    view2131296903 = null;
  }
}
