/*
 * Connects WebViewActivity's title views and web view to its layout. It also sends clicks on both
 * title_left and title_righttext to the same onViewClicked(View), which tells them apart by the
 * view passed in. Both clickable views are kept in fields so unbind can detach their listeners
 * after clearing the activity's fields.
 */
package com.mu.gymtrain.Activity;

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

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View view2131296903;

  private View view2131296907;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Looks up every id under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves as both the titleLeft field and a click target.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    view2131296903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleMiddle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'titleMiddle'", TextView.class);
    // The right title text is bound the same way and shares the same click handler.
    view = Utils.findRequiredView(source, R.id.title_righttext, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.title_righttext, "field 'rightText'", TextView.class);
    view2131296907 = view;
    // Uses a debounced listener, so rapid repeat taps on the right text are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // A repeated unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleMiddle = null;
    target.rightText = null;
    target.webView = null;

    view2131296903.setOnClickListener(null);
    view2131296903 = null;
    // Both stored views lose their listeners, so neither keeps a reference back to the activity.
    view2131296907.setOnClickListener(null);
    view2131296907 = null;
  }
}
