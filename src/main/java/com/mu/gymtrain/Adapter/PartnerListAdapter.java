/*
 * Gives BaseQuickAdapter the item_friends_layout row for a list of strings; convert binds nothing,
 * so rows appear as inflated.
 */
package com.mu.gymtrain.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.gymtrain.R;

public class PartnerListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PartnerListAdapter() {
        super(R.layout.item_friends_layout);
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
