/*
 * A team page that sets its title and routes taps on its entries to other screens: team messages,
 * fitness partners, the friends list opened with "from" set to "partner", and the family account
 * protocol. initData is empty, and nothing here fills the RecyclerView.
 */
package com.mu.gymtrain.Activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.R;

public class TeamActivity extends BaseActivity {

    private int ACCOUNT_MAIN_CODE=12;
    @BindView(R.id.title_middle)
    TextView mTitleMiddle;
    @BindView(R.id.tvFamilyAccount)
    TextView tvFamilyAccount;
    @BindView(R.id.iconMsg)
    ImageView mIconMsg;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Override
    public void initView() {
        mTitleMiddle.setText("团队福利");
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.title_left, R.id.tvFitnessPartner, R.id.imgRight4, R.id.imgRight3, R.id.tvFriendMsg, R.id.imgRight, R.id.tvFamilyAccount, R.id.imgRight2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // tvFriendMsg and imgRight both open TeamMessageActivity.
            case R.id.tvFriendMsg://team msg
                startActivity(new Intent(this,TeamMessageActivity.class));
                break;
            case R.id.title_left:
                this.finish();
                break;
            case R.id.imgRight4:
                Intent intent2=new Intent(this,FriendsListActivity.class);
                // "from" is passed here as a String extra with the value "partner".
                intent2.putExtra("from","partner");
                startActivity(intent2);
                break;
            // Each label falls through to the same case as its icon, so a tap on either opens the
            // same screen. tvFamilyAccount and imgRight2 pair up the same way below.
            case R.id.tvFitnessPartner:
            case R.id.imgRight3:
                startActivity(new Intent(this,PartnerListActivity.class));
                break;
            case R.id.tvFamilyAccount:
            case R.id.imgRight2:
                startActivity(new Intent(this,FamilyAccountProtocolActivity.class));
                break;
            case R.id.imgRight:
                startActivity(new Intent(this,TeamMessageActivity.class));
                break;
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_team_layout;
    }
}
