/*
 * Shows a list of price tiers, one row per tier, each with a spending bound and a fee. The base
 * class inflates item_doorfee for each row, and createViewHolder wraps that view.
 * baseOnBingViewHolder then fills the two labels from the tier at that position.
 */
package com.mu.gymtrain.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mu.gymtrain.Base.BaseRecyclerView;
import com.mu.gymtrain.Base.BaseRecyclerViewHolder;
import com.mu.gymtrain.Bean.PriveClassisSubBean;
import com.mu.gymtrain.R;

import java.util.List;

public class PayFeeAdapter extends BaseRecyclerView<PriveClassisSubBean.ClassReferencePricesBean, PayFeeAdapter.PayFeeViewholder> {
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_doorfee)
    TextView tvDoorfee;

    public PayFeeAdapter(List<PriveClassisSubBean.ClassReferencePricesBean> mList, Context mContext) {
        super(mList, mContext, R.layout.item_doorfee);
    }

    @Override
    public PayFeeViewholder createViewHolder(View convertView) {
        return new PayFeeViewholder(convertView);
    }

    @Override
    public void baseOnBingViewHolder(PayFeeViewholder holder, int position, PriveClassisSubBean.ClassReferencePricesBean itemBean) {
        // The last tier has no upper end, so it shows its minimum followed by "以上"; every other
        // tier shows its maximum followed by "以下". With three tiers, positions 0 and 1 show
        // maximums and position 2 shows its minimum.
        if (position == mList.size() - 1) {
            //最后一个
            holder.tvDiscount.setText(itemBean.getMoney_min() + "以上");
        } else {
            holder.tvDiscount.setText(itemBean.getMoney_max() + "以下");
        }

        holder.tvDoorfee.setText(itemBean.getPrice() + "");
    }

    class PayFeeViewholder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_discount)
        TextView tvDiscount;
        @BindView(R.id.tv_doorfee)
        TextView tvDoorfee;

        public PayFeeViewholder(View itemView) {
            super(itemView);
        }
    }

}
