/*
 * Supplies the screen lifecycle and shared helpers for the app's activities. onCreate sets the
 * subclass's layout, binds ButterKnife fields, then calls initView before initData, so initData
 * can rely on the views. It also reads and writes string preferences such as the login token and
 * the current gym id, and shows or hides a loading dialog. Permission results are routed back to
 * per-request callbacks, and server HTML can be fetched into a WebView.
 */
package com.mu.gymtrain.Base;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.mu.gymtrain.Utils.IpConfig;
import com.mu.gymtrain.Utils.PreferenceUtils;
import com.mu.gymtrain.Utils.ToastUtils;
import com.mu.gymtrain.Utils.ViewUtils;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of the app's screens: sets the layout, binds the views, then runs initView and initData.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set in onCreate just before initView, so subclasses can use it from initView onward; it is
     * null until then.
     */
    protected Activity mActivity;

    /**
     * requestCode -> {granted, denied}
     */
    private final SparseArray<Runnable[]> mPermissionCallbacks = new SparseArray<>();

    public abstract int getContentLayout();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 means the screen has no layout
        if (getContentLayout() != 0) {
            // getContentLayout is called twice, so it must return the same id both times.
            setContentView(getContentLayout());
        }
        // Binding runs after setContentView and before initView, so bound fields are ready in
        // initView.
        ButterKnife.bind(this);
        mActivity = this;
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
    }

    public void showProgress() {
        ViewUtils.showLoading(this, "加载中...");
    }

    public void dismissProgress() {
        ViewUtils.hideLoading();
    }

    public void showToast(String msg) {
        ToastUtils.show(this, msg);
    }

    public String getToken() {
        // Returns an empty string when no login token has been saved.
        return PreferenceUtils.getInstance().getString("login_token", "");
    }

    public String getStringFromSP(String key) {
        return PreferenceUtils.getInstance().getString(key, "");
    }

    public void saveStringToSP(String key, String value) {
        PreferenceUtils.getInstance().saveString(key, value);
    }

    public String getGymIdFromSP() {
        return getStringFromSP("currentgymid");
    }

    /**
     * Runs granted at once when every permission is already held; otherwise asks the system and
     * runs granted or denied from the answer.
     */
    public void requestPermission(int requestCode, String[] permissions, Runnable granted, Runnable denied) {
        // Stops at the first permission not yet held. An empty permissions array counts as all
        // granted, so granted runs at once.
        boolean all = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                all = false;
                break;
            }
        }
        if (all) {
            if (granted != null) granted.run();
            return;
        }
        // A second request with the same code, made before the first answer arrives, replaces the
        // earlier callbacks.
        mPermissionCallbacks.put(requestCode, new Runnable[]{granted, denied});
        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for codes that were not registered through requestPermission are ignored after
        // the super call.
        Runnable[] callbacks = mPermissionCallbacks.get(requestCode);
        if (callbacks == null) {
            return;
        }
        mPermissionCallbacks.remove(requestCode);
        // An empty result array, which the system returns when the request is interrupted, counts
        // as denied.
        boolean all = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                all = false;
                break;
            }
        }
        // Example: grantResults {GRANTED, DENIED} sets all to false, so the denied runnable runs;
        // each callback may be null.
        Runnable callback = all ? callbacks[0] : callbacks[1];
        if (callback != null) callback.run();
    }

    /**
     * Shows the HTML page the server sends for this call in the web view, with the progress shown
     * until the reply.
     */
    public void showServerPage(Call<ResponseBody> page, final WebView webView) {
        // The dialog is dismissed in both callbacks, so any reply or failure closes it.
        showProgress();
        page.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dismissProgress();
                // Retrofit gives a null body for an unsuccessful response, which leaves the web
                // view unchanged.
                if (response.body() == null) {
                    return;
                }
                try {
                    // Relative links in the page resolve against the server.
                    webView.loadDataWithBaseURL(IpConfig.SERVER, response.body().string(), "text/html", "utf-8", null);
                } catch (IOException e) {
                    // Reading the body can throw IOException; the web view then keeps whatever it
                    // showed before.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissProgress();
            }
        });
    }

    /**
     * Dims the window: 1f is normal, smaller values darken it.
     */
    public void setBackground(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        // lp.alpha is the window's own opacity: 0.5f draws it half transparent, and 1f fully
        // opaque.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }
}
