package com.mu.gymtrain.Activity.MainPackage;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.IpConfig;
import com.mu.gymtrain.Utils.UrlConfig;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The current gym's detail page: the server sends it as HTML, which the WebView shows.
 */
public class GymHtmlDetailActivity extends BaseActivity {
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_middle)
    TextView titleMiddle;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    public int getContentLayout() {
        return R.layout.activity_gym_html_detail;
    }

    @Override
    public void initView() {
        titleMiddle.setText(getStringFromSP("currentgym"));
        webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void initData() {
        showProgress();
        HttpHelper.getInstance().getRetrofitService(this)
                .getGymDetail(UrlConfig.Path.GET_GYMDETAIL + getGymIdFromSP(), getToken())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        dismissProgress();
                        if (response.body() == null) {
                            return;
                        }
                        try {
                            // Relative links in the page resolve against the server.
                            webView.loadDataWithBaseURL(IpConfig.SERVER, response.body().string(), "text/html", "utf-8", null);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        dismissProgress();
                    }
                });
    }

    @OnClick(R.id.title_left)
    public void onViewClicked() {
        finish();
    }
}
