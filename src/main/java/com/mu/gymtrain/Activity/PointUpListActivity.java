/*
 * Shows the list of users returned by the get_praisers endpoint for the id passed in the "from"
 * extra, and lets the user send a friend request to a listed user who is not yet a friend.
 * initView sets up the RecyclerView and its adapter and shows a loading indicator. initData then
 * fetches the list on an IO thread and hands it to the adapter on the main thread. A child-view
 * tap on a row opens a confirmation dialog, and its confirm text calls addFriend. Both network
 * calls hide the loading indicator in onNext and in onError.
 */
package com.mu.gymtrain.Activity;

import com.mu.gymtrain.Utils.IpConfig;
import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mu.gymtrain.Adapter.PointListAdapter;
import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Base.BaseModel;
import com.mu.gymtrain.Bean.FriendsEntity;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.ToastUtils;
import com.mu.gymtrain.Utils.ViewUtils;
import com.mu.gymtrain.Utils.WindowUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements OnItemChildClickListener so the adapter can route taps on row child views back to
 * onItemChildClick.
 */
public class PointUpListActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.title_middle)
    TextView mTitleMiddle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Id appended to the request path. It defaults to 1 when the launching Intent carries no int
     * "from" extra.
     */
    private int from;

    private PointListAdapter adapter;

    @Override
    public void initView() {
        // The indicator stays up until initData's request reaches onNext or onError, because
        // onCompleted does nothing.
        ViewUtils.showLoading(this, "加载中...");
        mTitleMiddle.setText("点赞列表");
        from=getIntent().getIntExtra("from",1);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PointListAdapter();
        mRecyclerView.setAdapter(adapter);

        // Registers this activity, so a tap on a row's child view reaches onItemChildClick with
        // that row's position.
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        // The URL is IpConfig.SERVER plus the endpoint path plus the from id, so from = 5 ends in
        // get_praisers/5. The token from getToken is sent alongside. The request runs on
        // Schedulers.io and results arrive on the main thread, so the callbacks can touch the
        // adapter and show toasts directly.
        HttpHelper.getInstance().getRetrofitService(this).
                getPointList(IpConfig.SERVER + "index.php/app/friendship/get_praisers/"+from,getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FriendsEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewUtils.hideLoading();
                        ToastUtils.show(PointUpListActivity.this,e.getMessage());
                    }

                    @Override
                    public void onNext(FriendsEntity entity) {
                        ViewUtils.hideLoading();
                        // setNewData replaces whatever the adapter held with entity.data.
                        adapter.setNewData(entity.data);
                    }
                });
    }

    @OnClick(R.id.title_left)
    public void onViewClicked() {
     this.finish();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_point_up_list_layout;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data list, and each element is cast to
        // FriendsEntity.UserInfo.
        FriendsEntity.UserInfo item = (FriendsEntity.UserInfo) adapter.getData().get(position);
        // A row with is_friend equal to 1 opens nothing. Any other value opens the confirmation
        // dialog.
        if (item.is_friend==1){
            return;
        }
        showDialog(item,position);
    }

    /**
     * Builds a centered dialog from dialog_friend whose width is 60% of the window width, so a
     * 1080 px window gives 648. The close icon only dismisses the dialog. The text view dismisses
     * it and then calls addFriend with the same item and position.
     */
    private void showDialog(FriendsEntity.UserInfo item,int position ) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_friend, null, false);
        TextView textTitle = view.findViewById(R.id.textTitle);
        TextView textText = view.findViewById(R.id.text);
        ImageView ivClose = view.findViewById(R.id.iv_close);

        textTitle.setText("确定添加"+item.user_name+"为好友吗？");

        Dialog dialog = new Dialog(this, R.style.progress_dialog);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (WindowUtils.getWIndowWidth(this) * 0.6);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.setCancelable(true);

        dialog.show();
        // Both listeners capture the local dialog, which the anonymous classes require to be
        // effectively final.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        textText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                addFriend(item,position);
            }
        });
    }

    /**
     * Sends the token and the item's user_id. On success the user only sees a toast; the list
     * itself is not reloaded.
     */
    private void addFriend(FriendsEntity.UserInfo item, int position) {
        ViewUtils.showLoading(this,"加载中...");
        HttpHelper.getInstance().getRetrofitService(this).
                addFriend(getToken(),item.user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseModel<Integer>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewUtils.hideLoading();
                        ToastUtils.show(PointUpListActivity.this,e.getMessage());
                    }

                    @Override
                    public void onNext(BaseModel<Integer> model) {
                        ViewUtils.hideLoading();
                        ToastUtils.show(PointUpListActivity.this,"请求发送成功，等待对方确认");
                    }
                });
    }
}
