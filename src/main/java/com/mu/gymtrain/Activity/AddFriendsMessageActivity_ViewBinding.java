/*
 * Connects AddFriendsMessageActivity's five bound fields to views under a root view, and routes
 * the title_left and title_righttext clicks to onViewClicked. Lookups use Butter Knife's
 * required-view helpers, which throw when an id is missing or its view has the wrong type. Clicks
 * go through debouncing listeners that drop rapid repeats. The two clickable views are kept so
 * unbind can detach them. unbind nulls every field and throws if it is called a second time.
 */
package com.mu.gymtrain.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddFriendsMessageActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. A null value means the bindings are already gone.
     */
    private AddFriendsMessageActivity target;

    /**
     * Kept only so unbind can remove this view's click listener.
     */
    private View titleLeftClickView;

    private View titleRighttextClickView;

    @UiThread
    public AddFriendsMessageActivity_ViewBinding(AddFriendsMessageActivity target) {
        // Without an explicit root, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddFriendsMessageActivity_ViewBinding(final AddFriendsMessageActivity target, View source) {
        this.target = target;

        View view;
        // The description text appears in the exception if the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.title_left, "field 'mTitleLeft' and method 'onViewClicked'");
        target.mTitleLeft = Utils.castView(view, R.id.title_left, "field 'mTitleLeft'", ImageView.class);
        titleLeftClickView = view;
        // Both clickable views forward to the same onViewClicked, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTitleMiddle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'mTitleMiddle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_righttext, "field 'mTitleRighttext' and method 'onViewClicked'");
        target.mTitleRighttext = Utils.castView(view, R.id.title_righttext, "field 'mTitleRighttext'", TextView.class);
        titleRighttextClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // The refresh layout must be a SmartRefreshLayout, or the cast helper throws.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddFriendsMessageActivity target = this.target;
        // Guards against a double unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleLeft = null;
        target.mTitleMiddle = null;
        target.mTitleRighttext = null;
        target.mRecyclerView = null;
        target.refreshLayout = null;

        // Detaching the listeners releases the references they hold to the activity, so the views
        // no longer keep it alive.
        titleLeftClickView.setOnClickListener(null);
        titleLeftClickView = null;
        titleRighttextClickView.setOnClickListener(null);
        titleRighttextClickView = null;
    }
}
