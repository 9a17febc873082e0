/*
 * Shows an agreement screen. Accepting sends a create-family-account request, and on a success
 * code it opens FamilyAccountMainActivity and closes this screen. Declining or pressing back only
 * closes the screen. HttpCallBack delivers a parsed SucessBean together with the raw response
 * text, and showProgress is matched by dismissProgress in both callbacks.
 */
package com.mu.gymtrain.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Bean.SucessBean;
import com.mu.gymtrain.Http.HttpCallBack;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.LogUtil;
import com.mu.gymtrain.Utils.ToastUtils;
import com.mu.gymtrain.Utils.IpConfig;

import okhttp3.ResponseBody;
import retrofit2.Call;

public class FamilyAccountProtocolActivity extends BaseActivity {
    @BindView(R.id.title_middle)
    TextView mTitleMiddle;


    @Override
    public int getContentLayout() {
        return R.layout.activity_family_protocol_layout;
    }

    @Override
    public void initView() {
        mTitleMiddle.setText("协议书");
    }

    @Override
    public void initData() {
          LogUtil.i("进阿里了");
    }


    /**
     * tvOk sends the request; title_left and tvNo both just finish.
     */
    @OnClick({R.id.title_left, R.id.tvOk, R.id.tvNo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.tvOk:
                requestAdd();
                break;
            case R.id.tvNo:
                finish();
                break;
        }
    }

    /**
     * 创建家庭账户
     */
    private void requestAdd() {
        showProgress();
        Call<ResponseBody> http = HttpHelper.getInstance().getRetrofitService(this).createFamilyAccount(getToken());
        http.enqueue(new HttpCallBack<SucessBean>() {
            @Override
            public void onSuccess(SucessBean data, String response) {
                dismissProgress();
                LogUtil.i(response);
                // Progress is already dismissed, so when parsing yields no bean the screen stays
                // without a message.
                if (data==null){
                    return;
                }
                if (data.code==IpConfig.RESPONSE_SUCCESS){
                    // Finishing after starting the main screen means pressing back there does not
                    // return to the agreement.
                    startActivity(new Intent(FamilyAccountProtocolActivity.this,FamilyAccountMainActivity.class));
                    finish();
                }
                else {
                    ToastUtils.show(FamilyAccountProtocolActivity.this,data.message);
                }

            }

            @Override
            public void onFail(String response) {
                dismissProgress();
                LogUtil.i(response);
                // The failure text from HttpCallBack is shown to the user as is.
                ToastUtils.show(FamilyAccountProtocolActivity.this,response);
            }
        });
    }
}
