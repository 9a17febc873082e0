/*
 * Shows weight history records as sliding rows whose delete button reports the row position to an
 * AdapterCallBack. Each row's RecyclerSlidView reports to this adapter, which keeps the row whose
 * menu is open in recyclers. Touching another row, or tapping the content area, closes that menu.
 */
package com.mu.gymtrain.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mu.gymtrain.Base.BaseRecyclerViewHolder;
import com.mu.gymtrain.Bean.WeightBean;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.WindowUtils;
import com.mu.gymtrain.Widget.xRefresh.BaseRecyclerAdapter;
import com.mu.gymtrain.view.RecyclerSlidView;

import java.util.List;

public class WeightHistoryDatasAdapter extends BaseRecyclerAdapter<WeightBean, WeightHistoryDatasAdapter.WeightViewHolder> implements RecyclerSlidView.onSlidingButtonListener {

    /**
     * This holds the row whose slide menu was last reported open, or null when none is; menuIsOpen
     * is only a null check on it.
     */
    private RecyclerSlidView recyclers;
    private AdapterCallBack callBack;

    public WeightHistoryDatasAdapter(List<WeightBean> data, Context context, AdapterCallBack callBack) {
        super(data, context);
        this.callBack = callBack;
    }

    @Override
    public WeightHistoryDatasAdapter.WeightViewHolder getViewHolder(View view) {
        return new WeightHistoryDatasAdapter.WeightViewHolder(view, true);
    }

    @Override
    public WeightViewHolder onCreateViewHolder(ViewGroup viewGroup, int i, boolean isItem) {
        // Inflating with a null parent means the root's layout_ attributes are not applied from
        // the list, so the content width is set in the holder instead.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_weight_history, null, false);
        return new WeightViewHolder(view, true);
    }

    @Override
    public int getAdapterItemCount() {
        // 注意：这里需要返回集合的数量，而不是getItemCount()
        return mList.size();
    }

    @Override
    public void onBindViewHolder(WeightHistoryDatasAdapter.WeightViewHolder holder, final int position, boolean isItem) {
        holder.tvDate.setText(mList.get(position).measure_time);
        // Percent and kilogram suffixes are appended to the raw values; for example, a bodyfat of
        // 20 shows as 20%.
        holder.tvShuifen.setText((mList.get(position).moisture) + "%");
        holder.tvTizhi.setText(mList.get(position).bodyfat + "%");
        holder.tvWeight.setText(mList.get(position).weight + "kg");
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    // The row's current position, which moves up when a row above is removed.
                    callBack.delete(holder.getAdapterPosition());
                }
            }
        });

        holder.lyContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the content closes an open menu first, instead of acting on the row.
                if (menuIsOpen()) {
                    closeMenu();
                } else {
                    holder.getLayoutPosition();
                }
            }
        });
    }

    @Override
    public void onMenuIsOpen(View view) {
        // A row calls this when its menu opens, and it is stored so a later touch elsewhere can
        // close it.
        recyclers = (RecyclerSlidView) view;
    }

    @Override
    public void onDownOrMove(RecyclerSlidView slidingButtonView) {
        // Touching the row whose menu is open leaves it alone; touching any other row closes it.
        if (menuIsOpen()) {
            if (recyclers != slidingButtonView) {
                closeMenu();
            }
        }
    }

    public interface AdapterCallBack {

        void delete(int position);
    }

    /**
     * This closes the stored menu and clears the field. It dereferences recyclers directly, so
     * callers check menuIsOpen first, as both callers here do.
     */
    public void closeMenu() {
        recyclers.closeMenu();
        recyclers = null;
    }

    public Boolean menuIsOpen() {
        if (recyclers != null) {
            return true;
        }
        return false;
    }

    class WeightViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.weight_history_content)
        LinearLayout lyContent;
        @BindView(R.id.tv_delete)
        TextView tv_delete;
        @BindView(R.id.weight_history_weight)
        TextView tvWeight;
        @BindView(R.id.weight_history_date)
        TextView tvDate;
        @BindView(R.id.weight_history_tizhi)
        TextView tvTizhi;
        @BindView(R.id.weight_history_shuifen)
        TextView tvShuifen;

        public WeightViewHolder(View itemView, boolean isItems) {
            super(itemView, isItems);
            lyContent.getLayoutParams().width = WindowUtils.getWIndowWidth(WeightHistoryDatasAdapter.this.mContext);
            RecyclerSlidView sldingButtonView = (RecyclerSlidView) itemView.findViewById(R.id.sliding_view);
            // Registering the adapter here, once per created holder, routes each row's open and
            // touch events to onMenuIsOpen and onDownOrMove.
            sldingButtonView.setSlidingButtonListener(WeightHistoryDatasAdapter.this);
        }
    }
}
