/*
 * Binds the views of a ZonePermissionDialogHolder. The constructor looks up six views by id inside
 * the given root and stores each in the holder's matching field. It attaches a click handler to
 * five of them, and every one of those handlers forwards the click to the holder's onViewClicked.
 * unbind reverses this by nulling the holder's fields and detaching the listeners, and it may run
 * only once per binding.
 */
package com.mu.gymtrain.Dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;

public class ZonePermissionDialogHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled. unbind sets this to null, which is how a second unbind is
     * detected.
     */
    private ZonePermissionDialogHolder target;
  
    /**
     * Kept only so unbind can remove the click listener from each of these five views. The cancel
     * text view gets no listener, so it has no such field.
     */
    private View ivCloseView;
    private View ivDialogPublicView;
    private View tvDialogPublicView;
    private View ivDialogPrivateView;
    private View tvDialogPrivateView;
  
    @UiThread
    public ZonePermissionDialogHolder_ViewBinding(final ZonePermissionDialogHolder target, View view) {
        this.target = target;
    
        View view1;
        // findRequiredView throws if the id is absent from the layout, and the quoted text names
        // the field and method in that error. castView then checks that the view has the declared
        // type before it is stored on the holder.
        view1 = Utils.findRequiredView(view, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view1, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view1;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, so rapid repeated taps reach onViewClicked once. Because all five views share
        // that one method, the holder tells them apart by the clicked view's id.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view1 = Utils.findRequiredView(view, R.id.iv_dialog_public, "field 'ivDialogPublic' and method 'onViewClicked'");
        target.ivDialogPublic = Utils.castView(view1, R.id.iv_dialog_public, "field 'ivDialogPublic'", CheckBox.class);
        ivDialogPublicView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view1 = Utils.findRequiredView(view, R.id.tv_dialog_public, "field 'tvDialogPublic' and method 'onViewClicked'");
        target.tvDialogPublic = Utils.castView(view1, R.id.tv_dialog_public, "field 'tvDialogPublic'", TextView.class);
        tvDialogPublicView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view1 = Utils.findRequiredView(view, R.id.iv_dialog_private, "field 'ivDialogPrivate' and method 'onViewClicked'");
        target.ivDialogPrivate = Utils.castView(view1, R.id.iv_dialog_private, "field 'ivDialogPrivate'", CheckBox.class);
        ivDialogPrivateView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view1 = Utils.findRequiredView(view, R.id.tv_dialog_private, "field 'tvDialogPrivate' and method 'onViewClicked'");
        target.tvDialogPrivate = Utils.castView(view1, R.id.tv_dialog_private, "field 'tvDialogPrivate'", TextView.class);
        tvDialogPrivateView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The cancel text is bound by type only, and this binding does not route its clicks to
        // onViewClicked.
        target.tvDialogCancel = Utils.findRequiredViewAsType(view, R.id.tv_dialog_cancel, "field 'tvDialogCancel'", TextView.class);
    }
  
    @Override
    @CallSuper
    public void unbind() {
        // target is read into a local before the field is cleared, so the holder's views can still
        // be nulled afterwards. A null target means unbind already ran, and the call throws.
        ZonePermissionDialogHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
    
        target.ivClose = null;
        target.ivDialogPublic = null;
        target.tvDialogPublic = null;
        target.ivDialogPrivate = null;
        target.tvDialogPrivate = null;
        target.tvDialogCancel = null;
    
        // Each listener is removed before the view reference is dropped, so the views no longer
        // hold callbacks into the holder.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        ivDialogPublicView.setOnClickListener(null);
        ivDialogPublicView = null;
        tvDialogPublicView.setOnClickListener(null);
        tvDialogPublicView = null;
        ivDialogPrivateView.setOnClickListener(null);
        ivDialogPrivateView = null;
        tvDialogPrivateView.setOnClickListener(null);
        tvDialogPrivateView = null;
    }
}
