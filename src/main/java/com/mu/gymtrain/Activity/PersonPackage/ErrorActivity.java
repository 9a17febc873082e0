/*
 * Shows the text saved under the preference key "error" in a single TextView; initData loads
 * nothing.
 */
package com.mu.gymtrain.Activity.PersonPackage;

import android.widget.TextView;

import butterknife.BindView;

import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.PreferenceUtils;

public class ErrorActivity extends BaseActivity{

    @BindView(R.id.tv_error)
    TextView tvError;
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Falls back to an empty string when no error text has been stored.
        tvError.setText(PreferenceUtils.getInstance().getString("error",""));
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_error;
    }
}
