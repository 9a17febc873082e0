/*
 * Binds rows of a private-class list: each PriveClassisBean gives a coach avatar, name with rank,
 * price range, score stars and a horizontal list of class times. Row views come from the
 * item_equipstep layout. Each holder sets up its nested list and its rating bar once, and each
 * bind attaches a fresh ClassTimeAdapter for that bean's classes.
 */
package com.mu.gymtrain.Adapter;

import com.mu.gymtrain.Utils.IpConfig;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mu.gymtrain.Base.BaseRecyclerView;
import com.mu.gymtrain.Base.BaseRecyclerViewHolder;
import com.mu.gymtrain.Bean.PriveClassisBean;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.GlideUtils;
import com.mu.gymtrain.Widget.RatingBar;

import java.util.List;

public class MainPriClassisAdapter extends BaseRecyclerView<PriveClassisBean, MainPriClassisAdapter.MainPriClassisViewHolder> {
    public MainPriClassisAdapter(List<PriveClassisBean> list, Context context) {
        super(list, context, R.layout.item_equipstep);
    }

    @Override
    public MainPriClassisAdapter.MainPriClassisViewHolder createViewHolder(View v) {
        return new MainPriClassisViewHolder(v);
    }

    @Override
    public void baseOnBingViewHolder(MainPriClassisViewHolder holder, int position, PriveClassisBean bean) {
        holder.recytime.setAdapter(new ClassTimeAdapter(bean.getClasses(),mContext));
        // Prints the low and high prices separated by a slash, with one unit at the end, so 200
        // and 300 give "200/300元".
        holder.tvPrice.setText(bean.getPrice_peak_low()+"/"+bean.getPrice_peak_high()+"元");
        holder.tvName.setText(bean.getCoach_name()+"·"+bean.getRank());
        // The score arrives as a string and must parse as a float, or Float.parseFloat throws
        // NumberFormatException.
        holder.rtvCoach.setStar(Float.parseFloat(bean.getScore()));
        GlideUtils.withReplaceNoHolder(IpConfig.SERVER + bean.getAvatar(), holder.ivImg, mContext);
    }

    class MainPriClassisViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.rtv_coach)
        RatingBar rtvCoach;
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.recy_time)
        RecyclerView recytime;
        /**
         * Field initializers run after super(itemView) returns, so this manager, built with the
         * outer adapter's mContext, already exists when the constructor body sets its orientation.
         */
        LinearLayoutManager ms=new LinearLayoutManager(mContext);

        public MainPriClassisViewHolder(View itemView) {
            super(itemView);
            ms.setOrientation(LinearLayoutManager.HORIZONTAL);
            recytime.setLayoutManager(ms);
            rtvCoach.setmClickable(false);
        }
    }
}
