/*
 * Shows the privacy agreement layout with its title set, and closes when the title bar's left
 * button is tapped.
 */
package com.mu.gymtrain.Activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.R;

/**
 * 隐私协议界面.
 */
public class AgreementActivity extends BaseActivity {

    @BindView(R.id.title_middle)
    TextView titleMiddle;

    @Override
    public int getContentLayout() {
        return R.layout.activity_agreement_layout;
    }

    @Override
    public void initView() {
        titleMiddle.setText("隐私协议");
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.title_left)
    public void onViewClicked() {

        // Closing the screen is the only action here.
        finish();
    }
}
