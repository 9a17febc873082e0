/*
 * Lists ConsumeInDoorRecordBean entries, one row per bean, on top of BaseRecyclerAdapter, whose
 * mList and mContext fields it reads. onCreateViewHolder inflates item_consume_indoor and wraps it
 * in a holder whose views are bound by ButterKnife. onBindViewHolder then writes the gym name,
 * fee, coupon amount and in/out times of the bean at the same position into that holder's four
 * text views.
 */
package com.mu.gymtrain.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.mu.gymtrain.Base.BaseRecyclerViewHolder;
import com.mu.gymtrain.Bean.ConsumeInDoorRecordBean;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Widget.xRefresh.BaseRecyclerAdapter;

import java.util.List;

public class ConsumeInDoorRecordAdapter extends BaseRecyclerAdapter<ConsumeInDoorRecordBean,ConsumeInDoorRecordAdapter.ConsumeInDoorRecordViewHolder> {
    public ConsumeInDoorRecordAdapter(List<ConsumeInDoorRecordBean> list, Context context) {
        super(list, context);
    }

    @Override
    public ConsumeInDoorRecordViewHolder getViewHolder(View view) {
        // The view is wrapped as a normal item holder, with isItem always true.
        return new ConsumeInDoorRecordViewHolder(view,true);
    }

    @Override
    public ConsumeInDoorRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // With a null parent, the layout_ attributes on the row's root element are not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_consume_indoor, null, false);
        return new ConsumeInDoorRecordViewHolder(view,true);
    }

    @Override
    public void onBindViewHolder(ConsumeInDoorRecordViewHolder holder, int position, boolean isItem) {
        // The coupon amount is wrapped in fixed text. For example, a card_money of 5 gives
        // "优惠券抵5元"; the fee line below is built the same way.
        holder.tvIndoorCoupon.setText("优惠券抵"+mList.get(position).getCard_money()+"元");
        holder.tvIndoorFee.setText("费用:"+mList.get(position).getMoney()+"元");
        // Entry and exit times are appended with a separator between them.
        holder.tvIndoorData.setText("进出门时间:"+mList.get(position).getTime_in()+" - "+mList.get(position).getTime_out());
        holder.tvIndoorName.setText(mList.get(position).getGym_name());
    }

    @Override
    public int getAdapterItemCount() {
        // mList must be non-null, since its size is read directly.
        return mList.size();
    }

    /**
     * Its four TextView fields are set only through the ButterKnife binding for this class, not in
     * the constructor.
     */
    class ConsumeInDoorRecordViewHolder extends BaseRecyclerViewHolder{
        @BindView(R.id.tv_indoor_name)
        TextView tvIndoorName;
        @BindView(R.id.tv_indoor_fee)
        TextView tvIndoorFee;
        @BindView(R.id.tv_indoor_coupon)
        TextView tvIndoorCoupon;
        @BindView(R.id.tv_indoor_data)
        TextView tvIndoorData;
        public ConsumeInDoorRecordViewHolder(View view, boolean isItem) {
            super(view, isItem);

        }

    }
}
