/*
 * Binds GymHtmlDetailActivity's title icon, title text and web view from a root view, wires the
 * left icon's debounced click to the activity's no-argument onViewClicked, and clears every
 * binding in unbind.
 */
package com.mu.gymtrain.Activity.MainPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;

public class GymHtmlDetailActivity_ViewBinding implements Unbinder {
  private GymHtmlDetailActivity target;

  private View view2131296903;

  @UiThread
  public GymHtmlDetailActivity_ViewBinding(GymHtmlDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GymHtmlDetailActivity_ViewBinding(final GymHtmlDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    view2131296903 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no view, so the clicked view p0 is not passed on.
        target.onViewClicked();
      }
    });
    target.titleMiddle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'titleMiddle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GymHtmlDetailActivity target = this.target;
    // A second unbind fails here instead of doing nothing, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleMiddle = null;
    target.webView = null;

    // Removing the listener drops the reference to the activity that the anonymous listener holds
    // through the captured target.
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
  }
}
