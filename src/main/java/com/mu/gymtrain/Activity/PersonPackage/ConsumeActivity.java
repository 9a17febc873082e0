/*
 * Builds the consumption-records screen: a back button, a titled header, and a TabLayout linked to
 * a ViewPager whose pages come from ConsumeTabsAdapter. All the setup happens in initView;
 * initData is empty.
 */
package com.mu.gymtrain.Activity.PersonPackage;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.mu.gymtrain.Adapter.ConsumeTabsAdapter;
import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.R;

/**
 * Consumption records: door, class and coupon records as tabs over a ViewPager (ConsumeTabs).
 */
public class ConsumeActivity extends BaseActivity {

    private ConsumeTabsAdapter mAdapter;

    @Override
    public int getContentLayout() {
        return R.layout.activity_consume;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title_middle)).setText("消费记录");
        findViewById(R.id.title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TabLayout tabConsumeLayout = (TabLayout) findViewById(R.id.tab_consume_layout);
        ViewPager vpContentConsume = (ViewPager) findViewById(R.id.vp_content_consume);
        if (mAdapter == null) {
            mAdapter = new ConsumeTabsAdapter(getSupportFragmentManager());
        }
        vpContentConsume.setAdapter(mAdapter);
        // Keeping as many offscreen pages as the adapter has keeps every tab's fragment alive
        // after its first load, rather than destroying it when the user moves away.
        vpContentConsume.setOffscreenPageLimit(mAdapter.getCount());
        vpContentConsume.setCurrentItem(0);
        // Linking after the adapter is set lets the TabLayout build its tabs from the adapter's
        // page titles.
        tabConsumeLayout.setupWithViewPager(vpContentConsume);
    }

    @Override
    public void initData() {

    }
}
