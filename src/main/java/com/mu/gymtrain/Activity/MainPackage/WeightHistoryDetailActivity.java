/*
 * Displays the weight history detail layout; its data and view setup hooks do nothing.
 */
package com.mu.gymtrain.Activity.MainPackage;

import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.R;

public class WeightHistoryDetailActivity extends BaseActivity {

    @Override
    public void initData() {
        
    }

    @Override
    public void initView() {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_weight_history_detial_layout;
    }
}
