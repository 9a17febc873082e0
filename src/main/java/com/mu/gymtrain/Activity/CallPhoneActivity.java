/*
 * Shows a 60-second wait screen whose text counts down once per second and that closes itself when
 * the count ends. A button closes it sooner, and onDestroy stops the timer so it cannot fire after
 * the activity is gone.
 */
package com.mu.gymtrain.Activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.R;

public class CallPhoneActivity extends BaseActivity {

    private CountDownTimer downTimer;

    @Override
    public int getContentLayout() {
        return R.layout.activity_call_phone_layout;
    }

    @Override
    public void initView() {
        TextView tvTime = (TextView) findViewById(R.id.tvTime);
        // Runs for 60000 ms in total, with a tick every 1000 ms.
        downTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left by integer division; for example, 42700 ms shows 42s.
                tvTime.setText("请稍等  (" + millisUntilFinished / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                tvTime.setText("请稍等  (" + "0s)");
                finish();
            }
        };
        downTimer.start();

        findViewById(R.id.imgBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancels the timer before finish so that onFinish does not run and call finish a
                // second time.
                downTimer.cancel();

                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (downTimer != null) {
            downTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void initData() {
    }
}
