/*
 * Fragment for a gym's charge screen. It receives a gym id through its arguments and logs it in
 * initData. Its layout comes from getLayout, and the view, lazy-load and click hooks do nothing.
 */
package com.mu.gymtrain.Fragment;

import android.os.Bundle;
import android.view.View;

import com.mu.gymtrain.Base.BaseFragment;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.LogUtil;

public class ChargeFragment extends BaseFragment{

    /**
     * Factory that stores gymId under the "gymId" key, which initData reads back.
     */
    public static ChargeFragment instance(String gymId){
        ChargeFragment fragment = new ChargeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("gymId",gymId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        String gymId = getArguments().getString("gymId");
        LogUtil.i(gymId);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_charge_layout;
    }

    @Override
    public void onClick(View view) {

    }
}
