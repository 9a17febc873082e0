/*
 * Shows another user's profile and lets the current user add or remove them as a friend. initData
 * loads the detail for the userId extra, fills the text and avatar views, and records isFriend and
 * userName. The submit view opens a confirm dialog whose action calls addFriend when isFriend is 0
 * and deleteFriend otherwise. On success, each request posts a string on the default EventBus and
 * finishes the activity. The course counts and their side buttons open FriendCourseDetailActivity
 * with a title that selects which course list it loads.
 */
package com.mu.gymtrain.Activity;

import com.mu.gymtrain.Utils.IpConfig;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Base.BaseModel;
import com.mu.gymtrain.Bean.FriendDetail;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.ToastUtils;
import com.mu.gymtrain.Utils.ViewUtils;
import com.mu.gymtrain.Utils.WindowUtils;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FriendInfoActivity extends BaseActivity {
   @BindView(R.id.title_middle) TextView mTitleMiddle;
   @BindView(R.id.avatar) ImageView mAvatar;
   @BindView(R.id.tvName) TextView mTvName;
   @BindView(R.id.tvAge) TextView mTvAge;
   @BindView(R.id.tvHeight) TextView mTvHeight;
   @BindView(R.id.tvWeight) TextView mTvWeight;
   @BindView(R.id.tvJob) TextView mTvJob;
   @BindView(R.id.tvCK) TextView mTvCK;
   @BindView(R.id.tvSK) TextView mTvSK;
   @BindView(R.id.tvSubmit) TextView mTvSubmit;

   /**
    * Friend flag from the loaded detail: 0 means not a friend and any other value means friends.
    * It stays 0 until the detail arrives.
    */
   private int isFriend;
   /**
    * userId comes from the intent in initData; userName is set from the detail and used in the
    * dialog title.
    */
   private String userId, userName;
   private Dialog mNoInfoDialog;

   @Override
   public int getContentLayout() {
      return R.layout.activity_friend_info_layout;
   }

   @Override
   public void initView() {
      mTitleMiddle.setText("好友信息");
   }

   @Override
   public void initData() {
      ViewUtils.showLoading(this, "加载中...");
      userId = getIntent().getStringExtra("userId");
      HttpHelper.getInstance().getRetrofitService(this)
              .getFriendDetial(getToken(), userId)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new Subscriber<FriendDetail>(){
                 @Override
                 public void onCompleted() {

                 }

                 @Override
                 public void onError(Throwable e) {
                    ViewUtils.hideLoading();
                    ToastUtils.show(FriendInfoActivity.this, e.getMessage());
                 }

                 @Override
                 public void onNext(FriendDetail detail) {
                    ViewUtils.hideLoading();
                    isFriend = detail.data.is_friend;
                    // A non-zero flag switches the button text to the delete label; otherwise the
                    // layout's own text stays.
                    if(isFriend != 0) {
                       mTvSubmit.setText("删除好友");
                    }
                    // Made visible only after isFriend has been set from the response.
                    mTvSubmit.setVisibility(View.VISIBLE);
                    mTvHeight.setText(detail.data.height+"CM");
                    mTvWeight.setText(detail.data.weight+"公斤");
                    mTvJob.setText(detail.data.professional);
                    // Counts are joined to an empty string because TextView.setText(int) would
                    // treat a bare int as a string resource id.
                    mTvCK.setText(""+detail.data.ck_count);
                    mTvSK.setText(""+detail.data.sk_count);
                    userName = detail.data.user_name;
                    mTvName.setText(userName);
                    mTvAge.setText(detail.data.age+"周岁 "+detail.data.gender);
                    // The avatar value is appended to IpConfig.SERVER to form the URL; circleCrop
                    // rounds the image and the placeholder shows while it loads.
                    Glide.with(FriendInfoActivity.this)
                            .load(IpConfig.SERVER + detail.data.avatar)
                            .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.ic_defalut_head))
                            .into(mAvatar);
                 }
              });
   }

   @OnClick({R.id.title_left, R.id.right1, R.id.right2, R.id.tvCK, R.id.tvSK, R.id.tvSubmit})
   public void onViewClicked(View view) {
      Intent intent;
      switch (view.getId()) {
         // Opens the confirm dialog, which chooses add or delete from isFriend at click time.
         case R.id.tvSubmit:
            showDialog();
            break;
         // The count view and its side button share one case. Both open FriendCourseDetailActivity
         // with the title that makes it use the _SK endpoint.
         case R.id.tvSK:
         case R.id.right2:
            intent = new Intent(this, FriendCourseDetailActivity.class);
            intent.putExtra("title", "私教课程");
            intent.putExtra("userId", userId);
            startActivity(intent);
            break;
         // Same for tvCK and right1, whose title is the one FriendCourseDetailActivity matches to
         // choose the _CK endpoint.
         case R.id.tvCK:
         case R.id.right1:
            intent = new Intent(this, FriendCourseDetailActivity.class);
            intent.putExtra("title", "操课课程");
            intent.putExtra("userId", userId);
            startActivity(intent);
            break;
         case R.id.title_left:
            finish();
            break;
      }
   }

   private void showDialog() {
      // Inflated with a null root because the view becomes the dialog's content rather than a
      // child of an existing parent.
      View view = LayoutInflater.from(this).inflate(R.layout.dialog_friend, null, false);
      TextView textTitle = view.findViewById(R.id.textTitle);
      TextView text = view.findViewById(R.id.text);
      ImageView iv_close = view.findViewById(R.id.iv_close);
      // The prompt names userName and reads as an add or delete question depending on isFriend.
      if(isFriend == 0) {
         textTitle.setText("确定添加 "+userName+" 为好友吗？");
      } else {
         textTitle.setText("确定删除 "+userName+" 好友吗？");
      }
      final Dialog dialog = new Dialog(this, R.style.progress_dialog);
      dialog.setContentView(view);
      Window window = dialog.getWindow();
      WindowManager.LayoutParams params = window.getAttributes();
      // params.width is set to 60% of the window width; for example, a 1080 px window gives 648.
      params.width = (int) (WindowUtils.getWIndowWidth(this) * 0.6);
      params.height = WindowManager.LayoutParams.WRAP_CONTENT;
      window.setGravity(Gravity.CENTER);
      dialog.setCancelable(true);
      dialog.show();
      iv_close.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            dialog.dismiss();
         }
      });
      // The text view acts as the confirm button: it closes the dialog, then sends the add or
      // delete request chosen by isFriend.
      text.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            dialog.dismiss();
            if(isFriend == 0) {
               addFriend();
            } else {
               deleteFriend();
            }
         }
      });
   }

   private void addFriend() {
      ViewUtils.showLoading(this, "加载中...");
      // Sent on the io scheduler, with callbacks on the main thread where the views and toasts are
      // touched.
      HttpHelper.getInstance().getRetrofitService(this)
              .addFriend(getToken(), userId)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new Subscriber<BaseModel<Integer>>(){
                 @Override
                 public void onCompleted() {

                 }

                 @Override
                 public void onError(Throwable e) {
                    ViewUtils.hideLoading();
                    // A failure shows the exception's message and leaves the activity open.
                    ToastUtils.show(FriendInfoActivity.this, e.getMessage());
                 }

                 @Override
                 public void onNext(BaseModel<Integer> model) {
                    ViewUtils.hideLoading();
                    ToastUtils.show(FriendInfoActivity.this, "请求发送成功，等待对方确认");
                    // Posts the string 8 on the default EventBus for String subscribers, then
                    // closes this screen; the response body is not read.
                    EventBus.getDefault().post("8");
                    finish();
                 }
              });
   }

   private void deleteFriend() {
      ViewUtils.showLoading(this, "加载中...");
      HttpHelper.getInstance().getRetrofitService(this)
              .deleteFriend(getToken(), userId)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new Subscriber<BaseModel<Integer>>(){
                 @Override
                 public void onCompleted() {

                 }

                 @Override
                 public void onError(Throwable e) {
                    ViewUtils.hideLoading();
                    ToastUtils.show(FriendInfoActivity.this, e.getMessage());
                 }

                 @Override
                 public void onNext(BaseModel<Integer> model) {
                    ViewUtils.hideLoading();
                    ToastUtils.show(FriendInfoActivity.this, "删除成功");
                    // Same flow as addFriend, but posts the string 3 before finishing.
                    EventBus.getDefault().post("3");
                    finish();
                 }
              });
   }
}
