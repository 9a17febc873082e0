/*
 * Lists appointment gym entries by showing only each entry's gym name in the tvName view of
 * item_push_layout, while the base quick adapter handles inflation and view lookup.
 */
package com.mu.gymtrain.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.gymtrain.Bean.AppointmentEntity;
import com.mu.gymtrain.R;

public class ShopListAdapter extends BaseQuickAdapter<AppointmentEntity.DataBean.PreserveInfoBeanXX, BaseViewHolder> {

    public ShopListAdapter() {
        super(R.layout.item_push_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppointmentEntity.DataBean.PreserveInfoBeanXX item) {
        helper.setText(R.id.tvName, item.getGym_name());
    }
}
