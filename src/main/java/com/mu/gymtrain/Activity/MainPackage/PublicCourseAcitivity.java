/*
 * Lists a gym's group courses and opens CKDetailActivity for the tapped one. The gym id comes from
 * the intent_common extra when present, otherwise from the stored currentgymid preference.
 * initView resolves it and initData sends it with the getCK2 request. The Rx chain unwraps the
 * reply through ResponseFunc and replaces mList in place. Item taps pass the course's info id and
 * the same gym id to the detail screen.
 */
package com.mu.gymtrain.Activity.MainPackage;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mu.gymtrain.Adapter.PublicCourseAdapter;
import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Bean.CKBean;
import com.mu.gymtrain.Http.CreatMap;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.Http.ResponseFunc;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.PreferenceUtils;
import com.mu.gymtrain.Utils.ToastUtils;
import com.mu.gymtrain.Utils.ViewUtils;
import com.mu.gymtrain.Widget.MyItemDivider;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PublicCourseAcitivity extends BaseActivity implements PublicCourseAdapter.OnItemClickListener {
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_middle)
    TextView titleMiddle;
    @BindView(R.id.recy_publiccourse)
    RecyclerView recyPubliccourse;

    PublicCourseAdapter mAdapter;
    List<CKBean> mList = new ArrayList<>();
    /**
     * Starts empty and is set in initView; initData sends whatever value it holds at the moment it
     * runs.
     */
    private String gymId = "";
    @Override
    public int getContentLayout() {
        return R.layout.activity_publiccourse;
    }

    @Override
    public void initData() {
        ViewUtils.showLoading(this,"加载中...");
        HttpHelper.getInstance().getRetrofitService(this)
                .getCK2(new CreatMap.Builder().addParams("gym_id",gymId).build().getParam())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).map(new ResponseFunc<List<CKBean>>())
                .subscribe(new Subscriber<List<CKBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error hides the spinner and shows the message, leaving mList as it
                        // was.
                        ViewUtils.hideLoading();
                        ToastUtils.show(PublicCourseAcitivity.this,e.getMessage());
                    }

                    @Override
                    public void onNext(List<CKBean> ckBeen) {
                        ViewUtils.hideLoading();
                        // Cleared and refilled in place because the adapter holds this same list
                        // object.
                        mList.clear();
                        mList.addAll(ckBeen);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void initView() {
        titleMiddle.setText(getString(R.string.main_group));
        recyPubliccourse.setLayoutManager(new LinearLayoutManager(this));
        recyPubliccourse.addItemDecoration(new MyItemDivider(this, MyItemDivider
                .ORIENTATION_H, 20, 0));
        mAdapter = new PublicCourseAdapter(mList, this);
        mAdapter.setOnListener(this);
        // An explicit intent extra takes priority over the saved preference, so the screen can
        // show a gym other than the current one.
        if(getIntent().hasExtra("intent_common")){
            gymId=getIntent().getStringExtra("intent_common");
        }else{
            gymId= PreferenceUtils.getInstance().getString("currentgymid","");
        }
        recyPubliccourse.setAdapter(mAdapter);
    }

    @OnClick(R.id.title_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
        }
    }

    @Override
    public void onClick(int position) {
        // position indexes mList directly, so it must match the adapter's item order. The detail
        // screen receives the info id as intent_common and gymId as intent_common2.
        startActivity(new Intent(this,CKDetailActivity.class)
                .putExtra("intent_common",mList.get(position).getInfo_id())
                .putExtra("intent_common2",gymId)
        );
    }
}
