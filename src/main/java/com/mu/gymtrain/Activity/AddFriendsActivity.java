/*
 * Lets the user search for other users by typed text and, after a profile check, open a found
 * user's detail screen. Tapping search hides the keyboard, stores the text in searchValue and
 * calls request(), which sends the token and text to searchFriend and replaces the list with the
 * results. Tapping a row calls getUserInfo, which fetches a UserInfoBean. When its height, age and
 * name are all filled it opens FriendInfoActivity with the tapped row's user_id. Otherwise it
 * shows a dialog whose tvInput button comes back through onClick and opens PersonalInfoActivity.
 * Network work runs on the io scheduler and results arrive on the main thread.
 */
package com.mu.gymtrain.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mu.gymtrain.Activity.PersonPackage.PersonalInfoActivity;
import com.mu.gymtrain.Adapter.AddFriendsListAdapter;
import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Bean.FriendsEntity;
import com.mu.gymtrain.Bean.UserInfoBean;
import com.mu.gymtrain.Dialog.DialogUtils;
import com.mu.gymtrain.Http.CreatMap;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.Http.ResponseFunc;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.ToastUtil;
import com.mu.gymtrain.Utils.ToastUtils;
import com.mu.gymtrain.Utils.ViewUtils;

import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 查找用户(添加好友).
 */
public class AddFriendsActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    /**
     * These view fields are filled by AddFriendsActivity_ViewBinding, which throws if an id is
     * missing from the layout and sets them back to null on unbind.
     */
    @BindView(R.id.title_left)
    ImageView mTitleLeft;
    @BindView(R.id.title_middle)
    TextView mTitleMiddle;
    @BindView(R.id.etSearch)
    EditText mEtSearch;
    @BindView(R.id.tvSearch)
    TextView mTvSearch;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Created in initView. Both the search results and the click lookup in onItemClick go through
     * it.
     */
    private AddFriendsListAdapter adapter;
    /**
     * Holds the text from the most recent search tap, including an empty one. request() sends it
     * as the search term.
     */
    private String searchValue;
    /**
     * Null until noInfoDialog first runs. Each later call replaces it with a new dialog, and
     * onClick dismisses whichever one was stored last.
     */
    private Dialog mNoInfoDialog;

    @Override
    public int getContentLayout() {
        return R.layout.activity_add_friends_layout;
    }

    @Override
    public void initView() {
        mTitleMiddle.setText("添加好友");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddFriendsListAdapter();
        mRecyclerView.setAdapter(adapter);
        // Row taps reach onItemClick on this activity.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Both ids arrive here through the binding's debouncing listeners, so quick double taps on
     * search do not send two requests.
     */
    @OnClick({R.id.title_left, R.id.tvSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.tvSearch:
                // getSystemService can return null, so the keyboard is hidden only when the
                // manager exists.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(mEtSearch.getWindowToken(), 0);
                }
                searchValue = mEtSearch.getText().toString();
                // Empty text sends no request, so the list keeps the previous results.
                if (TextUtils.isEmpty(searchValue)) {
                    return;
                }
                request();
                break;
        }
    }

    /**
     * Receives the dialog's tvInput click, because noInfoDialog registers this activity as that
     * button's listener.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tvInput:
                // The dialog is dismissed before PersonalInfoActivity starts, so it is gone when
                // the user returns.
                mNoInfoDialog.dismiss();
                startActivity(new Intent(this, PersonalInfoActivity.class));
                break;
        }
    }

    //请求 查找用户 数据
    private void request() {
        // The loading view is hidden only in onNext or onError. onCompleted does nothing.
        ViewUtils.showLoading(this, "搜索中...");
        // subscribeOn(io) runs the call off the UI thread, and observeOn(mainThread) lets onNext
        // touch the adapter.
        HttpHelper.getInstance().getRetrofitService(this)
                .searchFriend(getToken(), searchValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FriendsEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewUtils.hideLoading();
                        ToastUtils.show(AddFriendsActivity.this, e.getMessage());
                    }

                    @Override
                    public void onNext(FriendsEntity friendsEntity) {
                        ViewUtils.hideLoading();
                        // setNewData replaces all rows with the new results rather than appending
                        // them.
                        adapter.setNewData(friendsEntity.data);
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter parameter is raw, so the row is cast back to FriendsEntity.UserInfo.
        // Position indexes the adapter's current data list.
        FriendsEntity.UserInfo userInfo = (FriendsEntity.UserInfo) adapter.getData().get(position);
        getUserInfo(userInfo.user_id);
    }

    private void getUserInfo(final String userId) {
        ViewUtils.showLoading(this, "加载中...");
        // The request carries only the parameters the empty CreatMap builder produces, not userId.
        // userId is captured only for the Intent opened on success.
        HttpHelper.getInstance().getRetrofitService(this)
                .getUserInfo(new CreatMap.Builder().build().getParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ResponseFunc<>())
                .subscribe(new Subscriber<UserInfoBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewUtils.hideLoading();
                        ToastUtil.showShort(AddFriendsActivity.this, "获取个人信息失败！");
                    }

                    @Override
                    public void onNext(UserInfoBean bean) {
                        ViewUtils.hideLoading();
                        // All three checks must pass. For example, height 175.0, age 0 and a
                        // non-empty name fails on age and shows the dialog instead of opening the
                        // friend screen.
                        if (bean.getHeight() != 0d && bean.getAge() != 0 && !TextUtils.isEmpty(bean.getUser_name())) {
                            Intent intent = new Intent(AddFriendsActivity.this, FriendInfoActivity.class);
                            // FriendInfoActivity reads the tapped user's id under the key
                            // "userId".
                            intent.putExtra("userId", userId);
                            startActivity(intent);
                        } else {
                            noInfoDialog();
                        }
                    }
                });
    }

    //未填写个人信息弹框
    public void noInfoDialog() {
        // Inflates a fresh view every call, so each failed check builds a new dialog.
        View view = View.inflate(this, R.layout.dialog_weight_no_info_layout, null);
        //提示
        TextView text = view.findViewById(R.id.text);
        text.setText("请您完善个人资料再添加好友。");
        mNoInfoDialog = DialogUtils.createDialog(this, view);
        // Routes the button to this activity's onClick, which handles R.id.tvInput.
        view.findViewById(R.id.tvInput).setOnClickListener(this);
        // Tapping outside dismisses the dialog without opening PersonalInfoActivity.
        mNoInfoDialog.setCanceledOnTouchOutside(true);
        mNoInfoDialog.show();
    }
}
