/*
 * Lists coaches for a given day, each with an avatar, name, rank, a low/high price pair and the
 * number of classes left. When a row is tapped, the day string from the constructor is sent with
 * the coach id and name to PersonalTrainerDetailActivity. Rows whose classes_left is "0" are
 * greyed, labelled as fully booked, and answer taps with a toast instead of opening the detail
 * screen.
 */
package com.mu.gymtrain.Adapter;

import com.mu.gymtrain.Utils.IpConfig;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.gymtrain.Activity.PersonalTrainerDetailActivity;
import com.mu.gymtrain.Bean.PrivateClassWeekEntity;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.ToastUtils;

import java.util.List;

public class PrivateClassListAdapter extends BaseQuickAdapter<PrivateClassWeekEntity.DataBean.DataChildBean, BaseViewHolder> {
    private String time;

    public PrivateClassListAdapter(String time, List<PrivateClassWeekEntity.DataBean.DataChildBean> datas) {
        super(R.layout.item_main_private_class_layout, datas);
        this.time = time;
    }

    @Override
    protected void convert(BaseViewHolder helper, PrivateClassWeekEntity.DataBean.DataChildBean item) {
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvPrice = helper.getView(R.id.tvPrice);
        String price_low = item.getPrice_peak_low();
        String price_high = item.getPrice_peak_high();
        // Trailing zeros are trimmed in two steps. First a ".00" suffix is dropped whole, then a
        // single trailing zero after a decimal point is removed. So "120.00" becomes "120",
        // "99.50" becomes "99.5", and "99.55" stays unchanged.
        if (price_low.endsWith(".00")) {
            price_low = price_low.substring(0, price_low.length() - 3);
        }

        if (price_high.endsWith(".00")) {
            price_high = price_high.substring(0, price_high.length() - 3);
        }

        // The contains check keeps whole numbers such as "120", left after the first step, from
        // losing their last digit.
        if (price_low.endsWith("0")&&price_low.contains(".")) {
            price_low = price_low.substring(0, price_low.length() - 1);
        }

        if (price_high.endsWith("0")&&price_high.contains(".")) {
            price_high = price_high.substring(0, price_high.length() - 1);
        }
        tvPrice.setText(price_low + "/" + price_high + "元");

        tvName.setText(item.getCoach_name());
        helper.setText(R.id.tvRank, item.getRank());
        String classes_left = item.getClasses_left();
        // classes_left is compared as a string, so only the exact text "0" counts as full. Both
        // branches set colours because rows are recycled.
        if (classes_left.equals("0")) {
            tvName.setTextColor(mContext.getResources().getColor(R.color.gray_98));
            tvPrice.setTextColor(mContext.getResources().getColor(R.color.gray_98));

        } else {
            tvName.setTextColor(mContext.getResources().getColor(R.color.main_text_color));
            tvPrice.setTextColor(mContext.getResources().getColor(R.color.main_text_color));
        }
        helper.setText(R.id.tvCount, classes_left.equals("0") ? "今日约满" : "仅剩" + classes_left + "节");
        ImageView imgAvatar = helper.getView(R.id.imgAvatar);
        RequestOptions options = new RequestOptions().circleCrop().error(R.mipmap.ic_defalut_head);
        // getAvatar returns a path that is appended to IpConfig.SERVER; if loading fails, the
        // default head is shown.
        Glide.with(mContext).load(IpConfig.SERVER + item.getAvatar()).apply(options).into(imgAvatar);
        helper.getView(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // classes_left is read again at tap time, and a full class is stopped before the
                // intent is built.
                if (item.getClasses_left().equals("0")) {
                    ToastUtils.show(mContext, "课程已满，下次早点来哦");
                    return;
                }
                Intent intent = new Intent(mContext, PersonalTrainerDetailActivity.class);
                intent.putExtra("id", item.getCoach_id());
                intent.putExtra("name", item.getCoach_name());
                intent.putExtra("time", time);
                mContext.startActivity(intent);
            }
        });
    }
}
