/*
 * Holds a dialog with a public close icon and text view. By default it is inflated from the
 * order-failure layout, and the parent constructor binds the views.
 */
package com.mu.gymtrain.Dialog;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mu.gymtrain.R;

public class OrderFailDialogHolder extends DialogHolder {

    @BindView(R.id.iv_close)
    public ImageView mIvClose;
    @BindView(R.id.text)
    public TextView mText;

    public OrderFailDialogHolder(Activity activity, int layoutResId) {
        super(activity, layoutResId);
    }

    public OrderFailDialogHolder(Activity activity, int layoutResId, int themeResId) {
        super(activity, layoutResId, themeResId);
    }

    public OrderFailDialogHolder(Activity activity) {
        // Only this constructor chooses the layout; the others accept any layout that has both
        // ids.
        super(activity, R.layout.dialog_order_faile);
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
    }
}
