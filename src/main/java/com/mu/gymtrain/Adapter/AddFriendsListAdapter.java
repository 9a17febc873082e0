/*
 * Shows a friend list row with the user's name and a circular avatar loaded from the server.
 */
package com.mu.gymtrain.Adapter;

import com.mu.gymtrain.Utils.IpConfig;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.gymtrain.Bean.FriendsEntity;
import com.mu.gymtrain.R;

public class AddFriendsListAdapter extends BaseQuickAdapter<FriendsEntity.UserInfo, BaseViewHolder> {
    public AddFriendsListAdapter() {
        super(R.layout.item_friends_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendsEntity.UserInfo item) {
        helper.setText(R.id.text, item.user_name);
        ImageView imgAvatar = helper.getView(R.id.avatar);
        // The avatar is center-cropped and then circle-cropped, and ic_defalut_head is shown until
        // the image at IpConfig.SERVER plus the avatar path loads.
        Glide.with(mContext).load(IpConfig.SERVER + item.avatar).apply(new RequestOptions().centerCrop().circleCrop()
                .placeholder(R.mipmap.ic_defalut_head)).into(imgAvatar);
    }
}
