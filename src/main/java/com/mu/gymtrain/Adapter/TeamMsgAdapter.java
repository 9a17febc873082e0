/*
 * Row adapter for TeamMsgBeanA items on item_team_msg_layout; convert writes no item data, so rows
 * show only the layout's static content.
 */
package com.mu.gymtrain.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.gymtrain.Bean.TeamMsgBeanA;
import com.mu.gymtrain.R;

public class TeamMsgAdapter extends BaseQuickAdapter<TeamMsgBeanA, BaseViewHolder> {

    public TeamMsgAdapter() {
        super(R.layout.item_team_msg_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamMsgBeanA item) {

    }
}
