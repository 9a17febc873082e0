/*
 * Shows a strip of day cells and highlights one of them. The cell at lastPosition gets the main
 * color on both labels and on the side bar, and every other cell gets the main text color.
 */
package com.mu.gymtrain.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mu.gymtrain.Base.BaseRecyclerView;
import com.mu.gymtrain.Base.BaseRecyclerViewHolder;
import com.mu.gymtrain.Bean.WeekBean;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.CommonUtils;

import java.util.List;

public class WeekAdapter extends BaseRecyclerView<WeekBean, WeekAdapter.WeekViewHolder> {
    /**
     * This starts at 0, so the first cell is highlighted until setLastPosition picks another.
     */
    private int lastPosition = 0;

    public WeekAdapter(List<WeekBean> list, Context context) {
        super(list, context, R.layout.item_week);
    }

    /**
     * This only stores the index; cells already on screen keep their colors until they are bound
     * again.
     */
    public void setLastPosition(int position) {
        lastPosition = position;
    }

    @Override
    public WeekViewHolder createViewHolder(View itemView) {
        return new WeekViewHolder(itemView);
    }

    @Override
    public void baseOnBingViewHolder(WeekViewHolder holder, int position, WeekBean weekBean) {
        holder.tvMonethDay.setTextColor(position == lastPosition ? CommonUtils.getColor(mContext, R.color.main_color) : CommonUtils.getColor(mContext, R.color.main_text_color));
        holder.tvWeekday.setTextColor(position == lastPosition ? CommonUtils.getColor(mContext, R.color.main_color) : CommonUtils.getColor(mContext, R.color.main_text_color));
        holder.tvLeftbg.setBackgroundColor(position == lastPosition ? CommonUtils.getColor(mContext, R.color.main_color) : CommonUtils.getColor(mContext, R.color.main_text_color));
        // The text comes from mList by position, not from the weekBean argument.
        holder.tvMonethDay.setText(mList.get(position).month_day);
        // Position 0 always shows the fixed today label instead of its weekday, whatever its
        // record holds.
        if (position == 0) {
            holder.tvWeekday.setText("今天");
        } else {
            holder.tvWeekday.setText(mList.get(position).week_day);
        }
    }

    class WeekViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_weekday)
        TextView tvWeekday;
        @BindView(R.id.tv_moneth_day)
        TextView tvMonethDay;
        @BindView(R.id.tv_leftbg)
        TextView tvLeftbg;

        public WeekViewHolder(View itemView) {
            super(itemView);
        }
    }
}
