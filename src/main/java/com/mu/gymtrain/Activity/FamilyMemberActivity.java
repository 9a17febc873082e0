/*
 * Shows a family member screen. initView sets the title and reveals the remove view only when the
 * activity is opened with from equal to main. It then attaches a ConsumeTabsAdapter to the pager
 * and links the tab strip to it. A click on the title's back view finishes the activity.
 */
package com.mu.gymtrain.Activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mu.gymtrain.Adapter.ConsumeTabsAdapter;
import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.R;

public class FamilyMemberActivity extends BaseActivity {
   @BindView(R.id.tvName) TextView mTvName;
   @BindView(R.id.tvAge) TextView mTvAge;
   @BindView(R.id.tab_consume_layout) TabLayout tabConsumeLayout;
   @BindView(R.id.vp_content_consume) ViewPager vpContentConsume;
   private ConsumeTabsAdapter mAdapter;
   @BindView(R.id.title_middle) TextView mTitleMiddle;
   @BindView(R.id.tvRemove) TextView mTvRemove;
   @BindView(R.id.avatar) ImageView mAvatar;

   @Override
   public int getContentLayout() {
      return R.layout.activity_family_member_layout;
   }

   @Override
   public void initView() {
      mTitleMiddle.setText("家庭成员");
      String userId = getIntent().getStringExtra("userId");
      // Calling equals on the constant means a missing from extra does not throw; otherwise the
      // remove view keeps its layout visibility.
      if("main".equals(getIntent().getStringExtra("from"))) {
         mTvRemove.setVisibility(View.VISIBLE);
      }
      // The adapter is created only once, so a repeated initView reuses the same adapter.
      if (mAdapter == null) {
         mAdapter = new ConsumeTabsAdapter(getSupportFragmentManager());
      }
      vpContentConsume.setAdapter(mAdapter);
      // The offscreen limit equals the page count, so every tab's page stays alive while
      // switching.
      vpContentConsume.setOffscreenPageLimit(mAdapter.getCount());
      vpContentConsume.setCurrentItem(0);
      // Called after setAdapter so the tab strip is built from the adapter's pages.
      tabConsumeLayout.setupWithViewPager(vpContentConsume);
   }

   @Override
   public void initData() {

   }

   @OnClick({R.id.title_left, R.id.tvRemove})
   public void onViewClicked(View view) {
      switch (view.getId()) {
         case R.id.title_left:
            finish();
            break;
      }
   }
}
