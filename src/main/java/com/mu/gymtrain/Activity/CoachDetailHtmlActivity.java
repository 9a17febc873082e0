package com.mu.gymtrain.Activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.IpConfig;
import com.mu.gymtrain.Utils.UrlConfig;

/**
 * A coach's introduction page. Extra "id" (a coach id): the server sends the page as HTML.
 * Extra "html" (the coach's descript_file): a page path on the server, opened directly.
 */
public class CoachDetailHtmlActivity extends BaseActivity {

    private WebView webView;

    @Override
    public int getContentLayout() {
        return R.layout.activity_coach_detail_html;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title_middle)).setText(R.string.coachdetail);
        findViewById(R.id.title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        // The callers put the coach id as whatever type their bean holds.
        Object id = getIntent().getExtras().get("id");
        if (id == null) {
            webView.loadUrl(IpConfig.SERVER + getIntent().getStringExtra("html"));
            return;
        }
        showServerPage(HttpHelper.getInstance().getRetrofitService(this)
                .getCoachHTML(UrlConfig.Path.COACH_HTML + id, getToken()), webView);
    }
}
