/*
 * A BaseActivity whose hooks are all empty and whose layout id is 0.
 */
package com.mu.gymtrain;

import com.mu.gymtrain.Base.BaseActivity;

public class EMActivity extends BaseActivity {

    @Override
    public void initView() {
    }

    @Override
    public int getContentLayout() {
        // Returns 0 rather than a layout resource id.
        return 0;
    }

    @Override
    public void initData() {

    }

}
