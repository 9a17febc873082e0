/*
 * Lists ObtainCouponBean entries through BaseRecyclerAdapter, using its mList and mContext fields.
 * onCreateViewHolder inflates item_obtaincoupon into a holder whose twelve views are bound by
 * ButterKnife. onBindViewHolder copies title, condition1, condition2 and progress from the bean at
 * the same position into four of them.
 */
package com.mu.gymtrain.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mu.gymtrain.Base.BaseRecyclerViewHolder;
import com.mu.gymtrain.Bean.ObtainCouponBean;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Widget.CircleImageView;
import com.mu.gymtrain.Widget.CircleProgress.CircleProgress;
import com.mu.gymtrain.Widget.TimeView;
import com.mu.gymtrain.Widget.xRefresh.BaseRecyclerAdapter;

import java.util.List;

public class CouponItemAdapter extends BaseRecyclerAdapter<ObtainCouponBean,CouponItemAdapter.CouponItemViewHolder> {
    public CouponItemAdapter(List<ObtainCouponBean> list, Context context) {
        super(list, context);
    }

    @Override
    public CouponItemViewHolder getViewHolder(View view) {
        // Every view passed in is wrapped as an item holder with isItem true.
        return new CouponItemViewHolder(view,true);
    }

    @Override
    public CouponItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // With a null parent, the layout_ attributes on the row's root element are not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_obtaincoupon, null, false);
        return new CouponItemViewHolder(view,true);
    }

    @Override
    public void onBindViewHolder(CouponItemViewHolder holder, int position, boolean isItem) {
        // Only tvCouponinfo, tvCouponCondition, tvPrice and cip are set on bind. The other bound
        // views keep whatever state the layout or a previous bind left.
        holder.tvCouponinfo.setText(mList.get(position).title);
        holder.tvCouponCondition.setText(mList.get(position).condition1);
        // The tv_price view shows condition2, not a separate price field.
        holder.tvPrice.setText(mList.get(position).condition2);
        // The bean's progress value is passed straight to the CircleProgress widget.
        holder.cip.setValue(mList.get(position).progress);

    }

    @Override
    public int getAdapterItemCount() {
        // mList must be non-null, since its size is read directly.
        return mList.size();
    }



    /**
     * All twelve fields are assigned only through the ButterKnife binding for this class.
     */
    class CouponItemViewHolder extends BaseRecyclerViewHolder{

        @BindView(R.id.civ_coupon)
        CircleImageView civCoupon;
        @BindView(R.id.tv_couponinfo)
        TextView tvCouponinfo;
        @BindView(R.id.tv_coupon_condition)
        TextView tvCouponCondition;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_time)
        TimeView tvTime;
        @BindView(R.id.tv_wakenum)
        TextView tvWakenum;
        @BindView(R.id.tv_wakeme)
        TextView tvWakeme;
        @BindView(R.id.ll_type1)
        LinearLayout llType1;
        @BindView(R.id.cip)
        CircleProgress cip;
        @BindView(R.id.tv_getnow)
        TextView tvGetnow;
        @BindView(R.id.ll_type2)
        LinearLayout llType2;
        @BindView(R.id.iv_empty)
        ImageView ivEmpty;

        public CouponItemViewHolder(View view, boolean isItem) {
            super(view, isItem);

        }
    }
}
