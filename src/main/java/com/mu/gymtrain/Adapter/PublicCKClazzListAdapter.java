/*
 * Lists public classes grouped by day in item_pubclazz rows, each holding a weekday label, the
 * date and a nested list built by PublicCKClazzItemAdapter. Taps on a nested booking button are
 * turned into the tapped class's id. That id is passed to the OnChildClickListener given at
 * construction.
 */
package com.mu.gymtrain.Adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.gymtrain.Bean.PublicCourseBeanBox1;
import com.mu.gymtrain.Bean.PublicCourseListBean;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.DateUtils;

public class PublicCKClazzListAdapter extends BaseQuickAdapter<PublicCourseBeanBox1, BaseViewHolder> {


    private final OnChildClickListener listener;

    public PublicCKClazzListAdapter( OnChildClickListener  listener) {
        super(R.layout.item_pubclazz);

        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, PublicCourseBeanBox1 item) {
        View lineTop = helper.getView(R.id.lineTop);
        // The divider above a row is hidden only for the first row, so the list starts without a
        // leading line.
        if (helper.getAdapterPosition() == 0) {
            lineTop.setVisibility(View.GONE);
        } else {
            lineTop.setVisibility(View.VISIBLE);
        }

        if (item.getTime() != null) {
            helper.setText(R.id.tvWeek, "周" + DateUtils.getWeek(item.getTime(), "yyyy-MM-dd"));
            // The time is read as yyyy-MM-dd. substring(5) drops the year and dash, leaving MM-dd.
            helper.setText(R.id.tv_clazztime, item.getTime().substring(5));
        }

        RecyclerView recy_pubclass = helper.getView(R.id.recy_pubclass);
        // Each bind builds a new layout manager and nested adapter for that day's classes,
        // replacing those left from the holder's previous day.
        recy_pubclass.setLayoutManager(new LinearLayoutManager(mContext));
        PublicCKClazzItemAdapter classItemAdapter=new PublicCKClazzItemAdapter(item.getPublicCourseBean());
        recy_pubclass.setAdapter(classItemAdapter);

        classItemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener may be null and is checked at tap time. The position is within the
                // nested list, so the item is cast to that list's DataBean type.
                if(listener!=null){
                    PublicCourseListBean.DataBean item
                            = (PublicCourseListBean.DataBean) adapter.getItem(position);
                    listener.onClick(item.getClass_id());
                }
            }
        });
    }

    public interface OnChildClickListener{
        void onClick(String classId);
    }
}
