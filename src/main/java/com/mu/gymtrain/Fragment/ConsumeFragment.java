/*
 * Lists one kind of consumption record, chosen by the intent_type argument: 0 for in-door records,
 * 1 for course records and 2 for coupon records. initData starts the matching request through
 * getData, then builds the matching adapter around the shared mList and attaches it. The request
 * runs on the io scheduler, and its result is appended to mList on the main thread before the
 * adapter is notified. The refresh layout is bound but gets no listener here, and lazyLoad and
 * onClick do nothing.
 */
package com.mu.gymtrain.Fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.mu.gymtrain.Adapter.ConsumeCouponRecordAdapter;
import com.mu.gymtrain.Adapter.ConsumeCourseRecordAdapter;
import com.mu.gymtrain.Adapter.ConsumeInDoorRecordAdapter;
import com.mu.gymtrain.Base.BaseFragment;
import com.mu.gymtrain.Bean.ConsumeCouponRecordBean;
import com.mu.gymtrain.Bean.ConsumeCourseRecordBean;
import com.mu.gymtrain.Bean.ConsumeInDoorRecordBean;
import com.mu.gymtrain.Http.CreatMap;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.Http.ResponseFunc;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Widget.MyItemDivider;
import com.mu.gymtrain.Widget.xRefresh.BaseRecyclerAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConsumeFragment extends BaseFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recy_only)
    RecyclerView recyOnly;
    Bundle bundle;
    /**
     * Raw list shared by all three record types. The adapter is built with this instance, and the
     * request callbacks append to it.
     */
    List mList = new ArrayList<>();

    @Override
    protected void initView() {
        recyOnly.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A fixed size lets RecyclerView skip re-measuring itself when items change. Item
        // animations are turned off.
        recyOnly.setHasFixedSize(true);
        recyOnly.setItemAnimator(null);
        recyOnly.addItemDecoration(new MyItemDivider(getActivity(), MyItemDivider.ORIENTATION_H, 20, 0));
    }

    /**
     * Assigned in initData after getData has started the request. The callbacks call it, so they
     * rely on it being set by the time data arrives.
     */
    BaseRecyclerAdapter mAdapter;

    @Override
    protected void initData() {
        // A missing intent_type reads as 0, which is the in-door record case.
        bundle = getArguments();

        // getData returns mList itself. It is still empty here because the request has only been
        // started.
        mList = getData();
        // The same intent_type chooses the adapter here and the endpoint in getData, so the two
        // always match.
        switch (bundle.getInt("intent_type")) {
            case 0:
                mAdapter = new ConsumeInDoorRecordAdapter(mList, getActivity());
                break;
            case 1:
                mAdapter = new ConsumeCourseRecordAdapter(mList, getActivity());
                break;
            case 2:
                mAdapter = new ConsumeCouponRecordAdapter(mList, getActivity());
                break;
        }
        recyOnly.setAdapter(mAdapter);

    }

    /**
     * Starts one request and returns at once, and the results arrive later through the subscriber.
     * Each case sends a parameter map from CreatMap.Builder with no entries added here.
     */
    private List getData() {
        switch (bundle.getInt("intent_type")) {
            case 0:
                HttpHelper.getInstance().getRetrofitService(getActivity())
                        .getInDoorRecord(new CreatMap.Builder().build().getParam())
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                        .map(new ResponseFunc<List<ConsumeInDoorRecordBean>>())
                        .subscribe(new Subscriber<List<ConsumeInDoorRecordBean>>() {
                            @Override
                            public void onCompleted() {

                            }

                            // An error leaves mList as it was and shows nothing.
                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(List<ConsumeInDoorRecordBean> data) {
                                // New rows are appended, not replaced, so a second delivery adds
                                // to the existing rows. The adapter is refreshed only when the
                                // list is non-empty.
                                mList.addAll(data);
                                if (mList.size() > 0) {
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                break;
            case 1:
                // Course records use the same chain as case 0, with the consume-record endpoint.
                HttpHelper.getInstance().getRetrofitService(getActivity())
                        .getConsumeRecord(new CreatMap.Builder().build().getParam())
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                        .map(new ResponseFunc<List<ConsumeCourseRecordBean>>())
                        .subscribe(new Subscriber<List<ConsumeCourseRecordBean>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(List<ConsumeCourseRecordBean> data) {
                                mList.addAll(data);
                                if (mList.size() > 0) {
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                break;
            case 2:
                // Coupon records use the same chain, with the coupon endpoint.
                HttpHelper.getInstance().getRetrofitService(getActivity())
                        .getConsumeCoupon(new CreatMap.Builder().build().getParam())
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                        .map(new ResponseFunc<List<ConsumeCouponRecordBean>>())
                        .subscribe(new Subscriber<List<ConsumeCouponRecordBean>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(List<ConsumeCouponRecordBean> data) {
                                mList.addAll(data);
                                if (mList.size() > 0) {
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                break;
        }
        return mList;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_onlylist;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onClick(View view) {

    }
}
