/*
 * Shows a list of Double values as square cells, six per window width, each reading the number
 * followed by a comma. The base BaseRecyclerView inflates item_testnumber and calls
 * baseOnBingViewHolder with each item. That method colours four exact values by comparing the
 * number's string form.
 */
package com.mu.gymtrain.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mu.gymtrain.Base.BaseRecyclerView;
import com.mu.gymtrain.Base.BaseRecyclerViewHolder;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.WindowUtils;

import java.util.List;

public class NumbersAdapter extends BaseRecyclerView<Double, NumbersAdapter.NumberViewHolder> {

    public NumbersAdapter(List<Double> mData, Context context) {
        super(mData, context, R.layout.item_testnumber);
    }

    @Override
    public NumberViewHolder createViewHolder(View view) {
        return new NumberViewHolder(view);
    }

    @Override
    public void baseOnBingViewHolder(NumberViewHolder holder, int position, Double item) {
        holder.tvNumber.setText(item+",");
        // Matches on Double.toString text, so 0.22 gives "0.22" and hits a case, while 1.0 gives
        // "1.0"; a value with no case keeps its current text colour.
        switch (item+""){
            case "0.22":
                holder.tvNumber.setTextColor(Color.RED);
                break;
            case "0.88":
                holder.tvNumber.setTextColor(Color.BLUE);
                break;
            case "1.22":
                holder.tvNumber.setTextColor(Color.GREEN);
                break;
            case "1.88":
                holder.tvNumber.setTextColor(Color.GRAY);
                break;
        }
    }

    class NumberViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.ll_root)
        LinearLayout ll_root;
        /**
         * Makes the cell square at a sixth of the window width, e.g. 1080 px gives 180 by 180;
         * ll_root must already be bound when super(view) returns, or getLayoutParams throws.
         */
        public NumberViewHolder(View view) {
            super(view);
            ViewGroup.LayoutParams layoutParams = ll_root.getLayoutParams();
            layoutParams.width = WindowUtils.getWIndowWidth(mContext)/6;
            layoutParams.height = layoutParams.width;
            ll_root.setLayoutParams(layoutParams);
        }
    }
}
