/*
 * Lists a friend's courses. initView picks one of two server endpoints from the title extra and
 * sets up a RecyclerView with a FriendCourseAdapter. initData then fetches the list for the userId
 * extra and hands it to the adapter. initData depends on initView having already set url, userId
 * and adapter.
 */
package com.mu.gymtrain.Activity;

import com.mu.gymtrain.Utils.IpConfig;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.mu.gymtrain.Adapter.FriendCourseAdapter;
import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Bean.FriendsCourseEntity;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.ViewUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FriendCourseDetailActivity extends BaseActivity {
   @BindView(R.id.title_left) ImageView mTitleLeft;
   @BindView(R.id.title_middle) TextView mTitleMiddle;
   @BindView(R.id.recyclerView) RecyclerView mRecyclerView;
   private String url;
   private String userId;
   private FriendCourseAdapter adapter;

   @Override
   public int getContentLayout() {
      return R.layout.activity_friend_course_layout;
   }

   @Override
   public void initView() {
      String title = getIntent().getStringExtra("title");
      // Only the exact title sent on FriendInfoActivity's tvCK/right1 path selects the _CK
      // endpoint. Any other title, such as the one from tvSK/right2, selects _SK.
      if(title.equals("操课课程")) {
         url = IpConfig.SERVER + "index.php/app/friendship/get_friend_classes_CK";
      } else {
         url = IpConfig.SERVER + "index.php/app/friendship/get_friend_classes_SK";
      }
      userId = getIntent().getStringExtra("userId");
      mTitleMiddle.setText(title);
      mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
      adapter = new FriendCourseAdapter();
      mRecyclerView.setAdapter(adapter);
   }

   @Override
   public void initData() {
      ViewUtils.showLoading(this, "加载中...");
      // The request runs on the io scheduler and its callbacks run on the main thread, so the
      // adapter and loading view are touched only from the UI thread.
      HttpHelper.getInstance().getRetrofitService(this)
              .friendCourse(url, getToken(), userId)
              .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
              .subscribe(new Subscriber<FriendsCourseEntity>(){
                 @Override
                 public void onCompleted() {

                 }

                 @Override
                 public void onError(Throwable e) {
                    // The loading indicator is hidden here and in onNext; onCompleted does
                    // nothing.
                    ViewUtils.hideLoading();
                    Toast.makeText(FriendCourseDetailActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                 }

                 @Override
                 public void onNext(FriendsCourseEntity entity) {
                    ViewUtils.hideLoading();
                    // setNewData replaces the adapter's list with the response's data.
                    adapter.setNewData(entity.getData());
                 }
              });
   }

   @OnClick(R.id.title_left)
   public void onViewClicked() {
      finish();
   }
}
