/*
 * Partner detail screen that binds a title, avatar, name, age, remove button and list, but
 * initView and initData leave them as the layout defines them. Only the back button acts, by
 * finishing the activity.
 */
package com.mu.gymtrain.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.R;

/**
 * <p>
 * 伙伴详情
 * </p>
 */
public class PartnerMemberDetailActivity extends BaseActivity {

    @BindView(R.id.title_middle)
    TextView mTitleMiddle;
    @BindView(R.id.avatar)
    ImageView mAvatar;
    @BindView(R.id.tvName)
    TextView mTvName;
    @BindView(R.id.tvAge)
    TextView mTvAge;
    @BindView(R.id.tvRemove)
    TextView mTvRemove;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public int getContentLayout() {
        return R.layout.activity_partner_member_layout;
    }

    @Override
    public void initView() {


    }

    @Override
    public void initData() {

    }


    /**
     * tvRemove is routed here too, yet no case matches its id, so tapping it has no effect.
     */
    @OnClick({R.id.title_left, R.id.tvRemove})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
        }
    }

}
