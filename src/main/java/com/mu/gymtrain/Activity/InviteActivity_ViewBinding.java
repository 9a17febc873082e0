/*
 * Binds the views of the invite screen's layout onto the fields of an InviteActivity and clears
 * them again. The constructor looks up each required view under the given root and stores it in
 * the matching field of the target. unbind() reverses this once, leaving the binding holding no
 * activity. It sets no click listeners, so clearing fields is all unbind() has to undo.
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
import butterknife.internal.Utils;

import com.mu.gymtrain.R;

public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target) {
    // With no root given, the activity window's decor view is used, so ids are searched across the
    // whole window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target, View source) {
    this.target = target;

    // Each lookup needs both the id and the type to match; ButterKnife throws if either is
    // missing, naming the field in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'title'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tvInvite, "field 'tvInvite'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'imgRight'", ImageView.class);
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'imgLeft'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteActivity target = this.target;
    // A second unbind() fails here because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.tvInvite = null;
    target.etPhone = null;
    target.imgRight = null;
    target.imgLeft = null;
    target.recyclerView = null;
  }
}
