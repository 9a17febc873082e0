/*
 * Binds one row per day of the public-class schedule. Each row has a day header and a nested
 * vertical list of that day's classes, shown by MainPublicClassChildAdapter.
 */
package com.mu.gymtrain.Adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.gymtrain.Bean.PublicClassNewData;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.DateUtils;

public class MainPublicClassAdapter extends BaseQuickAdapter<PublicClassNewData, BaseViewHolder> {
    public MainPublicClassAdapter() {
        super(R.layout.item_main_public_class_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, PublicClassNewData item) {
        String weekTitle ;
        // item.date is used without an empty check, so every item needs a date of at least five
        // characters for the header substring.
        weekTitle ="周"+DateUtils.getWeek(item.date,"yyyy-MM-dd");
        String currentTime = DateUtils.getCurrentTime("yyyy-MM-dd");
        String fetureDate = DateUtils.getFetureDate(1,"yyyy-MM-dd");
        String fetureDate2 = DateUtils.getFetureDate(2,"yyyy-MM-dd");

        // At most one of these three checks matches, because today, tomorrow and the day after are
        // distinct dates; otherwise the weekday label stays.
        if (currentTime.equals(item.date)){
            weekTitle = "今天";
        }

        if (fetureDate.equals(item.date)){
            weekTitle = "明天";
        }

        if (fetureDate2.equals(item.date)){
            weekTitle = "后天";
        }

        helper.setText(R.id.tvWeek,weekTitle+" "+item.date.substring(5,item.date.length()).replace("-","."));
        RecyclerView recyclerView = helper.getView(R.id.recyclerView1);
        // A new layout manager and child adapter are set on every bind, so the nested list shows
        // the item being bound.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new MainPublicClassChildAdapter(item.list));
    }
}
