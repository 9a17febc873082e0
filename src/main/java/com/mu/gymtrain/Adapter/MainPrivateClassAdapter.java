/*
 * Binds one row per day of a weekly private-class schedule. Each row has a day header and a nested
 * vertical list of that day's classes, built by PrivateClassListAdapter.
 */
package com.mu.gymtrain.Adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.gymtrain.Bean.PrivateClassWeekEntity;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.DateUtils;

public class MainPrivateClassAdapter extends BaseQuickAdapter<PrivateClassWeekEntity.DataBean, BaseViewHolder> {
    public MainPrivateClassAdapter() {
        super(R.layout.item_main_public_class_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrivateClassWeekEntity.DataBean item) {
        // Without a date, the header text is not set, but the nested list is still built.
        if (!TextUtils.isEmpty(item.getDate())) {
            String weekTitle;
            weekTitle = "周" + DateUtils.getWeek(item.getDate(), "yyyy-MM-dd");
            String currentTime = DateUtils.getCurrentTime("yyyy-MM-dd");
            String fetureDate = DateUtils.getFetureDate(1, "yyyy-MM-dd");
            String fetureDate2 = DateUtils.getFetureDate(2, "yyyy-MM-dd");

            // Today, tomorrow and the day after replace the weekday label. Dates are compared as
            // yyyy-MM-dd strings, so item dates in any other format keep the weekday.
            if (currentTime.equals(item.getDate())) {
                weekTitle = "今天";
            }

            if (fetureDate.equals(item.getDate())) {
                weekTitle = "明天";
            }

            if (fetureDate2.equals(item.getDate())) {
                weekTitle = "后天";
            }

            // Drops the first five characters (year and dash) and turns the remaining dash into a
            // dot, so a yyyy-MM-dd date shows as MM.dd after the label.
            helper.setText(R.id.tvWeek, weekTitle + " " + item.getDate().substring(5, item.getDate().length()).replace("-", "."));
        }

        RecyclerView recyclerView = helper.getView(R.id.recyclerView1);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new PrivateClassListAdapter(item.getDate(),item.getClass_list_brief()));
    }
}
