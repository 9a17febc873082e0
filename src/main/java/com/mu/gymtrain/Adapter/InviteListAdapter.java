/*
 * Shows each invitation row: the invited mobile number with its middle digits masked, and the
 * prize status.
 */
package com.mu.gymtrain.Adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.gymtrain.Bean.InviteListEntity;
import com.mu.gymtrain.R;

public class InviteListAdapter extends BaseQuickAdapter<InviteListEntity.DataBean,BaseViewHolder> {
    public InviteListAdapter() {
        super(R.layout.item_adpater_invite_layout);
    }
    @Override
    protected void convert(BaseViewHolder helper, InviteListEntity.DataBean item) {
        String invited_mobile = item.getInvited_mobile();
        // Masking needs a number of at least seven characters, or substring throws. An empty or
        // null number skips setting the phone text.
        if (!TextUtils.isEmpty(invited_mobile)){
            // Keeps the first three characters and everything from index 7 on, e.g. "13812345678"
            // → "138****5678".
            String phone =invited_mobile.substring(0,3)+"****"+invited_mobile.substring(7,invited_mobile.length());
            helper.setText(R.id.tvPhone,phone);
        }
        // Any prize text containing "未获得" is replaced by the fixed "尚未获得"; other text is shown as
        // it is.
        if (item.getPrize().contains("未获得")){
            helper.setText(R.id.tvState,"尚未获得");
        }else {
            helper.setText(R.id.tvState,item.getPrize());
        }
    }
}
