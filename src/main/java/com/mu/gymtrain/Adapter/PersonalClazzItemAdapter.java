/*
 * Renders one class slot per grid cell with its start and end time. When the slot's image is
 * tapped, the class id goes to a listener supplied by the caller. A slot whose class_state is "3"
 * or whose my_class_status is 1 is drawn in hint and grey colours, and the click handler checks
 * the same condition so those slots ignore taps. The listener is set at construction and may be
 * null.
 */
package com.mu.gymtrain.Adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.gymtrain.Bean.PublicCourseListBean;
import com.mu.gymtrain.R;

import java.util.List;

public class PersonalClazzItemAdapter extends BaseQuickAdapter<PublicCourseListBean.DataBean, BaseViewHolder> {

    private OnChildClickListener listener;

    public PersonalClazzItemAdapter(@Nullable List<PublicCourseListBean.DataBean> data, OnChildClickListener listener) {
        super(R.layout.item_personal_clazz_item_layout, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, PublicCourseListBean.DataBean dataBeans) {
        TextView tvStartTime = holder.getView(R.id.tvStartTime);
        TextView tvEndTime = holder.getView(R.id.tvEndTime);
        View view = holder.getView(R.id.line);
        // class_state must not be null, or equals throws. Both branches set all three colours
        // because rows are recycled; a reused view would otherwise keep the grey of an earlier
        // slot.
        if (dataBeans.getClass_state().equals("3") || dataBeans.getMy_class_status()==1){
            tvStartTime.setTextColor(mContext.getResources().getColor(R.color.main_text_hint_color));
            tvEndTime.setTextColor(mContext.getResources().getColor(R.color.main_text_hint_color));
            view.setBackgroundColor(mContext.getResources().getColor(R.color.gray_98));
        }else {
            tvStartTime.setTextColor(mContext.getResources().getColor(R.color.main_text_color));
            tvEndTime.setTextColor(mContext.getResources().getColor(R.color.main_text_color));
            view.setBackgroundColor(mContext.getResources().getColor(R.color.main_text_color));
        }
        tvStartTime.setText(dataBeans.getStart_time());
        tvEndTime.setText(dataBeans.getEnd_time());
        // A new listener is attached on each bind and replaces the one left from the view's
        // previous item, so the closure always refers to the current dataBeans.
        holder.getView(R.id.img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataBeans.getClass_state().equals("3") || dataBeans.getMy_class_status()==1) return;
                if (listener != null) {
                    listener.onClick(dataBeans.getClass_id());
                }
            }
        });
    }

    /**
     * Receives the class_id of a tapped slot that is still active.
     */
    public interface OnChildClickListener {
        void onClick(String classId);
    }
}
