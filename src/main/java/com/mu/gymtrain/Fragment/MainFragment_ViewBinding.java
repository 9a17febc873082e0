/*
 * Binds the MainFragment layout's views to the fragment's fields and releases them again. The
 * constructor looks up each required view in source, casts it to the field's type and assigns it.
 * Four clickable views also get a debouncing listener that forwards to target.onViewClicked, and
 * those views are kept in fields. unbind may run once: it clears every field the constructor set
 * and detaches the four listeners.
 */
package com.mu.gymtrain.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;
import com.mu.gymtrain.Widget.Gallery.Gallery;
import com.mu.gymtrain.Widget.MainTopView;
import com.mu.gymtrain.Widget.WeightView;
import com.mu.gymtrain.view.CCView;
import com.mu.gymtrain.view.TouchImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the binding as already released.
   */
  private MainFragment target;

  /**
   * The clickable views are held only so unbind can remove their listeners.
   */
  private View view2131296903;

  private View view2131296905;

  private View view2131296906;

  private View view2131296485;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent from source, so
    // every id bound here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    view2131296903 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled. It then passes the clicked view to onViewClicked so the fragment can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one step.
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", WeightView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.title_middle, "field 'titleMiddle' and method 'onViewClicked'");
    target.titleMiddle = Utils.castView(view, R.id.title_middle, "field 'titleMiddle'", TextView.class);
    view2131296905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", ImageView.class);
    view2131296906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgNew, "field 'imgNew' and method 'onViewClicked'");
    target.imgNew = Utils.castView(view, R.id.imgNew, "field 'imgNew'", TouchImageView.class);
    view2131296485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.frmTop = Utils.findRequiredViewAsType(source, R.id.frm_top, "field 'frmTop'", FrameLayout.class);
    target.recyCourse = Utils.findRequiredViewAsType(source, R.id.recv_course, "field 'recyCourse'", RecyclerView.class);
    target.scvMain = Utils.findRequiredViewAsType(source, R.id.thsv_main, "field 'scvMain'", NestedScrollView.class);
    target.mtvTop = Utils.findRequiredViewAsType(source, R.id.topview_main, "field 'mtvTop'", MainTopView.class);
    target.llMid = Utils.findRequiredViewAsType(source, R.id.ll_mid, "field 'llMid'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Gallery.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.cc = Utils.findRequiredViewAsType(source, R.id.cc, "field 'cc'", CCView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.weight = null;
    target.root = null;
    target.titleMiddle = null;
    target.titleRight = null;
    target.imgNew = null;
    target.frmTop = null;
    target.recyCourse = null;
    target.scvMain = null;
    target.mtvTop = null;
    target.llMid = null;
    target.banner = null;
    target.refreshLayout = null;
    target.cc = null;

    // Removing the listeners stops these views from reaching the fragment through the forwarding
    // callbacks.
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
    view2131296906.setOnClickListener(null);
    view2131296906 = null;
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
  }
}
