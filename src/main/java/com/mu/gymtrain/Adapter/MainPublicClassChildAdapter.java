/*
 * Turns each public-class entry into a list row showing name, a start–end time range, a trimmed
 * price, rank, coach and a circular avatar loaded with Glide from IpConfig.SERVER plus the item's
 * avatar path. The item's classState picks the status icon and the seats text. myClassState
 * decides whether the name and time are greyed. The row's click handler applies the same two
 * fields, in a fixed order, to either show a toast or open MainPublicAppointmentClassActivity.
 * BaseQuickAdapter owns the list and calls convert for each row it shows.
 */
package com.mu.gymtrain.Adapter;

import com.mu.gymtrain.Utils.IpConfig;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.gymtrain.Activity.MainPublicAppointmentClassActivity;
import com.mu.gymtrain.Bean.PublicClassNewData;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.ToastUtils;

import java.util.List;

/**
 * 公开课列表适配器
 */

public class MainPublicClassChildAdapter extends BaseQuickAdapter<PublicClassNewData.ClassBean, BaseViewHolder> {


    /**
     * The list, which may be null as annotated, goes straight to BaseQuickAdapter together with
     * the row layout, so this class keeps no copy of its own.
     */
    public MainPublicClassChildAdapter(@Nullable List<PublicClassNewData.ClassBean> data) {
        super(R.layout.item_public_class_child_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PublicClassNewData.ClassBean item) {
        TextView tvClassName = helper.getView(R.id.tvClassName);
        TextView tvTime = helper.getView(R.id.tvTime);
        String price = item.classPrice;
        tvClassName.setText(item.className);
        // Takes characters 11 to 15 of each time string, which for a value laid out as yyyy-MM-dd
        // HH:mm:ss is HH:mm, giving for example "09:00-10:30"; a string shorter than 16 characters
        // throws.
        tvTime.setText(item.classStartTime.substring(11,16) + "-" + item.classEndTime.substring(11,16));
        // Trims trailing zeros from the price text: "30.00" loses ".00" and becomes "30", while
        // "12.50" skips this step and the next one cuts it to "12.5".
        if (price.endsWith(".00")) {
            price = price.substring(0, price.length() - 3);
        }
        if (price.endsWith("0") && price.contains(".")) {
            price = price.substring(0, price.length() - 1);
        }
        helper.setText(R.id.tvPrice, price + "元");
        helper.setText(R.id.tvRank, item.rank);
        helper.setText(R.id.tvClassCoach, item.coachName + "教练");
        // Both branches set the colour because row views are recycled, so a row bound after a
        // greyed one would otherwise keep the grey.
        if (item.myClassState == 1) {
            tvClassName.setTextColor(mContext.getResources().getColor(R.color.gray_98));
            tvTime.setTextColor(mContext.getResources().getColor(R.color.gray_98));
        } else {
            tvClassName.setTextColor(mContext.getResources().getColor(R.color.main_text_color));
            tvTime.setTextColor(mContext.getResources().getColor(R.color.main_text_color));
        }
        ImageView imgAvatar = helper.getView(R.id.imgAvatar);
        Glide.with(mContext)
                .load(IpConfig.SERVER + item.avatar)
                .apply(new RequestOptions().circleCrop()
                        .error(R.mipmap.ic_defalut_head))
                .into(imgAvatar);

        TextView tvCount = helper.getView(R.id.tvCount);
        ImageView imgState = helper.getView(R.id.imgState);
        // A null classState throws here; "3" is the state the click handler treats as full.
        if (item.classState.equals("3")) {
            imgState.setBackgroundResource(R.drawable.icon_main_ymy);
            tvCount.setText("下次早点来哦");
        } else if (item.classState.equals("2")) {
            imgState.setBackgroundResource(R.drawable.icon_main_ycl);
            // Remaining seats are max minus current, e.g. max "20" and current "15" give "仅剩5个名额";
            // non-numeric text makes parseInt throw.
            tvCount.setText("仅剩" + (Integer.parseInt(item.classMaxCount) - Integer.parseInt(item.classCurrentCount)) + "个名额");
        } else {
            imgState.setBackgroundResource(R.drawable.icon_main_dxl);
            // Needed sign-ups are min minus current, e.g. min "5" and current "2" give "还差3人成立";
            // the result is zero or negative once current reaches min.
            tvCount.setText("还差" + (Integer.parseInt(item.classMinCount) - Integer.parseInt(item.classCurrentCount)) + "人成立");
        }
        helper.getView(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The already-booked check runs first, so a booked class that is also full shows
                // the booked message.
                if (item.myClassState == 1) {
                    ToastUtils.show(mContext, "您已预约过该课程");
                } else if (item.classState.equals("3")) {
                    ToastUtils.show(mContext, "课程已满，下次早点来哦");

                } else {
                    // The target activity gets the class id, class info id and display name as
                    // extras under these keys.
                    Intent intent = new Intent(mContext, MainPublicAppointmentClassActivity.class);
                    intent.putExtra("classId", item.classId);
                    intent.putExtra("classInfoId", item.classInfoId);
                    intent.putExtra("name", item.className);
                    mContext.startActivity(intent);
                }
            }
        });
    }
}
