/*
 * Binds SuggestionActivity's five view fields to views found by id and sends clicks on title_left
 * and tv_submit to onViewClicked through debouncing listeners. unbind clears those fields and
 * listeners, and it may run only once.
 */
package com.mu.gymtrain.Activity.PersonPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;
import com.mu.gymtrain.Widget.PicChosePackage.TweetPicturesPreviewer.TweetPicturesPreviewer;

public class SuggestionActivity_ViewBinding implements Unbinder {
  private SuggestionActivity target;

  /**
   * Holds the title_left view so unbind can detach its listener. view2131297239 does the same for
   * tv_submit.
   */
  private View view2131296903;

  private View view2131297239;

  @UiThread
  public SuggestionActivity_ViewBinding(SuggestionActivity target) {
    // Searches the window's decor view, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggestionActivity_ViewBinding(final SuggestionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    view2131296903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleMiddle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'titleMiddle'", TextView.class);
    // findRequiredViewAsType looks up the view and casts it in one step, and it throws if the view
    // is missing or has the wrong type.
    target.etSuggestion = Utils.findRequiredViewAsType(source, R.id.et_suggestion, "field 'etSuggestion'", EditText.class);
    target.twtpv = Utils.findRequiredViewAsType(source, R.id.twtpv, "field 'twtpv'", TweetPicturesPreviewer.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131297239 = view;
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
    SuggestionActivity target = this.target;
    // A repeated unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleMiddle = null;
    target.etSuggestion = null;
    target.twtpv = null;
    target.tvSubmit = null;

    // Detaching the listeners removes the anonymous listeners' hold on the activity they captured.
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
    view2131297239.setOnClickListener(null);
    view2131297239 = null;
  }
}
