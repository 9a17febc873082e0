/*
 * Activity with no content layout (its id is 0) and empty view and data setup.
 */
package com.mu.gymtrain.Activity;

import com.mu.gymtrain.Base.BaseActivity;

public class ChatActivity extends BaseActivity {


    @Override
    public int getContentLayout() {
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
