/*
 * Shows a gym-entry QR code and waits for the door state to change. initData asks the server for
 * the code, sending the gym id stored in preferences. On success it shows the image and starts
 * polling through getDoorStatus; on failure it shows a message and closes. Each poll compares the
 * reported state with the stored "doorstatus" value (default "2"). While they match, the runnable
 * is posted again after five seconds on a Handler created on first use. Once the state differs,
 * the QR panel hides and a success tip appears. onDestroy removes any pending post so polling
 * stops with the screen.
 */
package com.mu.gymtrain.Activity;

import com.mu.gymtrain.Utils.IpConfig;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Base.BaseStringModel;
import com.mu.gymtrain.Bean.DoorStatusBean;
import com.mu.gymtrain.Http.CreatMap;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.Http.ResponseFunc;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.GlideUtils;
import com.mu.gymtrain.Utils.MessageUtils;
import com.mu.gymtrain.Utils.PreferenceUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DoorActivity extends BaseActivity {
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.rl_outdoor)
    RelativeLayout rlOutdoor;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_qrcode)
    RelativeLayout rlQrcode;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    /**
     * Created only when the first retry is scheduled, so it stays null if no wait was ever needed;
     * onDestroy checks for that.
     */
    Handler handler;
    /**
     * Each run issues one status request, and each response schedules at most one further run, so
     * there is never more than one poll waiting.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            getDoorStatus();
        }
    };

    @Override
    public void initData() {
        // This request uses IpConfig.SERVER plus "index.php/" as its base, while getDoorStatus
        // uses the helper's default. If no gym id is stored, an empty id is sent.
        HttpHelper.getInstance().getRetrofitService(DoorActivity.this, IpConfig.SERVER + "index.php/").
                getIndoorCode(new CreatMap.Builder()
                        .addParams("gym_id", PreferenceUtils.getInstance().getString("currentgymid", ""))
                        .build()
                        .getParam())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BaseStringModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // With no code to show, the error text is shown and the screen closes.
                        Log.e("===========", e.toString());
                        MessageUtils.alertMessageBottom(e.toString());
                        finish();

                    }

                    @Override
                    public void onNext(BaseStringModel baseString) {
                        // Only IpConfig.RESPONSE_SUCCESS counts; the data string is handed to
                        // Glide as the image source.
                        if (baseString.getCode() == IpConfig.RESPONSE_SUCCESS) {
                            rlQrcode.setVisibility(View.VISIBLE);
                            GlideUtils.withReplaceNoHolder(baseString.getData(), ivQrcode, DoorActivity.this);
                            // Polling starts only after a code has been loaded.
                            getDoorStatus();
                        } else {
                            MessageUtils.alertMessageBottom(baseString.getMessage());
                            finish();
                        }
                    }
                });
    }

    @Override
    public void initView() {
        // The panel is visible from the start; onNext makes it visible again on success.
        rlQrcode.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_close, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both buttons close the screen; iv_close also hides the QR panel first.
            case R.id.iv_close:
                rlQrcode.setVisibility(View.GONE);
                finish();
                break;
            case R.id.tv_sure:
                finish();
                break;
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_door;
    }

    @Override
    protected void onDestroy() {
        // Drops a queued runnable so no status request starts after the activity is gone.
        if (handler != null) handler.removeCallbacks(runnable);
        super.onDestroy();
    }


    /***
     * 获取门禁状态（是否已经进馆）
     */
    public void getDoorStatus() {
        // The status request carries no parameters of its own.
        HttpHelper.getInstance().getRetrofitService(DoorActivity.this)
                .getDoorStatus(new CreatMap.Builder()
                        .build()
                        .getParam())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(new ResponseFunc<DoorStatusBean>())
                .subscribe(new Subscriber<DoorStatusBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // An error schedules another check after the same delay.
                    @Override
                    public void onError(Throwable e) {
                        // A finishing activity schedules nothing, which ends the polling loop.
                        if (!mActivity.isFinishing()) {
                            if (handler == null) handler = new Handler();
                            // 1000*5 is 5000 ms, the same interval used when the state is
                            // unchanged.
                            handler.postDelayed(runnable, 1000*5);
                        }
                    }

                    @Override
                    public void onNext(DoorStatusBean bodyBean) {
                        // Example: stored "doorstatus" is "2" (the default) and the server reports
                        // "2", so the next check runs after 5000 ms; if it reports "1", the else
                        // branch runs. A finishing activity also takes the else branch, which only
                        // updates views.
                        if (bodyBean.getState_current().equals(PreferenceUtils.getInstance().getString("doorstatus", "2"))
                                &&!mActivity.isFinishing()){
                            if (handler == null) handler = new Handler();
                            handler.postDelayed(runnable, 1000*5);
                        }else {
                            // Only "1" gives the indoor tip; any other changed value, such as "0",
                            // gives the outdoor tip.
                            if (bodyBean.getState_current().equals("1")){
                                tvTip.setText(getString(R.string.indoor_success));
                            }else {
                                tvTip.setText(getString(R.string.outdoor_success));
                            }
                            // Nothing is posted on this path, so polling stops once the change is
                            // shown.
                            rlQrcode.setVisibility(View.GONE);
                            rlOutdoor.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }
}
