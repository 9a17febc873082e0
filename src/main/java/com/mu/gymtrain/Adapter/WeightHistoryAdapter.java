/*
 * Shows past body measurements, one row each, with the measure time, body fat and muscle as text.
 */
package com.mu.gymtrain.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.gymtrain.Bean.WeightBean;
import com.mu.gymtrain.R;

public class WeightHistoryAdapter extends BaseQuickAdapter<WeightBean,BaseViewHolder> {

    public WeightHistoryAdapter() {
        super(R.layout.item_weight_history_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeightBean item) {
        helper.setText(R.id.tvTime,item.measure_time);
        // Appending an empty string converts each value to its text form.
        helper.setText(R.id.tvTZ, item.bodyfat + "");
        helper.setText(R.id.tvJR, item.muscle + "");
    }
}
