/*
 * Lists incoming friend requests, lets the user accept or reject each one, and reloads the list
 * after every change. initView registers for EventBus String events, shows the loading view and
 * wires the list and pull-to-refresh. initData fetches the requests, replaces the list and, if any
 * exist, marks the first one read and then posts "6". Accept and reject call the server with the
 * row's user_id and reload through initData. Accept also posts "3". A received "8" reloads, and
 * onDestroy unregisters from the bus.
 */
package com.mu.gymtrain.Activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mu.gymtrain.Adapter.AddFriendsAdapter;
import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Base.BaseModel;
import com.mu.gymtrain.Bean.FriendsEntity;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.ToastUtils;
import com.mu.gymtrain.Utils.ViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 好友消息界面.
 */
public class AddFriendsMessageActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener {

    @BindView(R.id.title_left)
    ImageView mTitleLeft;
    @BindView(R.id.title_middle)
    TextView mTitleMiddle;
    @BindView(R.id.title_righttext)
    TextView mTitleRighttext;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in initView. Every reload replaces its rows, and refuse and agree read the tapped
     * row from it.
     */
    private AddFriendsAdapter adapter;

    @Override
    public int getContentLayout() {
        return R.layout.activity_add_friends_info_layout;
    }

    @Override
    public void initView() {
        //注册 EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Shown before the first load. initData's onNext or onError hides it.
        ViewUtils.showLoading(this, "加载中");
        // 0xffff0000 is fully opaque red in ARGB.
        mTitleRighttext.setTextColor(0xffff0000);
        mTitleRighttext.setText("添加好友");
        mTitleMiddle.setText("好友消息");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddFriendsAdapter();
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        refreshLayout.setOnRefreshListener(this);
    }

    /**
     * Every String posted to the default bus arrives here on the main thread, including the "6"
     * and "3" this class posts. Only "8" triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String msg) {
        if (msg.equals("8")) {
            initData();
        }
    }

    @Override
    public void initData() {
        // Serves the first load, pull-to-refresh, the "8" event and the reload after accept or
        // reject.
        HttpHelper.getInstance().getRetrofitService(this)
                .getAddFriendsMessage(getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FriendsEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewUtils.hideLoading();
                        // The refresh spinner is stopped on failure as well, so a failed pull does
                        // not leave it running. No message is shown.
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onNext(FriendsEntity friendsEntity) {
                        ViewUtils.hideLoading();
                        refreshLayout.finishRefresh();
                        // Replaces all rows. A null data list is passed as is, and the read call
                        // below is skipped.
                        adapter.setNewData(friendsEntity.data);
                        //修改第一个好友的状态为已读
                        if (friendsEntity.data != null && friendsEntity.data.size() > 0) {
                            callServiceRead(friendsEntity.data.get(0).request_id);
                        }
                    }
                });
    }

    //修改第一个好友的状态为已读
    private void callServiceRead(String request_id) {
        // The response body is not read. Errors are swallowed, and success only posts "6".
        HttpHelper.getInstance().getRetrofitService(this)
                .callServiceRead(getToken(), request_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseModel<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseModel<String> modelStringBaseModel) {
                        // Tells other subscribers the read state changed. This class's own onEvent
                        // ignores "6".
                        EventBus.getDefault().post("6");
                    }
                });
    }

    @OnClick({R.id.title_left, R.id.title_righttext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.title_righttext:
                startActivity(new Intent(this, AddFriendsActivity.class));
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Dispatches taps on the reject (tvNo) and accept (tvOk) child views of a row. Other child
        // ids do nothing.
        switch (view.getId()) {
            //拒绝好友
            case R.id.tvNo:
                refuse(position);
                break;
            //同意好友
            case R.id.tvOk:
                agree(position);
                break;
        }
    }

    //拒绝好友
    private void refuse(int position) {
        // The server is sent the row's user_id, not its request_id. Position indexes the adapter's
        // current list.
        FriendsEntity.UserInfo userInfo = (FriendsEntity.UserInfo) adapter.getData().get(position);
        ViewUtils.showLoading(this, "加载中...");
        HttpHelper.getInstance().getRetrofitService(this)
                .refuseAddFriend(getToken(), userInfo.user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseModel<Integer>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewUtils.hideLoading();
                        ToastUtils.show(AddFriendsMessageActivity.this, e.getMessage());
                    }

                    @Override
                    public void onNext(BaseModel<Integer> model) {
                        // The reload's callbacks hide the loading view shown above. A failed
                        // refuse hides it here and shows the error message.
                        initData();
                    }
                });
    }

    //同意好友
    private void agree(int position) {
        final FriendsEntity.UserInfo userInfo = (FriendsEntity.UserInfo) adapter.getData().get(position);
        ViewUtils.showLoading(this, "加载中...");
        HttpHelper.getInstance().getRetrofitService(this)
                .agreeAddFriend(getToken(), userInfo.user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseModel<Integer>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewUtils.hideLoading();
                        ToastUtils.show(AddFriendsMessageActivity.this, e.getMessage());
                    }

                    @Override
                    public void onNext(BaseModel<Integer> model) {
                        // Reloads so the accepted request leaves the list, and also hides the
                        // loading view.
                        initData();
                        // Announces the new friend to other subscribers. This class ignores "3".
                        EventBus.getDefault().post("3");
                    }
                });
    }

    //刷新数据
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-down reloads through the same path as the first load.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the bus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
