/*
 * Lists coupon use records, one row per ConsumeCouponRecordBean, with the card name, the gift
 * amount and the time of use. It reuses the course row layout, putting the card name in the name
 * slot and the gift amount in the fee slot. The base adapter supplies mList and mContext. Both
 * creation paths build a ConsumeInDoorRecordViewHolder marked as an item row.
 */
package com.mu.gymtrain.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.mu.gymtrain.Base.BaseRecyclerViewHolder;
import com.mu.gymtrain.Bean.ConsumeCouponRecordBean;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Widget.xRefresh.BaseRecyclerAdapter;

import java.util.List;

public class ConsumeCouponRecordAdapter extends BaseRecyclerAdapter<ConsumeCouponRecordBean, ConsumeCouponRecordAdapter.ConsumeInDoorRecordViewHolder> {
    public ConsumeCouponRecordAdapter(List<ConsumeCouponRecordBean> list, Context context) {
        super(list, context);
    }

    @Override
    public ConsumeInDoorRecordViewHolder getViewHolder(View view) {
        return new ConsumeInDoorRecordViewHolder(view, true);
    }

    @Override
    public ConsumeInDoorRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // The row is inflated without a parent, so the root's layout parameters are not resolved
        // against the list.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_consume_course, null, false);
        return new ConsumeInDoorRecordViewHolder(v, true);
    }

    @Override
    public void onBindViewHolder(ConsumeInDoorRecordViewHolder holder, int position, boolean isItem) {
        holder.tvCourseName.setText(mList.get(position).getCard_name());
        // Appending "" turns the gift amount into a String whatever its type. That way setText
        // treats it as text, never as a resource id.
        holder.tvCourseFee.setText(mList.get(position).getGift_money() + "");
        holder.tvCourseTime.setText(mList.get(position).getUsed_time());
    }

    @Override
    public int getAdapterItemCount() {
        // Backed by mList, so each bound position indexes directly into the list.
        return mList.size();
    }

    /**
     * The fields follow the ids shared with the course layout, and
     * ConsumeCouponRecordAdapter$ConsumeInDoorRecordViewHolder_ViewBinding assigns them.
     */
    class ConsumeInDoorRecordViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_course_name)
        TextView tvCourseName;
        @BindView(R.id.tv_course_time)
        TextView tvCourseTime;
        @BindView(R.id.tv_course_fee)
        TextView tvCourseFee;

        public ConsumeInDoorRecordViewHolder(View itemView, boolean isItem) {
            super(itemView, isItem);
        }
    }
}
