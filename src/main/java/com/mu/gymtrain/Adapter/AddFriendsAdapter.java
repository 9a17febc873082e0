/*
 * Draws one friend-request row per FriendsEntity.UserInfo with BaseQuickAdapter. It shows the user
 * name and a circle-cropped avatar. The item's flag picks a status label and whether the accept
 * and reject buttons appear. Taps on those buttons are passed to the adapter's child click
 * listener for the caller to handle.
 */
package com.mu.gymtrain.Adapter;

import com.mu.gymtrain.Utils.IpConfig;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.gymtrain.Bean.FriendsEntity;
import com.mu.gymtrain.R;

public class AddFriendsAdapter extends BaseQuickAdapter<FriendsEntity.UserInfo, BaseViewHolder> {
    public AddFriendsAdapter() {
        super(R.layout.item_add_friends_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendsEntity.UserInfo item) {
        helper.setText(R.id.text, item.user_name);
        TextView tvState = helper.getView(R.id.tvState);
        ImageView imgAvatar = helper.getView(R.id.avatar);
        // The avatar URL is IpConfig.SERVER with the item's avatar path appended.
        Glide.with(mContext).load(IpConfig.SERVER + item.avatar).apply(new RequestOptions().circleCrop()).into(imgAvatar);
        TextView tvOK = helper.getView(R.id.tvOk);
        TextView tvNo = helper.getView(R.id.tvNo);

        // Registering tvOk and tvNo routes their taps to the adapter's child-click callback rather
        // than handling them in this row.
        helper.addOnClickListener(R.id.tvOk);
        helper.addOnClickListener(R.id.tvNo);
        // Flag 0 clears the label and shows both buttons. Flags 1, 2 and 4 through 7 set a fixed
        // status text and hide both buttons. Flag 3 and any other value change nothing, so the row
        // keeps the label and button visibility it already had.
        switch (item.flag) {
            case 0:
                tvState.setText("");
                tvOK.setVisibility(View.VISIBLE);
                tvNo.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvState.setText("已添加");
                tvOK.setVisibility(View.GONE);
                tvNo.setVisibility(View.GONE);
                break;
            case 2:
                tvState.setText("已拒绝");
                tvOK.setVisibility(View.GONE);
                tvNo.setVisibility(View.GONE);
                break;
            case 3:
                break;
            case 4:
                tvState.setText("等待通过");
                tvOK.setVisibility(View.GONE);
                tvNo.setVisibility(View.GONE);
                break;
            case 5:
                tvState.setText("对方已同意");
                tvOK.setVisibility(View.GONE);
                tvNo.setVisibility(View.GONE);
                break;
            case 6:
                tvState.setText("对方已拒绝");
                tvOK.setVisibility(View.GONE);
                tvNo.setVisibility(View.GONE);
                break;
            case 7:
                tvState.setText("消息已过期");
                tvOK.setVisibility(View.GONE);
                tvNo.setVisibility(View.GONE);
                break;
            default:
                break;

        }
    }
}
