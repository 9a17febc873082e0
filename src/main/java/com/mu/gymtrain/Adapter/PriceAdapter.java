/*
 * Shows each price tier as four labels: minimum spend, maximum spend, low price and high price.
 */
package com.mu.gymtrain.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.gymtrain.Bean.ChargeNewBean;
import com.mu.gymtrain.R;

public class PriceAdapter extends BaseQuickAdapter<ChargeNewBean.DataBean.PriceBean, BaseViewHolder> {

    public PriceAdapter() {
        super(R.layout.item_price);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeNewBean.DataBean.PriceBean item) {
        // A money_max that parses to zero marks an uncapped tier and shows "上不封顶". "0.00" shows
        // that text, while "500" is shown as is. A non-numeric value makes parseDouble throw.
        if (Double.parseDouble(item.getMoney_max()) == 0) {
            helper.setText(R.id.tv_price2, "上不封顶");
        } else {
            helper.setText(R.id.tv_price2, item.getMoney_max());
        }
        helper.setText(R.id.tv_price1, item.getMoney_min());
        helper.setText(R.id.tv_price3, item.getPrice_low());
        helper.setText(R.id.tv_price4, item.getPrice_high());

    }
}
