/*
 * Connects an ArrangePriClassisActivity to its inflated views. The constructor finds each required
 * id under a root view, casts it and assigns it to the activity field of the same name. It routes
 * clicks on the back image, the coupon count and the confirm button to the activity's single
 * onViewClicked, which tells them apart by id. The three clickable views are also kept here, so
 * unbind can remove their listeners after nulling the fields. unbind may run once; a second call
 * throws.
 */
package com.mu.gymtrain.Activity.MainPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;
import com.mu.gymtrain.Widget.CircleImageView;
import com.mu.gymtrain.Widget.RatingBar;

public class ArrangePriClassisActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards, which the guard in unbind checks.
     */
    private ArrangePriClassisActivity target;
    /**
     * This and the next two fields keep the clickable views apart from the activity fields, so
     * their listeners can still be detached after those fields are nulled.
     */
    private View titleLeftClick;
    private View couponNumClick;
    private View btSuretimeClick;

    @UiThread
    public ArrangePriClassisActivity_ViewBinding(ArrangePriClassisActivity activity) {
        // The window's decor view is the search root, so any id in the activity's content
        // hierarchy is reachable.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ArrangePriClassisActivity_ViewBinding(final ArrangePriClassisActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing under source, and the quoted text names the
        // field and method in the message.
        view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
        target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
        titleLeftClick = view;
        // Debounced so that a click arriving while another is still being dispatched is dropped.
        // The view itself is passed on, and the activity switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and cast together and fails with the quoted
        // description when the view is missing or of another class.
        target.titleMiddle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'titleMiddle'", TextView.class);
        target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
        target.tvCoachName = Utils.findRequiredViewAsType(source, R.id.tv_coach_name, "field 'tvCoachName'", TextView.class);
        target.tvCoachlevel = Utils.findRequiredViewAsType(source, R.id.tv_coachlevel, "field 'tvCoachlevel'", TextView.class);
        target.rtvCoach = Utils.findRequiredViewAsType(source, R.id.rtv_coach, "field 'rtvCoach'", RatingBar.class);
        target.tvHightime = Utils.findRequiredViewAsType(source, R.id.tv_hightime, "field 'tvHightime'", TextView.class);
        target.tvHightimeprice = Utils.findRequiredViewAsType(source, R.id.tv_hightimeprice, "field 'tvHightimeprice'", TextView.class);
        target.tvLowtime = Utils.findRequiredViewAsType(source, R.id.tv_lowtime, "field 'tvLowtime'", TextView.class);
        target.tvLowtimeprice = Utils.findRequiredViewAsType(source, R.id.tv_lowtimeprice, "field 'tvLowtimeprice'", TextView.class);
        target.tvChiocetime = Utils.findRequiredViewAsType(source, R.id.tv_chiocetime, "field 'tvChiocetime'", TextView.class);
        target.tvChiocelong = Utils.findRequiredViewAsType(source, R.id.tv_chiocelong, "field 'tvChiocelong'", TextView.class);
        // The coupon count gets a click listener like the two buttons, so taps on it also reach
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_couponnum, "field 'tvCouponnum' and method 'onViewClicked'");
        target.tvCouponnum = Utils.castView(view, R.id.tv_couponnum, "field 'tvCouponnum'", TextView.class);
        couponNumClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.bt_suretime, "field 'btSuretime' and method 'onViewClicked'");
        target.btSuretime = Utils.castView(view, R.id.bt_suretime, "field 'btSuretime'", Button.class);
        btSuretimeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArrangePriClassisActivity target = this.target;
        // A repeated unbind is rejected here before any field or listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so the guard above trips on any later call.
        this.target = null;

        target.titleLeft = null;
        target.titleMiddle = null;
        target.civHead = null;
        target.tvCoachName = null;
        target.tvCoachlevel = null;
        target.rtvCoach = null;
        target.tvHightime = null;
        target.tvHightimeprice = null;
        target.tvLowtime = null;
        target.tvLowtimeprice = null;
        target.tvChiocetime = null;
        target.tvChiocelong = null;
        target.tvCouponnum = null;
        target.ivArrow = null;
        target.btSuretime = null;
        target.tvPrice = null;

        // Detaching the listeners means the views no longer keep the activity reachable through
        // the anonymous click classes.
        titleLeftClick.setOnClickListener(null);
        titleLeftClick = null;
        couponNumClick.setOnClickListener(null);
        couponNumClick = null;
        btSuretimeClick.setOnClickListener(null);
        btSuretimeClick = null;
    }
}
