/*
 * Binds MyOrderCourseActivity's title, tab and pager views to its fields and sends clicks on the
 * back image to onViewClicked. unbind later clears those fields and removes that listener, and a
 * second unbind throws.
 */
package com.mu.gymtrain.Activity.PersonPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;

public class MyOrderCourseActivity_ViewBinding implements Unbinder {
  private MyOrderCourseActivity target;

  /**
   * The only clickable view, kept so that unbind can remove its listener.
   */
  private View view2131296903;

  @UiThread
  public MyOrderCourseActivity_ViewBinding(MyOrderCourseActivity target) {
    // Searches from the window's decor view, which holds the content once it has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderCourseActivity_ViewBinding(final MyOrderCourseActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if title_left is missing; castView then checks that the view is
    // an ImageView.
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
    target.tabCourseLayout = Utils.findRequiredViewAsType(source, R.id.tab_course_layout, "field 'tabCourseLayout'", TabLayout.class);
    target.vpContentCourse = Utils.findRequiredViewAsType(source, R.id.vp_content_course, "field 'vpContentCourse'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.titleLeft = null;
    target.titleMiddle = null;
    target.tabCourseLayout = null;
    target.vpContentCourse = null;

    view2131296903.setOnClickListener(null);
    view2131296903 = null;
  }
}
