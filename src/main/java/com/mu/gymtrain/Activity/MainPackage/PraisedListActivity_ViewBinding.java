/*
 * Connects a PraisedListActivity to its layout: the constructor finds the praise list, refresh
 * view and title by id and stores them in the activity's fields, and unbind sets them back to
 * null. No click listeners are attached, so unbind has no views to detach.
 */
package com.mu.gymtrain.Activity.MainPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;
import com.mu.gymtrain.Widget.xRefresh.XRefreshView;

public class PraisedListActivity_ViewBinding implements Unbinder {
    private PraisedListActivity target;

    @UiThread
    public PraisedListActivity_ViewBinding(PraisedListActivity target) {
        // The decor view is the search root when no source view is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PraisedListActivity_ViewBinding(PraisedListActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from source, using the description to name the
        // field.
        target.praisedList = Utils.findRequiredViewAsType(source, R.id.praised_list_data, "field 'praisedList'", RecyclerView.class);
        target.xrfv = Utils.findRequiredViewAsType(source, R.id.xrfv, "field 'xrfv'", XRefreshView.class);
        target.titleMiddle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'titleMiddle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PraisedListActivity target = this.target;
        // Rejects a second unbind, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.praisedList = null;
        target.xrfv = null;
        target.titleMiddle = null;
    }
}
