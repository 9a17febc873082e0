/*
 * Assigns each @BindView field of the activity from a view hierarchy and clears them all on
 * unbind. Every lookup uses findRequiredViewAsType, which throws, naming the field, when an id is
 * missing or its view has another type. unbind nulls the stored target before clearing the fields,
 * so a second call throws.
 */
package com.mu.gymtrain.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;
import com.mu.gymtrain.Widget.RatingBar;

public class PersonalTrainerDetailActivity_ViewBinding implements Unbinder {
  private PersonalTrainerDetailActivity target;

  @UiThread
  public PersonalTrainerDetailActivity_ViewBinding(PersonalTrainerDetailActivity target) {
    // Uses the window's decor view, so every id is searched across the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalTrainerDetailActivity_ViewBinding(PersonalTrainerDetailActivity target, View source) {
    this.target = target;

    // Field names and types must match the activity's declarations; renaming an id or field there
    // requires the same change here.
    target.tvAllComment = Utils.findRequiredViewAsType(source, R.id.tvAllComment, "field 'tvAllComment'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tvTime2, "field 'tvTime2'", TextView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tvName1, "field 'tvName1'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.rbContent = Utils.findRequiredViewAsType(source, R.id.rbContent, "field 'rbContent'", RatingBar.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tvName2, "field 'tvName2'", TextView.class);
    target.tvComment2 = Utils.findRequiredViewAsType(source, R.id.tvComment2, "field 'tvComment2'", TextView.class);
    target.rbContent2 = Utils.findRequiredViewAsType(source, R.id.rbContent2, "field 'rbContent2'", RatingBar.class);
    target.avatar2 = Utils.findRequiredViewAsType(source, R.id.avatar2, "field 'avatar2'", ImageView.class);
    target.clLayout = Utils.findRequiredViewAsType(source, R.id.clLayout, "field 'clLayout'", ConstraintLayout.class);
    target.clLayout2 = Utils.findRequiredViewAsType(source, R.id.clLayout2, "field 'clLayout2'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalTrainerDetailActivity target = this.target;
    // Guards against a second unbind, and against unbinding after the target has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllComment = null;
    target.tvTime = null;
    target.tvTime2 = null;
    target.tvName1 = null;
    target.tvComment = null;
    target.rbContent = null;
    target.avatar = null;
    target.tvName2 = null;
    target.tvComment2 = null;
    target.rbContent2 = null;
    target.avatar2 = null;
    target.clLayout = null;
    target.clLayout2 = null;
  }
}
