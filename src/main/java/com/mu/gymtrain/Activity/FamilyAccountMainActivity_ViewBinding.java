/*
 * Binds FamilyAccountMainActivity's fields and click handler to its layout views and later undoes
 * the binding. The constructor looks up each required view in source, assigns it to the activity's
 * fields, and wires tvRight, tvSearch and title_left to onViewClicked. The three view fields keep
 * those clickable views so that unbind can remove their listeners. unbind works only once; a
 * second call throws IllegalStateException because target is already null.
 */
package com.mu.gymtrain.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;

public class FamilyAccountMainActivity_ViewBinding implements Unbinder {
  private FamilyAccountMainActivity target;

  private View view2131297003;

  private View view2131297008;

  private View view2131296903;

  @UiThread
  public FamilyAccountMainActivity_ViewBinding(FamilyAccountMainActivity target) {
    // The default source is the window's decor view, so this must run after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyAccountMainActivity_ViewBinding(final FamilyAccountMainActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws IllegalStateException, naming the described field, when the id is missing
    // from the layout.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tvRight, "field 'mTvRight'", TextView.class);
    view2131297003 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so one tap does not start two searches or dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tvSearch, "field 'mTvSearch'", TextView.class);
    view2131297008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tVBalance = Utils.findRequiredViewAsType(source, R.id.tVBalance, "field 'tVBalance'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_left, "method 'onViewClicked'");
    view2131296903 = view;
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
    FamilyAccountMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails at the check above before touching any
    // view.
    this.target = null;

    target.mTitle = null;
    target.mTvRight = null;
    target.mEtSearch = null;
    target.mTvSearch = null;
    target.tVBalance = null;
    target.recyclerView = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view2131297003.setOnClickListener(null);
    view2131297003 = null;
    view2131297008.setOnClickListener(null);
    view2131297008 = null;
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
  }
}
