/*
 * Binds HomeActivity's views by id into its fields and wires the middle image to onViewClicked
 * through a debounced click listener. The one-argument constructor uses the activity's decor view
 * as the search root; a view that is missing or of the wrong type makes the lookup throw. unbind
 * clears every bound field and the click listener, and may be called only once.
 */
package com.mu.gymtrain.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View ivMidView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // The decor view must already hold the content layout, so this runs after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    target.mTabcontent = Utils.findRequiredViewAsType(source, android.R.id.tabcontent, "field 'mTabcontent'", FrameLayout.class);
    target.mTabHost = Utils.findRequiredViewAsType(source, android.R.id.tabhost, "field 'mTabHost'", FragmentTabHost.class);
    target.mRealtabcontent = Utils.findRequiredViewAsType(source, R.id.realtabcontent, "field 'mRealtabcontent'", FrameLayout.class);
    target.mRl_root = Utils.findRequiredViewAsType(source, R.id.rl_main_root, "field 'mRl_root'", RelativeLayout.class);
    target.mPagerWrapper = Utils.findRequiredViewAsType(source, R.id.pager_wrapper, "field 'mPagerWrapper'", LinearLayout.class);
    // Kept as a plain View so unbind can remove its listener after the typed field has been
    // cleared.
    view = Utils.findRequiredView(source, R.id.iv_mid, "field 'mIv_mid' and method 'onViewClicked'");
    target.mIv_mid = Utils.castView(view, R.id.iv_mid, "field 'mIv_mid'", ImageView.class);
    ivMidView = view;
    // The debouncing listener drops clicks that arrive while an earlier click on a bound view is
    // still being delivered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second call finds target already null and throws, so bindings are released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabcontent = null;
    target.mTabHost = null;
    target.mRealtabcontent = null;
    target.mRl_root = null;
    target.mPagerWrapper = null;
    target.mIv_mid = null;

    ivMidView.setOnClickListener(null);
    ivMidView = null;
  }
}
