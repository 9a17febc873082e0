/*
 * Registers an account with a phone number and a six-character SMS code. Tapping tv_forget_vercode
 * sends a code request, but only when the phone text is 11 characters and no countdown is running;
 * it also starts a background 60-second countdown. Tapping bt_login checks both fields and calls
 * the register endpoint. On success it saves the returned app token and opens HomeActivity. The
 * fields result, time and codeEnabled are shared by the click handler, the countdown thread and
 * the runnables it posts.
 */
package com.mu.gymtrain.Activity;

import com.mu.gymtrain.Utils.IpConfig;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Bean.CodeBean;
import com.mu.gymtrain.Bean.RegisterBean;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.Http.ResponseFunc;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.MessageUtils;
import com.mu.gymtrain.Utils.PreferenceUtils;
import com.mu.gymtrain.Utils.StringUtil;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegistActivity extends BaseActivity {
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_vercode)
    EditText etVercode;
    @BindView(R.id.tv_forget_vercode)
    TextView tvForgetVercode;
    @BindView(R.id.bt_login)
    Button btLogin;

    //验证码发送时间记载
    private boolean result = true;
    /**
     * Seconds left on the countdown. The countdown thread decrements it before each one-second
     * sleep, and it is reset to 60 when the loop ends.
     */
    private int time = 60;
    /**
     * Set false from the moment a code is requested until the countdown's final UI runnable sets
     * it back. This blocks repeated taps during the countdown from sending more requests.
     */
    private boolean codeEnabled = true;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_regist;
    }

    @OnClick({R.id.bt_login, R.id.llAgreement, R.id.title_left, R.id.tv_forget_vercode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_login:
                // When phoneEnable rejects the number, this branch does nothing further.
                if (!StringUtil.phoneEnable(etPhone.getText().toString())) {
                    break;
                } else if (etVercode.getText().toString().length() != 6) {
                    MessageUtils.alertMessageCENTER("请输入正确的验证码");
                    break;
                }
                regist(new Subscriber<RegisterBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        MessageUtils.alertMessageCENTER(e.getMessage());
                    }

                    @Override
                    public void onNext(RegisterBean bean) {
                        MessageUtils.alertLongMessageCENTER("注册成功");
                        //保存用户token
                        PreferenceUtils.getInstance().saveString("login_token", bean.getApp_token());
                        startActivity(new Intent(mActivity, HomeActivity.class));
                        RegistActivity.this.finish();
                    }
                });
                break;
            case R.id.llAgreement:
                Intent intent = new Intent(this, WebViewActivity.class);
                // Opens WebViewActivity with the contract URL in "url" and the user-protocol title
                // in "intent_common".
                intent.putExtra("url", IpConfig.SERVER + "index.php/app/home/get_contract");
                intent.putExtra("intent_common", getString(R.string.title_user_protocol));
                startActivity(intent);
                break;
            case R.id.title_left:
                finish();
                break;
            case R.id.tv_forget_vercode:
                // This check uses length only (11 characters), unlike bt_login, which uses
                // StringUtil.phoneEnable.
                if (etPhone.getText().toString().length() != 11) {
                    MessageUtils.alertMessageCENTER("请输入正确的手机号");
                } else if (codeEnabled) {
                    // The countdown starts before the request is sent, so it runs whatever
                    // getCode's outcome.
                    codeEnabled = false;
                    showTime();


                    getCode(new Subscriber<CodeBean>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            MessageUtils.alertMessageCENTER(e.getMessage());
                        }

                        @Override
                        public void onNext(CodeBean it) {
                            MessageUtils.alertMessageCENTER("验证码发送成功");

                        }
                    });
                }
                break;
        }

    }

    /**
     * 调用发送验证码接口
     */
    private void getCode(Subscriber<CodeBean> subscriber) {
        // Uses a Retrofit service rooted at IpConfig.SERVER + "index.php/". Because observeOn
        // comes before map, ResponseFunc turns the response into a CodeBean on the main thread.
        // subscribeOn still puts the request on an IO thread wherever it sits in the chain.
        HttpHelper.getInstance().getRetrofitService(this, IpConfig.SERVER + "index.php/")
                .code2regist(etPhone.getText().toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(new ResponseFunc<CodeBean>())
                .subscribe(subscriber);

    }

    /**
     * 调用注册接口
     */
    private void regist(Subscriber<RegisterBean> subscriber) {
        // Sends the phone, the typed code and a fixed third argument "123". The scheduler and map
        // order matches getCode.
        HttpHelper.getInstance().getRetrofitService(this, IpConfig.SERVER + "index.php/")
                .register(etPhone.getText().toString(),etVercode.getText().toString(),"123")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(new ResponseFunc<RegisterBean>())
                .subscribe(subscriber);

    }

    /**
     * 开始计时
     */
    private void showTime() {
        // Each pass of the loop, while result is true, decrements time, sleeps one second and
        // posts a label update, so "59s" appears after the first second. On the pass where time
        // drops to 1, the thread posts "1s", sets result false and posts the restore runnable. The
        // loop then exits.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (result) {
                    time--;
                    try {
                        Thread.sleep(1000);
                        tvForgetVercode.post(new Runnable() {
                            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                            @Override
                            public void run() {
                                tvForgetVercode.setText(time + "s后重新获取");
                                // Disabling clicks on the label duplicates the codeEnabled guard
                                // while the countdown runs.
                                tvForgetVercode.setClickable(false);
                                tvForgetVercode.setBackground(ContextCompat.getDrawable(RegistActivity.this, R.drawable.round_forget_vercode_gray));
                            }
                        });
                        if (time <= 1) {
                            result = false;
                            tvForgetVercode.post(new Runnable() {
                                @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                                @Override
                                public void run() {
                                    tvForgetVercode.setText("获取验证码");
                                    tvForgetVercode.setClickable(true);
                                    tvForgetVercode.setBackground(ContextCompat.getDrawable(RegistActivity.this, R.drawable.round_forget_vercode));
                                    // codeEnabled is restored only here, on the main thread, after
                                    // the label and background are reset.
                                    codeEnabled = true;
                                }
                            });
                        }
                    } catch (InterruptedException err) {
                        err.printStackTrace();
                    }
                }
                // Resets both fields so the next showTime starts again from 60 with the loop
                // enabled.
                result = true;
                time = 60;
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        // Setting result false makes the countdown thread leave its loop once the current pass
        // ends.
        result = false;
        super.onDestroy();
    }
}
