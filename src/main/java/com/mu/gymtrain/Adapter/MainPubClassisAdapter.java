/*
 * Binds rows of a public-class timetable: each PublicCourseBeanBox is one start time with its
 * courses. Each row shows a time label and a two-column grid filled by PubClazzItemAdapter. The
 * grid layout manager is set once per holder, while each bind attaches a new adapter for that
 * box's courses.
 */
package com.mu.gymtrain.Adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mu.gymtrain.Base.BaseRecyclerView;
import com.mu.gymtrain.Base.BaseRecyclerViewHolder;
import com.mu.gymtrain.Bean.PublicCourseBeanBox;
import com.mu.gymtrain.R;

import java.util.List;

public class MainPubClassisAdapter extends BaseRecyclerView<PublicCourseBeanBox, MainPubClassisAdapter.MainPubClassisViewHolder> {
    public MainPubClassisAdapter(List<PublicCourseBeanBox> list, Context context) {
        super(list, context, R.layout.item_pubclazz);
    }

    @Override
    public MainPubClassisViewHolder createViewHolder(View v) {
        return new MainPubClassisViewHolder(v);
    }

    @Override
    public void baseOnBingViewHolder(MainPubClassisViewHolder holder, int position, PublicCourseBeanBox bean) {
        // Keeps the first five characters of the time and adds a line break and "开始", so
        // "09:30:00" shows as "09:30" above it. A time string shorter than five characters makes
        // substring throw.
        holder.tvClazztime.setText(bean.getTime().substring(0, 5) + "\n开始");
        holder.recyPubclass.setAdapter(new PubClazzItemAdapter(bean.getPublicCourseBean(), mContext));
    }

    class MainPubClassisViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_clazztime)
        TextView tvClazztime;
        @BindView(R.id.iv_cicle)
        ImageView ivCicle;
        @BindView(R.id.recy_pubclass)
        RecyclerView recyPubclass;
          /**
           * Built from the outer adapter's mContext, with vertical orientation and two spans per
           * row.
           */
          GridLayoutManager ms = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);

        public MainPubClassisViewHolder(View itemView) {
            super(itemView);
            recyPubclass.setLayoutManager(ms);
            recyPubclass.setHasFixedSize(true);
        }
    }
}
