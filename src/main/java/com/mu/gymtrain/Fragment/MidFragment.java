/*
 * An empty fragment that only supplies the fragment_mid layout to BaseFragment. Every other hook
 * does nothing.
 */
package com.mu.gymtrain.Fragment;

import android.view.View;

import com.mu.gymtrain.Base.BaseFragment;
import com.mu.gymtrain.R;

public class MidFragment extends BaseFragment {
    @Override
    protected int getLayout() {
        return R.layout.fragment_mid;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void lazyLoad() {

    }
}
