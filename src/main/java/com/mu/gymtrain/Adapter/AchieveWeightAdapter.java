/*
 * Lists AchieveWeightBean records, each as weight, time and weight change, through
 * BaseRecyclerAdapter. Row views come from item_achieveweight, with TextViews attached by the
 * holder's BindView fields. onBindViewHolder copies the three values of mList at each position
 * into them. The item count is mList's size, so an empty list shows no rows.
 */
package com.mu.gymtrain.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.mu.gymtrain.Base.BaseRecyclerViewHolder;
import com.mu.gymtrain.Bean.AchieveWeightBean;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Widget.xRefresh.BaseRecyclerAdapter;

import java.util.List;

public class AchieveWeightAdapter extends BaseRecyclerAdapter<AchieveWeightBean, AchieveWeightAdapter.AchieveWeightViewHolder> {


    public AchieveWeightAdapter(List<AchieveWeightBean> list, Context context) {
        super(list, context);
    }

    @Override
    public AchieveWeightViewHolder getViewHolder(View view) {
        // Like onCreateViewHolder, this marks the holder as an item row with isItem set to true.
        return new AchieveWeightViewHolder(view, true);
    }

    @Override
    public AchieveWeightViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean b) {
        // Inflating with a null parent and attach false returns the bare row view without
        // RecyclerView layout parameters.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_achieveweight, null, false);
        return new AchieveWeightViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(AchieveWeightViewHolder holder, int position, boolean b) {
        // The three bean fields are handed straight to setText with no formatting or unit added.
        holder.tvAchieveweight.setText(mList.get(position).weight);
        holder.tvAchievetime.setText(mList.get(position).time);
        holder.tvAchieveChange.setText(mList.get(position).changeWeight);
    }

    @Override
    public int getAdapterItemCount() {
        // The count must match mList because onBindViewHolder indexes mList directly by position.
        return mList.size();
    }

    class AchieveWeightViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_achieveweight)
        TextView tvAchieveweight;
        @BindView(R.id.tv_achievetime)
        TextView tvAchievetime;
        @BindView(R.id.tv_achieve_change)
        TextView tvAchieveChange;

        public AchieveWeightViewHolder(View itemView, boolean isItem) {

            super(itemView, isItem);

        }


    }

}
