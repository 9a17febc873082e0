/*
 * Lists paid course records, one row per ConsumeCourseRecordBean, with the class name, the amount
 * paid and the payment time. It uses the same row layout as ConsumeCouponRecordAdapter. The base
 * adapter holds mList and mContext and calls the creation and bind hooks. onBindViewHolder reads
 * the bean at each position from mList.
 */
package com.mu.gymtrain.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.mu.gymtrain.Base.BaseRecyclerViewHolder;
import com.mu.gymtrain.Bean.ConsumeCourseRecordBean;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Widget.xRefresh.BaseRecyclerAdapter;

import java.util.List;

public class ConsumeCourseRecordAdapter extends BaseRecyclerAdapter<ConsumeCourseRecordBean, ConsumeCourseRecordAdapter.ConsumeCourseRecordViewHolder> {
    public ConsumeCourseRecordAdapter(List<ConsumeCourseRecordBean> list, Context context) {
        super(list, context);
    }

    @Override
    public ConsumeCourseRecordViewHolder getViewHolder(View view) {
        return new ConsumeCourseRecordViewHolder(view, true);
    }

    @Override
    public ConsumeCourseRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // Both this adapter and the coupon adapter inflate item_consume_course. A layout change
        // here affects both lists.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_consume_course, null, false);
        return new ConsumeCourseRecordViewHolder(v, true);
    }

    @Override
    public void onBindViewHolder(ConsumeCourseRecordViewHolder holder, int position, boolean isItem) {
        holder.tvCourseName.setText(mList.get(position).getClass_name());
        // The amount is concatenated with "" so that setText receives a String rather than a
        // possible int resource id; for example, 30 is shown as "30".
        holder.tvCourseFee.setText(mList.get(position).getMoney() + "");
        holder.tvCourseTime.setText(mList.get(position).getTime_pay());
    }

    @Override
    public int getAdapterItemCount() {
        // The size of the backing list is the row count, and no header or footer rows are added
        // here.
        return mList.size();
    }

    /**
     * Each annotation's id must match the ids looked up in
     * ConsumeCourseRecordAdapter$ConsumeCourseRecordViewHolder_ViewBinding, which fills these
     * fields.
     */
    class ConsumeCourseRecordViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_course_name)
        TextView tvCourseName;
        @BindView(R.id.tv_course_time)
        TextView tvCourseTime;
        @BindView(R.id.tv_course_fee)
        TextView tvCourseFee;

        public ConsumeCourseRecordViewHolder(View itemView, boolean isItem) {
            super(itemView, isItem);
        }
    }
}
