/*
 * Gives BaseQuickAdapter the item_family_main_layout row for a list of String items. convert sets
 * no view from the item.
 */
package com.mu.gymtrain.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.gymtrain.R;

public class FamilyAccountMainAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public FamilyAccountMainAdapter() {
        super(R.layout.item_family_main_layout);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
