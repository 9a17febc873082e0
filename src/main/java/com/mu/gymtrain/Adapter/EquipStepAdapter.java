/*
 * Fills a RecyclerView with an equipment's usage steps. Each row inflates item_equipstep, loads
 * the step photo through GlideUtils from a path joined to the server address, and shows the step
 * text. The list is held by reference, so changes made to it show only after the caller notifies
 * the adapter.
 */
package com.mu.gymtrain.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mu.gymtrain.Bean.EquipDetailBean;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.GlideUtils;
import com.mu.gymtrain.Utils.IpConfig;

import java.util.List;

/**
 * The usage steps of a piece of equipment: each row a photo (server path) and its text.
 */
public class EquipStepAdapter extends RecyclerView.Adapter<EquipStepAdapter.EquipStepViewHolder> {
    private List<EquipDetailBean.Descript> mList;
    private Context mContext;

    public EquipStepAdapter(List<EquipDetailBean.Descript> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    @Override
    public EquipStepViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching lets the row take its layout parameters
        // from the RecyclerView, which then adds the row itself.
        return new EquipStepViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_equipstep, parent, false));
    }

    @Override
    public void onBindViewHolder(EquipStepViewHolder holder, int position) {
        EquipDetailBean.Descript step = mList.get(position);
        // The photo value is appended straight to IpConfig.SERVER, so it must be a path relative
        // to the server address.
        GlideUtils.withReplace(IpConfig.SERVER + step.getPhoto(), holder.ivImg, mContext);
        holder.tvName.setText(step.getText());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class EquipStepViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvName;

        EquipStepViewHolder(View itemView) {
            super(itemView);
            ivImg = (ImageView) itemView.findViewById(R.id.iv_img);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
