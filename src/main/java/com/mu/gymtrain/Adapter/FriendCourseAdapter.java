/*
 * Binds rows of a friend's course list in two forms, chosen by whether the item has a coach name.
 * Without one, the row shows the class name and hides the avatar. With one, it loads the coach
 * avatar circle-cropped from the server path and shows the coach label. Both forms show the class
 * count followed by "节".
 */
package com.mu.gymtrain.Adapter;

import com.mu.gymtrain.Utils.IpConfig;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.gymtrain.Bean.FriendsCourseEntity;
import com.mu.gymtrain.R;

public class FriendCourseAdapter extends BaseQuickAdapter<FriendsCourseEntity.Bean, BaseViewHolder> {
    public FriendCourseAdapter() {
        super(R.layout.item_friends_course_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendsCourseEntity.Bean item) {
        if (TextUtils.isEmpty(item.getCoach_name())) {
            helper.setText(R.id.text, item.getClass_name());
            helper.setText(R.id.tvCount, item.getClass_count() + "节");
            helper.getView(R.id.avatar).setVisibility(View.GONE);
        } else {
            ImageView imageView = helper.getView(R.id.avatar);
            // Set back to visible because a recycled row may have been hidden by the branch
            // without a coach.
            imageView.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(IpConfig.SERVER + item.getCoach_avatar())
                    .apply(new RequestOptions()
                            .circleCrop()
                            .placeholder(R.mipmap.ic_defalut_head)).into(imageView);

            helper.setText(R.id.text, "教练：" + item.getCoach_name());
            helper.setText(R.id.tvCount, item.getClass_count() + "节");
        }
    }
}
