/*
 * Lists users with a circular avatar, their name and a friend-status button. convert chooses the
 * button's text, colours and background from is_friend. It also registers tvState as a child click
 * target, so the host reacts to taps through the base adapter's child-click callback.
 */
package com.mu.gymtrain.Adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.gymtrain.Bean.FriendsEntity;
import com.mu.gymtrain.R;

public class PointListAdapter extends BaseQuickAdapter<FriendsEntity.UserInfo, BaseViewHolder> {

    public PointListAdapter() {
        super(R.layout.item_point_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendsEntity.UserInfo item) {
        ImageView avatar = helper.getView(R.id.avatar);
        TextView tvState = helper.getView(R.id.tvState);
        helper.addOnClickListener(R.id.tvState);
        helper.setText(R.id.tvName, item.user_name);
        helper.setText(R.id.tvName, item.user_name);
        // A value of 0 gives white text on shape_btn_orange. Values 1 and -1 both use orange text
        // on shape_ok_bg: 1 reads as already friends and -1 again offers to add. Any other value
        // leaves the recycled view's previous look.
        if (item.is_friend == 0) {
            tvState.setText("加好友");
            tvState.setTextColor(mContext.getResources().getColor(R.color.white));
            tvState.setBackgroundResource(R.drawable.shape_btn_orange);
        } else if (item.is_friend == 1) {
            tvState.setText("已是好友");
            tvState.setTextColor(mContext.getResources().getColor(R.color.orange));
            tvState.setBackgroundResource(R.drawable.shape_ok_bg);
        } else if (item.is_friend == -1) {
            tvState.setText("加好友");
            tvState.setTextColor(mContext.getResources().getColor(R.color.orange));
            tvState.setBackgroundResource(R.drawable.shape_ok_bg);
        }
        // The default head image shows while the avatar loads, and Glide crops the loaded image to
        // a circle.
        RequestOptions options = new RequestOptions().circleCrop().placeholder(R.mipmap.ic_defalut_head);
        Glide.with(mContext).load(item.avatar).apply(options).into(avatar);
    }
}
