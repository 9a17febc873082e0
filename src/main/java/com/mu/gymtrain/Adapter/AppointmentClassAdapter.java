/*
 * Lists appointment time slots as "start-end" rows. Each row is styled by the slot's checked
 * state, and the slot's can_preserve flag can gray it out. The checked-state constants come from
 * WebViewActivity. Enabling the llTime layout controls whether a slot can be picked.
 */
package com.mu.gymtrain.Adapter;

import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.gymtrain.Activity.WebViewActivity;
import com.mu.gymtrain.Bean.AppointmentEntity;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.DateUtils;

import java.util.List;

public class AppointmentClassAdapter extends BaseQuickAdapter<AppointmentEntity.DataBean.PreserveInfoBeanXX.PreserveInfoBeanX.PreserveInfoBean, BaseViewHolder> {

    private final String currentTime = DateUtils.getCurrentTime("yyyy-MM-dd HH:mm");
    private String date;

    public AppointmentClassAdapter(@Nullable List<AppointmentEntity.DataBean.PreserveInfoBeanXX.PreserveInfoBeanX.PreserveInfoBean> data) {
        super(R.layout.dialog_appointment_time_list_layout, data);

    }

    public void setDate(String date) {
        this.date = date;

    }

    @Override
    protected void convert(BaseViewHolder helper, AppointmentEntity.DataBean.PreserveInfoBeanXX.PreserveInfoBeanX.PreserveInfoBean item) {
        TextView timeTv = helper.getView(R.id.tvTime);
        LinearLayout timeLayout = helper.getView(R.id.llTime);
        timeTv.setText(item.getStart_time() + "-" + item.getEnd_time());
        // 根据课程状态设置时间段的样式和可点击状态
        int state = item.getCheckClassState();
        // CHECKED_ING marks the selected slot with an orange background and white text.
        if (state == WebViewActivity.CHECKED_ING) {
            timeLayout.setEnabled(true);
            timeTv.setBackgroundResource(R.drawable.shape_text_appointment_orange);
            timeTv.setTextColor(mContext.getResources().getColor(R.color.white));
        } else if (state == WebViewActivity.CHECKED_ENABLE_NO) {
            timeLayout.setEnabled(false);
            timeTv.setTextColor(mContext.getResources().getColor(R.color.gray_98));
            timeTv.setBackgroundColor(mContext.getResources().getColor(R.color.white));

        } else if (state == WebViewActivity.CHECKED_ENABLE_YES || state == 0) {
            timeLayout.setEnabled(true);
            timeTv.setTextColor(mContext.getResources().getColor(R.color.main_text_color));
            timeTv.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

        // 不可预约时置灰
        if (item.getCan_preserve() == 0) {
            timeTv.setEnabled(false);
            timeTv.setTextColor(mContext.getResources().getColor(R.color.gray_98));
            timeTv.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

    }


}
