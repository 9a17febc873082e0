/*
 * Shows a help screen with two image buttons, both handled by this activity's onClick. One opens
 * CallPhoneActivity and closes this screen; the other just closes it, and no data is loaded.
 */
package com.mu.gymtrain.Activity;

import android.content.Intent;
import android.view.View;

import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.R;

public class HelperFromDoorActivity extends BaseActivity {
    @Override
    public int getContentLayout() {
        return R.layout.activity_help_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        findViewById(R.id.imgCallPhone).setOnClickListener(this);
        findViewById(R.id.imgCancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imgCallPhone:
                startActivity(new Intent(this, CallPhoneActivity.class));
                // Finishing after the start means backing out of the call screen does not return
                // here.
                finish();
                break;
            case R.id.imgCancel:
                finish();
                break;
        }
    }
}
