/*
 * Lists nearby gyms from AroundGymBean items through BaseRecyclerView, using item_aroundgym as the
 * row layout. baseOnBingViewHolder fills address, distance and name for each row. The gym saved as
 * "currentgymid" in preferences gets the hint color, and every other gym uses the normal text
 * color.
 */
package com.mu.gymtrain.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mu.gymtrain.Base.BaseRecyclerView;
import com.mu.gymtrain.Base.BaseRecyclerViewHolder;
import com.mu.gymtrain.Bean.AroundGymBean;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.PreferenceUtils;

import java.util.List;

public class AroundGymAdapter extends BaseRecyclerView<AroundGymBean, AroundGymAdapter.AroundGymViewHolder> {
    /**
     * @param list 数据源
     */
    public AroundGymAdapter(List<AroundGymBean> list, Context context) {
        super(list, context, R.layout.item_aroundgym);
    }

    @Override
    public AroundGymViewHolder createViewHolder(View itemView) {
        return new AroundGymViewHolder(itemView);
    }

    @Override
    public void baseOnBingViewHolder(AroundGymViewHolder holder, int position, AroundGymBean item) {
        holder.tvGymaddress.setText(mList.get(position).getGym_address());
        // The distance arrives as a string. A non-numeric value throws NumberFormatException and
        // null throws NullPointerException, which stops binding.
        double distance = Double.parseDouble(mList.get(position).getDistance());
        // Two decimals in the default locale, so 1.2345 shows as "1.23公里".
        holder.tvGymdistance.setText(String.format("%.2f", distance) + "公里");
        // The saved id is read on every bind, so a change in preferences shows up as rows are
        // rebound.
        String gymid = PreferenceUtils.getInstance().getString("currentgymid", "");
        if (item.getGym_id().equals(gymid)) {
            holder.tvGymname.setTextColor(mContext.getResources().getColor(R.color.main_text_hint_color));
        } else {
            holder.tvGymname.setTextColor(mContext.getResources().getColor(R.color.main_text_color));
        }
        holder.tvGymname.setText(mList.get(position).getGym_name());

    }

    class AroundGymViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_gymname)
        TextView tvGymname;
        @BindView(R.id.tv_gymaddress)
        TextView tvGymaddress;
        @BindView(R.id.tv_gymdistance)
        TextView tvGymdistance;

        public AroundGymViewHolder(View itemView) {

            super(itemView);

        }


    }

}
