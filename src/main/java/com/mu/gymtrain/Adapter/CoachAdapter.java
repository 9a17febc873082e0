/*
 * Lists coaches, one row per CoachBean, with an avatar loaded from the server, a star score, a
 * rank and a name. BaseRecyclerView receives the item_coach layout and calls createViewHolder and
 * baseOnBingViewHolder for each position. The holder's views are filled by
 * CoachAdapter$CoachViewHolder_ViewBinding.
 */
package com.mu.gymtrain.Adapter;

import com.mu.gymtrain.Utils.IpConfig;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mu.gymtrain.Base.BaseRecyclerView;
import com.mu.gymtrain.Base.BaseRecyclerViewHolder;
import com.mu.gymtrain.Bean.CoachBean;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.GlideUtils;
import com.mu.gymtrain.Widget.RatingBar;

import java.util.List;

public class CoachAdapter extends BaseRecyclerView<CoachBean, CoachAdapter.CoachViewHolder> {


    public CoachAdapter(List<CoachBean> mList, Context mContext) {
        super(mList, mContext, R.layout.item_coach);
    }

    @Override
    public CoachViewHolder createViewHolder(View view) {
        return new CoachViewHolder(view);
    }


    @Override
    public void baseOnBingViewHolder(CoachViewHolder holder, int position, CoachBean bean) {
        // The image URL is IpConfig.SERVER with the bean's relative avatar path appended.
        // GlideUtils does the loading into ivCoachimg.
        GlideUtils.withReplaceNoHolder(IpConfig.SERVER + bean.getAvatar(), holder.ivCoachimg, mContext);
        // The score arrives as a string and is parsed; for example, "4.5" becomes 4.5f stars. A
        // null score throws NullPointerException, and non-numeric text throws
        // NumberFormatException.
        holder.rtvCoach.setStar(Float.parseFloat(bean.getScore()));
        holder.tvCoachlevel.setText(bean.getRank());
        holder.tvCoachname.setText(bean.getCoach_name());
    }

    class CoachViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.iv_coachimg)
        ImageView ivCoachimg;
        @BindView(R.id.tv_coachname)
        TextView tvCoachname;
        @BindView(R.id.rtv_coach)
        RatingBar rtvCoach;
        @BindView(R.id.tv_coachlevel)
        TextView tvCoachlevel;
        @BindView(R.id.rl_root)
        ConstraintLayout rlRoot;

        public CoachViewHolder(View itemView) {
            super(itemView);
        }
    }
}
