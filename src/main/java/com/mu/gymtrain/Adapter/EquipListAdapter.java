/*
 * Shows EquipBean entries through BaseQuickAdapter in item_equip_layout rows. convert sets the
 * name and description texts and loads the main photo with Glide.
 */
package com.mu.gymtrain.Adapter;

import com.mu.gymtrain.Utils.IpConfig;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.gymtrain.Bean.EquipBean;
import com.mu.gymtrain.R;

public class EquipListAdapter extends BaseQuickAdapter<EquipBean,BaseViewHolder> {


    public EquipListAdapter() {
        super(R.layout.item_equip_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, EquipBean item) {
        helper.setText(R.id.tvName,item.getEquip_name());
        helper.setText(R.id.tvContent,item.getEquip_description());

        ImageView img = helper.getView(R.id.img);

        Glide.with(mContext)
                    .load(IpConfig.SERVER + item.getEquip_main_photo())
                    .apply(new RequestOptions().placeholder(R.mipmap.ic_defalut_img).centerCrop())
                    .into(img);


    }
}
