/*
 * Shows a coach's classes through BaseQuickAdapter. Each row shows the class name, a peak price
 * line, an off-peak price line and the main photo loaded from the server, with a default image
 * until it loads.
 */
package com.mu.gymtrain.Adapter;

import com.mu.gymtrain.Utils.IpConfig;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.gymtrain.Bean.CoachImgBean;
import com.mu.gymtrain.R;

public class CoachClassAdaptger extends BaseQuickAdapter<CoachImgBean.Bean, BaseViewHolder> {


    public CoachClassAdaptger() {
        super(R.layout.item_coach_img_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoachImgBean.Bean item) {
        helper.setText(R.id.name, item.getClass_name());
        // The price is placed between a fixed prefix and a per-hour suffix; for example, a peak
        // price of 80 shows as "高峰期:80元/小时".
        helper.setText(R.id.high, "高峰期:" + item.getPrice_peak_high() + "元/小时");
        helper.setText(R.id.low, "低峰期:" + item.getPrice_peak_low() + "元/小时");
        ImageView imageView = helper.getView(R.id.img);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_defalut_img);
        // The photo URL is IpConfig.SERVER joined with the relative main_photo path. The
        // placeholder shows until Glide finishes.
        Glide.with(mContext)
                .load(IpConfig.SERVER + item.getMain_photo())
                .apply(options)
                .into(imageView);
    }
}
