/*
 * Holds a dialog with a close icon and four share labels, all public. Their clicks all go into one
 * handler that branches on the clicked view's id.
 */
package com.mu.gymtrain.Dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mu.gymtrain.R;

public class OrderSuccessDialogHolder extends DialogHolder {

    @BindView(R.id.iv_close)
    public ImageView ivClose;
    @BindView(R.id.tv_share_wxchat)
    public TextView tvShareWxchat;
    @BindView(R.id.tv_share_wxzone)
    public TextView tvShareWxzone;
    @BindView(R.id.tv_share_qq)
    public TextView tvShareQq;
    @BindView(R.id.tv_share_qqzone)
    public TextView tvShareQqzone;

    /**
     * One method serves all five ids. The binding attaches a listener for each id and passes the
     * clicked view, so the switch below tells them apart by id.
     */
    @OnClick({R.id.iv_close, R.id.tv_share_wxchat, R.id.tv_share_wxzone, R.id.tv_share_qq, R.id.tv_share_qqzone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:

                break;
            case R.id.tv_share_wxchat:

                break;
            case R.id.tv_share_wxzone:

                break;
            case R.id.tv_share_qq:

                break;
            case R.id.tv_share_qqzone:

                break;
        }
    }

    public OrderSuccessDialogHolder(Activity activity, int layoutResId, int themeResId) {
        super(activity, layoutResId, themeResId);
    }

    public OrderSuccessDialogHolder(Activity activity, int layoutResId) {
        super(activity, layoutResId);
    }

    public OrderSuccessDialogHolder(Activity activity) {
        // Uses the order-success layout, which must hold all five bound ids.
        super(activity, R.layout.dialog_ordersuccess);
    }
}
