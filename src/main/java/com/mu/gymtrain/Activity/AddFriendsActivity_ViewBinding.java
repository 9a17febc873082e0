/*
 * Connects AddFriendsActivity's bound fields to views under a root view, and routes the title_left
 * and tvSearch clicks to onViewClicked. Each lookup uses Butter Knife's required-view helpers,
 * which throw if the id is absent or the view has the wrong type. The two clickable views are kept
 * so unbind can detach their listeners. unbind clears all the activity's fields and may run only
 * once.
 */
package com.mu.gymtrain.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;

public class AddFriendsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private AddFriendsActivity target;

    /**
     * Kept only so unbind can remove the listener that refers to target.
     */
    private View titleLeftClickView;

    private View tvSearchClickView;

    @UiThread
    public AddFriendsActivity_ViewBinding(AddFriendsActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddFriendsActivity_ViewBinding(final AddFriendsActivity target, View source) {
        this.target = target;

        View view;
        // The text names the field and method and goes into the exception thrown if the id is
        // missing.
        view = Utils.findRequiredView(source, R.id.title_left, "field 'mTitleLeft' and method 'onViewClicked'");
        target.mTitleLeft = Utils.castView(view, R.id.title_left, "field 'mTitleLeft'", ImageView.class);
        titleLeftClickView = view;
        // DebouncingOnClickListener ignores clicks that come too quickly after one it has just
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTitleMiddle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'mTitleMiddle'", TextView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'mEtSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvSearch, "field 'mTvSearch' and method 'onViewClicked'");
        target.mTvSearch = Utils.castView(view, R.id.tvSearch, "field 'mTvSearch'", TextView.class);
        tvSearchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddFriendsActivity target = this.target;
        // A second unbind call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleLeft = null;
        target.mTitleMiddle = null;
        target.mEtSearch = null;
        target.mTvSearch = null;
        target.mRecyclerView = null;

        // Removing the listeners drops the anonymous classes' references to the activity, so the
        // views no longer keep it alive.
        titleLeftClickView.setOnClickListener(null);
        titleLeftClickView = null;
        tvSearchClickView.setOnClickListener(null);
        tvSearchClickView = null;
    }
}
