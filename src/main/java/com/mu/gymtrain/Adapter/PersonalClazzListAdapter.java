/*
 * Shows one row per day with a weekday label and a short date above a four-column grid of that
 * day's class slots. Each row builds a new PersonalClazzItemAdapter for its own list and passes it
 * the same child listener.
 */
package com.mu.gymtrain.Adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.gymtrain.Bean.PublicCourseListBeanA;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.DateUtils;

public class PersonalClazzListAdapter extends BaseQuickAdapter<PublicCourseListBeanA, BaseViewHolder> {


    private final PersonalClazzItemAdapter.OnChildClickListener listener;

    public PersonalClazzListAdapter(PersonalClazzItemAdapter.OnChildClickListener listener) {
        super(R.layout.item_pubclazz);
        this.listener = listener;

    }

    @Override
    protected void convert(BaseViewHolder helper, PublicCourseListBeanA item) {
        if (item.getTime() != null) {
            helper.setText(R.id.tvWeek, "周" + DateUtils.getWeek(item.getTime(), "yyyy-MM-dd"));
            // substring(5) removes the year and first dash from a yyyy-MM-dd value, leaving MM-dd.
            helper.setText(R.id.tv_clazztime, item.getTime().substring(5));
        }

        RecyclerView recy_pubclass = helper.getView(R.id.recy_pubclass);
        // The layout manager and child adapter are created on every bind, so the grid always shows
        // this row's list.
        recy_pubclass.setLayoutManager(new GridLayoutManager(mContext, 4));
        PersonalClazzItemAdapter adapter = new PersonalClazzItemAdapter(item.getList(), listener);
        recy_pubclass.setAdapter(adapter);

    }
}
