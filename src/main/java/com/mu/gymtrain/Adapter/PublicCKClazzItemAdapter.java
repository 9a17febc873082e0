/*
 * Fills item_public_clazz_item_layout rows for one day's public classes, showing coach name, time
 * span, booked count against the min–max range and price. The booking button is registered as a
 * child-click target, so taps reach whatever OnItemChildClickListener the parent sets. The
 * button's look and enabled state come from class_state first and then from my_class_status.
 */
package com.mu.gymtrain.Adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.gymtrain.Bean.PublicCourseListBean;
import com.mu.gymtrain.R;

import java.util.List;

public class PublicCKClazzItemAdapter extends BaseQuickAdapter<PublicCourseListBean.DataBean, BaseViewHolder> {


    public PublicCKClazzItemAdapter(@Nullable List<PublicCourseListBean.DataBean> data) {
        super(R.layout.item_public_clazz_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PublicCourseListBean.DataBean item) {
        // Registering the id here is what lets the parent's item-child listener receive taps on
        // tvAppintment.
        helper.addOnClickListener(R.id.tvAppintment);
        helper.setText(R.id.userName,"教练名称:"+item.getCoach_name());
        // Start and end keep their first five characters, for example "09:00:00" becomes "09:00".
        // Shorter strings throw.
        helper.setText(R.id.tvTime,"时间:"+item.getStart_time().substring(0,5)+" - "+item.getEnd_time().substring(0,5));
        helper.setText(R.id.tvNum,"已报名:"+item.getClass_appoint_count()+" 人      "+item.getClass_min_count()+" - "+item.getClass_max_count());
        helper.setText(R.id.tvPrice,"价格:"+item.getClass_price()+"元");
        TextView tvAppintment = helper.getView(R.id.tvAppintment);
        ImageView imgState = helper.getView(R.id.imgState);
        // "3" greys and disables the button. "2" and every other value enable it in orange and
        // differ only in the state icon.
        if (item.getClass_state().equals("3")) {

            imgState.setImageResource(R.mipmap.icon_pub_fail);
            tvAppintment.setBackgroundResource(R.drawable.shape_btn_gray);

            tvAppintment.setEnabled(false);

        } else if (item.getClass_state().equals("2")) {
            imgState.setImageResource(R.mipmap.icon_pub_success);
            tvAppintment.setBackgroundResource(R.drawable.shape_btn_orange);

            tvAppintment.setEnabled(true);
        } else {
            imgState.setImageResource(R.mipmap.icon_pub_wait);
            tvAppintment.setBackgroundResource(R.drawable.shape_btn_orange);

            tvAppintment.setEnabled(true);
        }

        // Checked last, so a booked class is always disabled, greyed and labelled "已预约", whatever
        // its state.
        if (item.getMy_class_status()==1){
            tvAppintment.setBackgroundResource(R.drawable.shape_btn_gray);
            tvAppintment.setEnabled(false);
            helper.setText(R.id.tvAppintment,"已预约");
        }

    }
}
