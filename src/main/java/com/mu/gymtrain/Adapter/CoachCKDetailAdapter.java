/*
 * Shows coaches as tiles of square, centre-cropped avatars with names beneath, using
 * BaseQuickAdapter. The tile size comes from the Point given to the constructor, and convert fills
 * one row from each CKCoachitemBean.
 */
package com.mu.gymtrain.Adapter;

import com.mu.gymtrain.Utils.IpConfig;
import android.graphics.Point;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.gymtrain.Bean.CKCoachitemBean;
import com.mu.gymtrain.R;

public class CoachCKDetailAdapter extends BaseQuickAdapter<CKCoachitemBean, BaseViewHolder> {

    /**
     * Only point.x is read. It is taken as the full width that two tiles share.
     */
    private Point point;

    public CoachCKDetailAdapter(Point point) {
        super(R.layout.item_ckdetailcoach);
        this.point = point;
    }

    @Override
    protected void convert(BaseViewHolder helper, CKCoachitemBean item) {
        ImageView imageView = helper.getView(R.id.imgAvatar);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_defalut_img)
                .centerCrop()
                .override(point.x / 2 - 15, point.x / 2 - 15);
        Glide.with(mContext)
                .load(IpConfig.SERVER + item.getAvatar())
                .apply(options)
                .into(imageView);
        helper.setText(R.id.tvName, item.getCoach_name());
    }
}
