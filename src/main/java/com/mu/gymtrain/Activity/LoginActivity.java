/*
 * Runs the phone-number login screen: the user asks for an SMS code, types it in and logs in.
 * Clicks arrive through onViewClicked, bound by LoginActivity_ViewBinding. Asking for a code calls
 * getCode(); once the send succeeds, showTime() starts a 60 second countdown that locks the code
 * button. Logging in goes through login() and getData(). On success the token, user id and phone
 * number are saved to preferences, HomeActivity is opened and this screen finishes. onDestroy
 * stops any running countdown.
 */
package com.mu.gymtrain.Activity;

import com.mu.gymtrain.Utils.IpConfig;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Bean.CodeBean;
import com.mu.gymtrain.Bean.LoginBean;
import com.mu.gymtrain.Http.HttpCallBack;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.Http.ResponseFunc;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.InputUtils;
import com.mu.gymtrain.Utils.LogUtil;
import com.mu.gymtrain.Utils.MessageUtils;
import com.mu.gymtrain.Utils.PreferenceUtils;
import com.mu.gymtrain.Utils.StringUtil;
import com.mu.gymtrain.Utils.ToastUtils;
import com.mu.gymtrain.Utils.ViewUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginActivity extends BaseActivity {

 @Override
 public int getContentLayout() {
  return R.layout.activity_login;
 }

 @Override
 public void initView() {

 }
 private boolean result=true ;
 private int time=60;
 private boolean b=true;
 private CountDownTimer countDownTimer;

 @BindView(R.id.et_phone)
 EditText etPhone;
 @BindView(R.id.et_vercode)
 EditText etVercode;
 @BindView(R.id.tv_forget_vercode)
 TextView tvForgetVercode;
 @BindView(R.id.bt_login)
 Button btLogin;
 @BindView(R.id.tv_regist)
 TextView tvRegist;

 /**
  * Dispatches on the clicked view's id. For the code button, the number must pass
  * StringUtil.phoneEnable before the loading dialog is shown and the request is sent.
  */
 @OnClick({R.id.tv_forget_vercode, R.id.tv_regist, R.id.bt_login, R.id.tvXY})
 public void onViewClicked(View view) {
  switch (view.getId()) {
   case R.id.bt_login:
    InputUtils.hideInput(this);
    login();
    break;
   case R.id.tvXY:
    startActivity(new Intent(this, AgreementActivity.class));
    break;
   case R.id.tv_forget_vercode:
    if(StringUtil.phoneEnable(etPhone.getText().toString())){
     ViewUtils.showLoading(this,"请求中...");
     getCode();
    }else{
     MessageUtils.alertMessageCENTER("请输入正确的手机号");
    }
    break;
   case R.id.tv_regist:
    Intent intent = new Intent(this, RegistActivity.class);
    startActivity(intent);
    break;
  }
 }

 /**
  * Checks fields in order and stops at the first problem: the phone must be non-empty and exactly
  * 11 characters, then the code must be non-empty. Only then is the login request sent.
  */
 private void login() {
  if (!StringUtil.isEmpty(etPhone.getText().toString())) {
   if (etPhone.getText().toString().length() != 11) {
    MessageUtils.alertMessageCENTER("手机号不正确");
    return;
   }
   if (StringUtil.isEmpty(etVercode.getText().toString())) {
    MessageUtils.alertMessageCENTER("请输入验证码");
    return;
   }
   ViewUtils.showLoading(this, "登陆中...");
   // Both callbacks hide the loading dialog shown just above. On error the exception message is
   // shown as a toast. On success the phone saved is the text in the field, not a value from the
   // response.
   getData(new Subscriber<LoginBean>() {
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
     ViewUtils.hideLoading();
     LogUtil.i(e.getMessage());
     ToastUtils.show(LoginActivity.this,e.getMessage());
    }

    @Override
    public void onNext(LoginBean loginBean) {
     ViewUtils.hideLoading();
     // These preference keys are what later screens read back, so renaming one breaks the stored
     // session.
     PreferenceUtils.getInstance().saveString("login_token", loginBean.getApp_token());
     PreferenceUtils.getInstance().saveString("userId", loginBean.getUser_id());
     PreferenceUtils.getInstance().saveString("phone", etPhone.getText().toString());
     startActivity(new Intent(LoginActivity.this, HomeActivity.class));
     MessageUtils.alertLongMessageCENTER("登陆成功");
     finish();
    }
   });
  } else {
   MessageUtils.alertMessageCENTER("请输入手机号");
  }
 }

 /**
  * Reads the phone and code fields when called. The request runs on the io scheduler and results
  * are observed on the main thread. The ResponseFunc step comes after observeOn, so it also runs
  * on the main thread before the subscriber gets a LoginBean.
  */
 private void getData(Subscriber<LoginBean> subscriber) {
  HttpHelper.getInstance().getRetrofitService(this, IpConfig.SERVER + "index.php/")
    .login(etPhone.getText().toString(),etVercode.getText().toString(),"123")
    .observeOn(AndroidSchedulers.mainThread())
    .subscribeOn(Schedulers.io())
    .map(new ResponseFunc<>())
    .subscribe(subscriber);
 }

 private void showTime() {
  // Counts 60 seconds in 1 second ticks. Each tick shows whole seconds left by integer division,
  // e.g. 45500 ms gives "45". The button stays unclickable and grey until onFinish restores its
  // text, background and clickability.
  countDownTimer = new CountDownTimer(60000, 1000) {
   @Override
   public void onTick(long l) {

    tvForgetVercode.setClickable(false);
    tvForgetVercode.setText(l / 1000 + "s后重新获取");
    tvForgetVercode.setBackgroundResource(R.drawable.round_forget_vercode_gray);
   }

   @Override
   public void onFinish() {
    tvForgetVercode.setClickable(true);
    tvForgetVercode.setText("获取验证码");
    tvForgetVercode.setBackgroundResource(R.drawable.round_forget_vercode);
   }
  }.start();
  // Focus moves to the code field once the SMS is sent, so the user can type the code straight
  // away.
  etVercode.setFocusable(true);
  etVercode.requestFocus();
 }

 /**
  * Unlike login, this uses a callback-style HttpCallBack. The countdown starts only in onSuccess,
  * so after a failure the button stays clickable for another try.
  */
 private void getCode() {
  showProgress();
  HttpHelper.getInstance().getRetrofitService(this).code(etPhone.getText().toString()).enqueue(new HttpCallBack<CodeBean>() {
   @Override
   public void onSuccess(CodeBean data, String message) {
    dismissProgress();
    showToast("短信发送成功");
    showTime();
   }

   @Override
   public void onFail(String message) {
    dismissProgress();
    showToast(message);
   }
  });
 }

 @Override
 public void initData() {

 }

 @Override
 protected void onDestroy() {
  // The timer may never have started if no code was requested; cancelling a running one stops its
  // ticks from touching views after the activity is gone.
  if (countDownTimer != null) {
   countDownTimer.cancel();
  }
  super.onDestroy();
 }


}
