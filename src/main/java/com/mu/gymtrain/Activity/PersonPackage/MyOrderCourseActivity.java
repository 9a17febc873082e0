/*
 * Shows the user's courses in tabbed pages. initView puts an AchieveCourseAdapter into the
 * ViewPager, keeps every page alive offscreen and opens the first page. It then links the
 * TabLayout to the pager so the tabs follow it. Tapping the back image closes the activity.
 */
package com.mu.gymtrain.Activity.PersonPackage;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mu.gymtrain.Adapter.AchieveCourseAdapter;
import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Base.BaseViewPagerAdapter;
import com.mu.gymtrain.R;

public class MyOrderCourseActivity extends BaseActivity {
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_middle)
    TextView titleMiddle;
    @BindView(R.id.tab_course_layout)
    TabLayout tabCourseLayout;
    @BindView(R.id.vp_content_course)
    ViewPager vpContentCourse;

    private BaseViewPagerAdapter mAdapter;


    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        titleMiddle.setText(getString(R.string.mine_course));

        // The null check keeps the existing adapter if initView runs again.
        if (mAdapter == null) {
            mAdapter = new AchieveCourseAdapter(getSupportFragmentManager());
        }
        vpContentCourse.setAdapter(mAdapter);
        // The limit equals the page count, so with 3 pages the limit is 3 and no page is destroyed
        // while swiping.
        vpContentCourse.setOffscreenPageLimit(mAdapter.getCount());//ViewPage缓存界面
        vpContentCourse.setCurrentItem(0);

        // Called after setAdapter so that the tabs are built from the adapter's pages.
        tabCourseLayout.setupWithViewPager(vpContentCourse);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_ordercourse;
    }

    @OnClick(R.id.title_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
        }
    }

}
