/*
 * Shows the current gym's detail page. The title comes from the stored gym name, and the HTML body
 * is fetched from the server using the stored gym id. BaseActivity.showServerPage then loads that
 * HTML into the web view.
 */
package com.mu.gymtrain.Activity.MainPackage;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.UrlConfig;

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
        // Reads the same "currentgym" key that BaseFragment.saveGymNameToSP writes; the title
        // stays empty when no gym name was saved.
        titleMiddle.setText(getStringFromSP("currentgym"));
        webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void initData() {
        showServerPage(HttpHelper.getInstance().getRetrofitService(this)
                .getGymDetail(UrlConfig.Path.GET_GYMDETAIL + getGymIdFromSP(), getToken()), webView);
    }

    @OnClick(R.id.title_left)
    public void onViewClicked() {
        finish();
    }
}
