/*
 * Connects an ArrangeClassisActivity to its inflated views. The constructor looks up each required
 * id under a root view, casts it and stores it in the matching activity field. It also routes
 * clicks on the back image and the confirm button to the activity's onViewClicked. Those two
 * clickable views are kept here as well, so unbind can detach their listeners after it has cleared
 * every activity field it set.
 */
package com.mu.gymtrain.Activity.MainPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;
import com.mu.gymtrain.Widget.CircleImageView;
import com.mu.gymtrain.Widget.RatingBar;
import com.mu.gymtrain.Widget.RightEditView;

public class ArrangeClassisActivity_ViewBinding implements Unbinder {
    /**
     * Set to the activity until unbind runs; once it is null, the bindings count as cleared.
     */
    private ArrangeClassisActivity target;
    /**
     * Kept apart from the activity field so unbind can still reach this view after nulling that
     * field and remove its listener.
     */
    private View titleLeftClick;
    private View btSuretimeClick;

    @UiThread
    public ArrangeClassisActivity_ViewBinding(ArrangeClassisActivity activity) {
        // The window's decor view is the search root, so any id in the activity's content
        // hierarchy can be found.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ArrangeClassisActivity_ViewBinding(final ArrangeClassisActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source, and the quoted text names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
        target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
        titleLeftClick = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // dispatched, so a double tap reaches onViewClicked once. The clicked view is passed
        // through so the activity can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and cast in one step and fails with the quoted
        // description if the view is missing or of another class.
        target.titleMiddle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'titleMiddle'", TextView.class);
        target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
        target.tvCoachName = Utils.findRequiredViewAsType(source, R.id.tv_coach_name, "field 'tvCoachName'", TextView.class);
        target.tvCoachlevel = Utils.findRequiredViewAsType(source, R.id.tv_coachlevel, "field 'tvCoachlevel'", TextView.class);
        target.rtvCoach = Utils.findRequiredViewAsType(source, R.id.rtv_coach, "field 'rtvCoach'", RatingBar.class);
        target.revLine1 = Utils.findRequiredViewAsType(source, R.id.rev_line1, "field 'revLine1'", RightEditView.class);
        target.reShopName = Utils.findRequiredViewAsType(source, R.id.reShopName, "field 'reShopName'", RightEditView.class);
        target.revLine2 = Utils.findRequiredViewAsType(source, R.id.rev_line2, "field 'revLine2'", RightEditView.class);
        target.revLine3 = Utils.findRequiredViewAsType(source, R.id.rev_line3, "field 'revLine3'", RightEditView.class);
        target.revLine4 = Utils.findRequiredViewAsType(source, R.id.rev_line4, "field 'revLine4'", RightEditView.class);
        target.revLine5 = Utils.findRequiredViewAsType(source, R.id.rev_line5, "field 'revLine5'", RightEditView.class);
        target.revLine6 = Utils.findRequiredViewAsType(source, R.id.rev_line6, "field 'revLine6'", RightEditView.class);
        view = Utils.findRequiredView(source, R.id.bt_suretime, "field 'btSuretime' and method 'onViewClicked'");
        target.btSuretime = Utils.castView(view, R.id.bt_suretime, "field 'btSuretime'", Button.class);
        btSuretimeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArrangeClassisActivity target = this.target;
        // A second unbind is refused here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the guard above trips on any later call.
        this.target = null;

        target.titleLeft = null;
        target.titleMiddle = null;
        target.civHead = null;
        target.tvCoachName = null;
        target.tvCoachlevel = null;
        target.rtvCoach = null;
        target.revLine1 = null;
        target.reShopName = null;
        target.revLine2 = null;
        target.revLine3 = null;
        target.revLine4 = null;
        target.revLine5 = null;
        target.revLine6 = null;
        target.btSuretime = null;
        target.llBottom = null;

        // Removing the listeners stops the views holding the activity through the anonymous click
        // classes.
        titleLeftClick.setOnClickListener(null);
        titleLeftClick = null;
        btSuretimeClick.setOnClickListener(null);
        btSuretimeClick = null;
    }
}
