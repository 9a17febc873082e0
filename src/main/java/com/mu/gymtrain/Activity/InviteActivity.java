/*
 * Shows the invite-a-friend screen: an advertising text block, a list of earlier invitations and a
 * phone field with an invite button. initView sets the title and routes the title buttons and
 * invite button to onClick; initData builds the list adapter and the result dialog, then loads the
 * texts and the list in two concurrent requests. submit checks that the phone has exactly 11
 * characters, sends the invite and shows the server's outcome in the dialog, whose OK button
 * closes it.
 */
package com.mu.gymtrain.Activity;

import com.mu.gymtrain.Utils.IpConfig;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mu.gymtrain.Adapter.InviteListAdapter;
import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Bean.InviteADEntity;
import com.mu.gymtrain.Bean.InviteListEntity;
import com.mu.gymtrain.Bean.SucessBean;
import com.mu.gymtrain.Http.HttpCallBack;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.InputUtils;
import com.mu.gymtrain.Utils.LogUtil;
import com.mu.gymtrain.view.DialogUtils;

public class InviteActivity extends BaseActivity {

    private InviteListAdapter adapter;

    @BindView(R.id.title_middle)
    TextView title;

    @BindView(R.id.title_left)
    ImageView imgLeft;

    @BindView(R.id.title_right)
    ImageView imgRight;

    @BindView(R.id.etPhone)
    EditText etPhone;

    @BindView(R.id.tvInvite)
    TextView tvInvite;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.title1)
    TextView text1;

    @BindView(R.id.text2)
    TextView text2;


    @BindView(R.id.text3)
    TextView text3;

    /**
     * Result dialog built once in initData and reused for every invite; its text view is set
     * before each show.
     */
    private DialogUtils mDialog;
    private TextView text;

    @Override
    public int getContentLayout() {
        return R.layout.activity_invite_layout;
    }

    @Override
    public void initView() {
        title.setText("邀请好友");
        imgLeft.setOnClickListener(this);
        imgRight.setOnClickListener(this);
        tvInvite.setOnClickListener(this);
    }

    @Override
    public void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InviteListAdapter();
        recyclerView.setAdapter(adapter);
        View view = View.inflate(this, R.layout.dialog_invite_layout, null);
        mDialog = new DialogUtils.Builder(this)
                .setGravity(Gravity.CENTER)
                .setOutCancelEnable(false)
                .setContentView(view)
                .create();
        // The OK button is handled in onClick like the other buttons, which needs this activity to
        // be its click listener.
        view.findViewById(R.id.tvOk).setOnClickListener(this);
        text = view.findViewById(R.id.text);
        requestADText();
        requestList();
    }

    /**
     * Starts the progress indicator that both requests share; whichever callback returns first
     * hides it.
     */
    private void requestADText() {
        showProgress();
        HttpHelper.getInstance().getRetrofitService(this).getADText(getToken())
                .enqueue(new HttpCallBack<InviteADEntity>() {
                    @Override
                    public void onSuccess(InviteADEntity response, String msg) {
                        dismissProgress();
                        // With no data, the three text views keep their layout text.
                        if (response.getData() == null) {
                            return;
                        }
                        text1.setText(response.getData().getL1());
                        text2.setText(response.getData().getL2());
                        text3.setText(response.getData().getL3());
                    }

                    @Override
                    public void onFail(String msg) {
                        dismissProgress();
                    }
                });
    }

    /**
     * Runs alongside requestADText and shows no progress of its own, but still hides the shared
     * one when it returns.
     */
    private void requestList() {
        HttpHelper.getInstance().getRetrofitService(this).getADList(getToken())
                .enqueue(new HttpCallBack<InviteListEntity>() {
                    @Override
                    public void onSuccess(InviteListEntity response, String msg) {
                        dismissProgress();
                        LogUtil.i(msg);
                        adapter.setNewData(response.getData());
                    }

                    @Override
                    public void onFail(String msg) {
                        dismissProgress();
                        LogUtil.i(msg);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first so any handling in BaseActivity is kept for every click.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.title_right:
                Intent intent = new Intent(this, WebViewActivity.class);
                // Opens the rules page from the same server base that IpConfig supplies to the
                // other requests.
                intent.putExtra("url", IpConfig.SERVER + "public/invite_toknow.php");
                intent.putExtra("intent_common", "邀请规则");
                startActivity(intent);
                break;
            case R.id.tvInvite:
                // The keyboard is hidden before validation so the toast or dialog is not covered.
                InputUtils.hideInput(this);
                submit();
                break;
            case R.id.tvOk:
                mDialog.dismiss();
                break;
        }
    }

    private void submit() {
        String phone = etPhone.getText().toString();

        // Only the length is checked, not the characters, e.g. "1381234567" (10 characters) is
        // refused with a toast and sends nothing.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            showToast("请填写正确的手机号");
            return;
        }

        showProgress();
        HttpHelper.getInstance().getRetrofitService(this).inviteFriend(getToken(), phone)
                .enqueue(new HttpCallBack<SucessBean>() {
                    @Override
                    public void onSuccess(SucessBean response, String msg) {
                        dismissProgress();
                        // The field is cleared on every server response, whatever its code.
                        etPhone.setText("");
                        // Code 30201 shows the already-registered text, the success code shows the
                        // success text, and any other code shows the server's own message.
                        if (response.code == 30201) {
                            text.setText("该用户已经注册App\n不能再次邀请");
                        } else if (response.code == IpConfig.RESPONSE_SUCCESS) {
                            text.setText("邀请成功\n" + "告知好友下载App");
                        } else {
                            text.setText(response.message);
                        }
                        mDialog.show();
                    }

                    @Override
                    public void onFail(String msg) {
                        dismissProgress();
                    }
                });
    }
}
