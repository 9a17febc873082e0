/*
 * Connects PersonalInfoActivity's view fields to views found by id in a layout tree and sends
 * clicks on nine views to the activity's single onViewClicked handler. The two-argument
 * constructor looks up each view, casts it to its field's type, and attaches a
 * DebouncingOnClickListener to each clickable one. Each clickable view is also kept in a private
 * field so unbind can remove its listener later. unbind clears the activity's fields and those
 * listeners, and it throws if it is called a second time.
 */
package com.mu.gymtrain.Activity.PersonPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;
import com.mu.gymtrain.Widget.CircleImageView;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private PersonalInfoActivity target;

  /**
   * Each field of this kind holds one clickable view so unbind can remove its listener.
   * titleMiddle, tvWeight and tvProfession get no listener, so they have no such field.
   */
  private View view2131296903;

  private View view2131296907;

  private View view2131296357;

  private View view2131297254;

  private View view2131296405;

  private View view2131296344;

  private View view2131297067;

  private View view2131297145;

  private View view2131296931;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view has this id, and the description string names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, which keeps the field's declared type
    // correct.
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    view2131296903 = view;
    // The debouncing listener suppresses repeated clicks fired in quick succession, so a double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener calls this same handler, so onViewClicked has to tell the views apart
        // with clicked.getId().
        target.onViewClicked(clicked);
      }
    });
    target.titleMiddle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'titleMiddle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_righttext, "field 'titleRighttext' and method 'onViewClicked'");
    target.titleRighttext = Utils.castView(view, R.id.title_righttext, "field 'titleRighttext'", TextView.class);
    view2131296907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_head, "field 'civHead' and method 'onViewClicked'");
    target.civHead = Utils.castView(view, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    view2131296357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onViewClicked'");
    target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    view2131297254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_name, "field 'etName' and method 'onViewClicked'");
    target.etName = Utils.castView(view, R.id.et_name, "field 'etName'", TextView.class);
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbSex, "field 'cbSex' and method 'onViewClicked'");
    target.cbSex = Utils.castView(view, R.id.cbSex, "field 'cbSex'", CheckBox.class);
    view2131296344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_birth, "field 'tvBirth' and method 'onViewClicked'");
    target.tvBirth = Utils.castView(view, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    view2131297067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_high, "field 'tvHigh' and method 'onViewClicked'");
    target.tvHigh = Utils.castView(view, R.id.tv_high, "field 'tvHigh'", TextView.class);
    view2131297145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvProfession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'tvProfession'", EditText.class);
    // tvAvatart is only wired for clicks. No activity field receives it, so view2131296931 is its
    // only reference here.
    view = Utils.findRequiredView(source, R.id.tvAvatart, "method 'onViewClicked'");
    view2131296931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // A second unbind call fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so they can be collected
    // along with the layout.
    target.titleLeft = null;
    target.titleMiddle = null;
    target.titleRighttext = null;
    target.civHead = null;
    target.tvUpload = null;
    target.etName = null;
    target.cbSex = null;
    target.tvBirth = null;
    target.tvHigh = null;
    target.tvWeight = null;
    target.tvProfession = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // anonymous listener, which captures target.
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
    view2131296907.setOnClickListener(null);
    view2131296907 = null;
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
    view2131297254.setOnClickListener(null);
    view2131297254 = null;
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131296344.setOnClickListener(null);
    view2131296344 = null;
    view2131297067.setOnClickListener(null);
    view2131297067 = null;
    view2131297145.setOnClickListener(null);
    view2131297145 = null;
    view2131296931.setOnClickListener(null);
    view2131296931 = null;
  }
}
