/*
 * Connects a CKDetailActivity's layout views to its fields and later lets them go. The constructor
 * looks up each view id under a root view and stores it, cast to the field's type, into the target
 * activity. unbind then nulls every one of those fields. Calls must come in that order: bind once,
 * then unbind at most once, because a second unbind finds the target already cleared and throws.
 */
package com.mu.gymtrain.Activity.MainPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;
import com.mu.gymtrain.Widget.RatingBar;

public class CKDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity between binding and unbinding; null here marks the bindings as already
     * cleared.
     */
    private CKDetailActivity target;

    @UiThread
    public CKDetailActivity_ViewBinding(CKDetailActivity target) {
        // With no root given, the window's decor view is used, so any view anywhere in the
        // activity's window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CKDetailActivity_ViewBinding(CKDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws, quoting the field description, if the id is absent under the source
        // view or its view has another class. A layout missing any of these ids therefore fails at
        // bind time rather than on later use.
        target.titleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", ImageView.class);
        target.titleMiddle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'titleMiddle'", TextView.class);
        target.recyClazz = Utils.findRequiredViewAsType(source, R.id.recy_clazz, "field 'recyClazz'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
        target.llCoach = Utils.findRequiredViewAsType(source, R.id.llCoach, "field 'llCoach'", LinearLayout.class);
        target.imgDown = Utils.findRequiredViewAsType(source, R.id.imgDown, "field 'imgDown'", ImageView.class);
        target.imgDownCoach = Utils.findRequiredViewAsType(source, R.id.imgDownCoach, "field 'imgDownCoach'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tvTime2, "field 'tvTime2'", TextView.class);
        target.tvAllComment = Utils.findRequiredViewAsType(source, R.id.tvAllComment, "field 'tvAllComment'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
        // RatingBar here is the app's own widget class, not the platform one, so the layout must
        // declare that class for rbContent and rbContent2 to bind.
        target.rbContent = Utils.findRequiredViewAsType(source, R.id.rbContent, "field 'rbContent'", RatingBar.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
        target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tvName2, "field 'tvName2'", TextView.class);
        target.tvComment2 = Utils.findRequiredViewAsType(source, R.id.tvComment2, "field 'tvComment2'", TextView.class);
        target.rbContent2 = Utils.findRequiredViewAsType(source, R.id.rbContent2, "field 'rbContent2'", RatingBar.class);
        target.avatar2 = Utils.findRequiredViewAsType(source, R.id.avatar2, "field 'avatar2'", ImageView.class);
        target.clLayout = Utils.findRequiredViewAsType(source, R.id.clLayout, "field 'clLayout'", ConstraintLayout.class);
        target.clLayout2 = Utils.findRequiredViewAsType(source, R.id.clLayout2, "field 'clLayout2'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field cleared before the views are released, so
        // a repeated unbind hits the null check and throws instead of running twice.
        CKDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views once bindings end; any
        // code reading them afterwards gets null.
        target.titleLeft = null;
        target.titleMiddle = null;
        target.recyClazz = null;
        target.recyclerView = null;
        target.llContent = null;
        target.llCoach = null;
        target.imgDown = null;
        target.imgDownCoach = null;
        target.tvTime = null;
        target.tvTime2 = null;
        target.tvAllComment = null;
        target.tvName = null;
        target.tvComment = null;
        target.rbContent = null;
        target.avatar = null;
        target.tvName2 = null;
        target.tvComment2 = null;
        target.rbContent2 = null;
        target.avatar2 = null;
        target.clLayout = null;
        target.clLayout2 = null;
    }
}
