/*
 * Shows charge records as a list, one row per ChargeBean, with the recharge amount and the
 * business time. The base adapter holds mList and mContext and calls these hooks.
 * onCreateViewHolder inflates the row layout and wraps it in a holder; the binding class fills the
 * holder's fields. onBindViewHolder reads the bean at the row position.
 */
package com.mu.gymtrain.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.mu.gymtrain.Base.BaseRecyclerViewHolder;
import com.mu.gymtrain.Bean.ChargeBean;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Widget.xRefresh.BaseRecyclerAdapter;

import java.util.List;

public class ChargeRecordAdapter extends BaseRecyclerAdapter<ChargeBean, ChargeRecordAdapter.ChargeRecordViewHolder> {
    public ChargeRecordAdapter(List<ChargeBean> list, Context context) {
        super(list, context);
    }

    @Override
    public ChargeRecordViewHolder getViewHolder(View view) {
        // Used by the base adapter when it already has a view. Like onCreateViewHolder, it always
        // marks the holder as an item row.
        return new ChargeRecordViewHolder(view, true);
    }

    @Override
    public ChargeRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // With a null parent and attachToRoot false, the row is not attached to anything, and the
        // root element's layout parameters are not resolved against the RecyclerView.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_consume_chargerecord, null, false);
        return new ChargeRecordViewHolder(v, true);
    }

    @Override
    public void onBindViewHolder(ChargeRecordViewHolder holder, int position, boolean isItem) {
        holder.tvChargeMoney.setText(mList.get(position).getRecharge_money());
        holder.tvChargeTime.setText(mList.get(position).getBusiness_time());
    }

    @Override
    public int getAdapterItemCount() {
        // The count is the size of the backing list, so positions passed to onBindViewHolder range
        // from 0 to size minus 1.
        return mList.size();
    }

    /**
     * Its TextView fields are assigned by ChargeRecordAdapter$ChargeRecordViewHolder_ViewBinding,
     * matched by the ids in the BindView annotations.
     */
    class ChargeRecordViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_charge_money)
        TextView tvChargeMoney;
        @BindView(R.id.tv_charge_time)
        TextView tvChargeTime;

        public ChargeRecordViewHolder(View itemView, boolean isItem) {
            super(itemView, isItem);
        }
    }
}
