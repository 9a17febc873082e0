/*
 * Lists a week's private classes for the saved gym. initView captures the token and gym id and
 * attaches the adapter; initData sends one request with them and hands the returned list to the
 * adapter.
 */
package com.mu.gymtrain.Fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mu.gymtrain.Adapter.MainPrivateClassAdapter;
import com.mu.gymtrain.Base.BaseFragment;
import com.mu.gymtrain.Bean.PrivateClassWeekEntity;
import com.mu.gymtrain.Http.HttpCallBack;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.R;

public class MainPrivateClassFragment extends BaseFragment {
    /**
     * Read once in initView, so a gym saved later is not used until the view is rebuilt.
     */
    private String token, gymId;
    private MainPrivateClassAdapter adapter;
    @Override
    protected void initView() {
        token = getToken();
        gymId = getGymIdFromSP();
        RecyclerView recyclerView = getRootView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MainPrivateClassAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_main_public_class_layout;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initData() {
        // Progress is hidden on both success and failure; on failure the adapter keeps whatever it
        // showed before.
        HttpHelper.getInstance().getRetrofitService(getContext()).getPrivateClassFromWeek(token, gymId).enqueue(new HttpCallBack<PrivateClassWeekEntity>() {
            @Override
            public void onSuccess(PrivateClassWeekEntity data, String msg) {
                hideProgress();
                adapter.setNewData(data.getData());
            }

            @Override
            public void onFail(String msg) {
                hideProgress();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
