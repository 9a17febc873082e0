/*
 * Shows a list of fitness partners under the title 健身搭档 and opens PartnerMemberDetailActivity when
 * a row is tapped. initView sets the title, attaches a PartnerListAdapter created without data and
 * registers this activity as its item listener; initData does nothing.
 */
package com.mu.gymtrain.Activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mu.gymtrain.Adapter.PartnerListAdapter;
import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.R;

/**
 * <p>
 * 伙伴列表
 * </p>
 *
 */
public class PartnerListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.title_middle)
    TextView mTitleMiddle;

    private PartnerListAdapter adapter;

    @Override
    public int getContentLayout() {
        return R.layout.activity_partner_list_layout;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        mTitleMiddle.setText("健身搭档");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PartnerListAdapter();
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    /**
     * Clicks on the title also arrive here but match no case, so only title_left does anything,
     * which is to close the screen.
     */
    @OnClick({R.id.title_left, R.id.title_middle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Neither the position nor the row's data is passed on; every row opens the same detail
        // screen with an intent carrying no extras.
        startActivity(new Intent(this, PartnerMemberDetailActivity.class));
    }

}
