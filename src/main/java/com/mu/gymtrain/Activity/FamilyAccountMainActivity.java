/*
 * Shows the signed-in user's family account screen. It fills the title and balance from stored
 * preferences, lists members, and offers a phone-number search for inviting a new member. One
 * dialog is built once in initDialog and reconfigured before each display by showDialog,
 * showAddFriendDialog, showDisbandDialog or the join response. Each of these sets dialogFlag,
 * which onClick reads when the confirm button is pressed to choose between disbandAccount and
 * join. A search runs onViewClicked, then queryAccount, then showDialog, and stores phoneNumber,
 * userName and userId for join to send and for later dialogs to display.
 */
package com.mu.gymtrain.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mu.gymtrain.Adapter.FamilyAccountMainAdapter;
import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Bean.FriendsEntity;
import com.mu.gymtrain.Bean.SucessBean;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.JsonUtil;
import com.mu.gymtrain.Utils.LogUtil;
import com.mu.gymtrain.Utils.PreferenceUtils;
import com.mu.gymtrain.Utils.ToastUtils;
import com.mu.gymtrain.Utils.ViewUtils;
import com.mu.gymtrain.Utils.WindowUtils;
import com.mu.gymtrain.Utils.IpConfig;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FamilyAccountMainActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.title_middle)
    TextView mTitle;
    @BindView(R.id.tvRight)
    TextView mTvRight;
    @BindView(R.id.etSearch)
    EditText mEtSearch;
    @BindView(R.id.tvSearch)
    TextView mTvSearch;
    @BindView(R.id.tVBalance)
    TextView tVBalance;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private FamilyAccountMainAdapter adapter;
    private Dialog dialog;
    private TextView tvAccount, tvNickname, tvDialogContent, tvCancelDialog;
    /**
     * These flags are compared with dialogFlag in onClick. Only DISBAND_ACCOUNT_FLAG and
     * INVITE_JOIN start a request, so confirming a dialog shown with ADD_FRIEND or -1 only closes
     * it.
     */
    private final int DISBAND_ACCOUNT_FLAG = 1;//解散家庭账户
    private final int INVITE_JOIN = 2;//邀请家庭对象
    private final int ADD_FRIEND=3;//添加好友在加入
    /**
     * Each routine that shows the shared dialog sets this just before calling dialog.show(), so it
     * describes the dialog currently on screen.
     */
    private int dialogFlag;
    /**
     * The search fills these: phoneNumber comes from the input field, and userName and userId come
     * from the first search result. join sends userId, and the dialogs display the other two.
     */
    private String phoneNumber, userName, userId;
    @Override
    public void initView() {
        // This local userName hides the field of the same name. It holds the signed-in user's name
        // from preferences, not the searched member's, and is empty when the key is absent.
        String userName = PreferenceUtils.getInstance().getString("userName", "");
        mTitle.setText(userName + "的家庭账户");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FamilyAccountMainAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Must run before any show method, since they all change the text views that initDialog
        // looks up and stores.
        initDialog();
    }

    private void initDialog() {
        // The layout is inflated once and kept for the activity's lifetime. Later methods only
        // change visibility and text on its views.
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_add_family_member_layout, null, false);
        dialog = new Dialog(this, R.style.progress_dialog);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        int wIndowWidth = WindowUtils.getWIndowWidth(this);
        // The dialog width is 70% of the window width, truncated to an int; a 1080-pixel window
        // gives 756.
        attributes.width = (int) (wIndowWidth * 0.7);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setGravity(Gravity.CENTER);
        TextView tvSure = inflate.findViewById(R.id.tvSure);
        tvAccount = inflate.findViewById(R.id.tvAccount);
        tvNickname = inflate.findViewById(R.id.tvNickname);
        tvDialogContent = inflate.findViewById(R.id.text);
        tvCancelDialog = inflate.findViewById(R.id.tvCancel);
        // Both buttons report to this activity's onClick override, which tells them apart by view
        // id.
        tvSure.setOnClickListener(this);
        tvCancelDialog.setOnClickListener(this);
        // Outside taps do not close the dialog, so a tap must land on one of its buttons.
        dialog.setCanceledOnTouchOutside(false);
    }


    @Override
    public void initData() {
        // The balance is read from cached preferences rather than fetched from the server, and it
        // shows blank when the key is absent.
        String money = PreferenceUtils.getInstance().getString("money", "");
        tVBalance.setText("总余额："+money);
        initRightBtn();
    }
    /**
     * Styles the right-hand title button and makes it clickable; its click opens the disband
     * confirmation.
     */
    public void initRightBtn(){
        mTvRight.setBackgroundResource(R.drawable.shape_btn_family_organe);
        mTvRight.setClickable(true);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                dialog.dismiss();
                break;
            case R.id.tvSure:
                // The dialog is dismissed before any request starts, whatever dialogFlag holds.
                dialog.dismiss();
                switch (dialogFlag) {
                    case DISBAND_ACCOUNT_FLAG:
                        disbandAccount();
                        break;
                    case INVITE_JOIN:
                        join();
                        break;
                }
                break;
        }
    }
    //加入家庭成员*******************************************************
    private void join() {
        // The loading indicator shown here is hidden first in both onResponse and onFailure.
        ViewUtils.showLoading(this,"加载中...");
        Call<ResponseBody> farmilyCall = HttpHelper.getInstance().getRetrofitService(this).joinFamily(getToken(), userId);
        farmilyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                ViewUtils.hideLoading();
                ResponseBody body = response.body();
                // Retrofit gives a null body for an unsuccessful HTTP status, and in that case the
                // user sees no message.
                if (body != null) {
                    try {
                        // string() reads and consumes the body and may throw IOException, which is
                        // only printed below.
                        String jsonStr = body.string();
                        LogUtil.i(jsonStr);
                        SucessBean sucessBean = JsonUtil.json2Bean(jsonStr, SucessBean.class);
                        // The server code selects the reaction. Success gives a toast, the listed
                        // error codes show the server's message, and 30021 and 30025 reuse the
                        // dialog. Any other code gives no feedback.
                        switch (sucessBean.code) {
                            case IpConfig.RESPONSE_SUCCESS:
                                ToastUtils.show(FamilyAccountMainActivity.this,"邀请成功，等待对付确认");
                                break;

                            case 20000:
                            case 30000:
                            case 30010:
                                ToastUtils.show(FamilyAccountMainActivity.this,sucessBean.message);
                                break;
                            case 30021://有家庭账户
                                // -1 matches no case in onClick, so this dialog is only a notice.
                                // Cancel is hidden and confirm just dismisses it.
                                dialogFlag=-1;
                                tvAccount.setVisibility(View.VISIBLE);
                                tvNickname.setVisibility(View.VISIBLE);
                                tvCancelDialog.setVisibility(View.GONE);
                                tvAccount.setText("账号: " + phoneNumber);
                                tvNickname.setText("昵称: " + userName);
                                tvDialogContent.setText(userName+"已经有家庭账户了");
                                dialog.show();
                                break;
                            case 30022:
                            case 30023:
                            case 30024:
                                ToastUtils.show(FamilyAccountMainActivity.this,sucessBean.message);
                                break;
                            case 30025://先加为好友

                                showAddFriendDialog();
                                break;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ViewUtils.hideLoading();
                LogUtil.i(t.getMessage());
                // Both transport failures and conversion errors arrive here, and their message is
                // shown as is.
                ToastUtils.show(FamilyAccountMainActivity.this,t.getMessage());
            }
        });
    }

    /**
     * Turns the shared dialog into a notice that the searched user must first be added as a
     * friend. Cancel is hidden, and ADD_FRIEND has no branch in onClick, so confirm only closes
     * it.
     */
    private void showAddFriendDialog() {
        dialogFlag=ADD_FRIEND;
        tvAccount.setVisibility(View.VISIBLE);
        tvNickname.setVisibility(View.VISIBLE);
        tvAccount.setText("账号: " + phoneNumber);
        tvNickname.setText("昵称: " + userName);
        tvDialogContent.setText("他不是您的好友\n请先添加好友后操作");
        tvCancelDialog.setVisibility(View.GONE);
        dialog.show();
    }

    /**
     * Handles the back arrow, the right title button and the search button, which the view binding
     * wires to this method.
     */
    @OnClick({R.id.title_left, R.id.tvRight, R.id.tvSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.tvRight:
                showDisbandDialog();
                break;
            case R.id.tvSearch:
                // The input is checked before any request. It is rejected when empty or not
                // exactly 11 characters long; for example, a 10-character entry only shows a
                // toast. Only the length is checked, not the digits.
                phoneNumber = mEtSearch.getText().toString();
                if (TextUtils.isEmpty(phoneNumber)||phoneNumber.length()!=11){
                    ToastUtils.show(FamilyAccountMainActivity.this,"请输入正确的手机号");
                    return;
                }
                // Input equal to the signed-in user's stored phone is rejected, so users cannot
                // invite themselves.
                String phone = PreferenceUtils.getInstance().getString("phone", "");
                if (phone.equals(phoneNumber)){
                   ToastUtils.show(FamilyAccountMainActivity.this,"不能添加自己");
                   return;
                }
                queryAccount();
                break;
        }
    }
    /**
     * Looks up an account by phoneNumber. subscribeOn(io) runs the request off the main thread,
     * and observeOn(mainThread) delivers results where views may be touched.
     */
    private void queryAccount() {
        ViewUtils.showLoading(this,"搜索中...");
        Observable<FriendsEntity> observable = HttpHelper.getInstance().getRetrofitService(this).searchFriend(getToken(), phoneNumber);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FriendsEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewUtils.hideLoading();
                        ToastUtils.show(FamilyAccountMainActivity.this,e.getMessage());
                    }

                    @Override
                    public void onNext(FriendsEntity result) {
                        ViewUtils.hideLoading();
                         // Only the first entry of data is used; a null or empty list counts as no
                         // account found.
                         if (result.data!=null&&result.data.size()>0){
                             FriendsEntity.UserInfo userInfo = result.data.get(0);
                             userName = userInfo.user_name;
                             userId = userInfo.user_id;
                             // userName and userId are stored before showDialog, so the dialog and
                             // a later join both use this result.
                             showDialog();
                         }
                         else {
                             ToastUtils.show(FamilyAccountMainActivity.this,"没有查询到该账号");
                         }
                    }
                });
    }
    /**
     * 解散账号的dialog
     */
    private void showDisbandDialog() {
        // The disband prompt hides the account and nickname lines and shows cancel, because it
        // refers to the user's own account.
        dialogFlag = DISBAND_ACCOUNT_FLAG;
        tvAccount.setVisibility(View.GONE);
        tvNickname.setVisibility(View.GONE);
        tvCancelDialog.setVisibility(View.VISIBLE);
        tvDialogContent.setText("是否解散家庭账户\n解散后余额将退回您的账号");
        dialog.show();
    }

    //解散家庭账号********************************************************
    private void disbandAccount() {
        ViewUtils.showLoading(this,"加载中...");
        Call<ResponseBody> farmilyCall = HttpHelper.getInstance().getRetrofitService(this).disbandAccount(getToken());
        farmilyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                ViewUtils.hideLoading();
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        String jsonStr = body.string();

                        SucessBean sucessBean = JsonUtil.json2Bean(jsonStr, SucessBean.class);
                        // Only a success code closes this screen. Other codes show the server's
                        // message and leave the user here.
                        if (sucessBean.code==IpConfig.RESPONSE_SUCCESS){
                            ToastUtils.show(FamilyAccountMainActivity.this,"解散成功");
                            finish();
                        }
                        else {
                            ToastUtils.show(FamilyAccountMainActivity.this,sucessBean.message);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ViewUtils.hideLoading();
                LogUtil.i(t.getMessage());
                ToastUtils.show(FamilyAccountMainActivity.this,t.getMessage());
            }
        });
    }

    private void showDialog() {
        // Confirming this dialog calls join, which sends the userId stored by the last search.
        dialogFlag = INVITE_JOIN;
        tvAccount.setVisibility(View.VISIBLE);
        tvNickname.setVisibility(View.VISIBLE);
        tvCancelDialog.setVisibility(View.VISIBLE);
        tvAccount.setText("账号: " + phoneNumber);
        tvNickname.setText("昵称: " + userName);
        tvDialogContent.setText("是否添加为家庭成员\n他将使用您的账号消费");
        dialog.show();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Every row opens FamilyMemberActivity with the same extras: position is not used, userId
        // is empty, and "from" is "main".
        Intent intent = new Intent(this, FamilyMemberActivity.class);
        intent.putExtra("userId","");
        intent.putExtra("from","main");//主页面点击
        startActivity(intent);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_family_main_layout;
    }
}
