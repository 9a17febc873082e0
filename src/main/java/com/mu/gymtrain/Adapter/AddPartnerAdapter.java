/*
 * Shows each string item as text on a blue-backed avatar view.
 */
package com.mu.gymtrain.Adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.gymtrain.R;

public class AddPartnerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public AddPartnerAdapter() {
        super(R.layout.item_single_avatar_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The view found under imgAvatar is used as a TextView, so the layout's view at that id
        // must be a TextView.
        TextView tvAvatar = helper.getView(R.id.imgAvatar);
        tvAvatar.setBackgroundColor(Color.BLUE);
        tvAvatar.setText(item);
    }
}
