/*
 * Shows a praise list. initView builds the list, its adapter and the pull-to-refresh listener, and
 * initData requests the list and replaces the contents of mList with the result. Pull-down refresh
 * sets xrfv.mPage back to 1 and load-more increments it; each then calls initData again after a
 * 500 ms delay. Every response, success or failure, clears the list first, so the screen shows
 * only the latest response, or nothing after an error. initView must run before initData because
 * the callbacks use mList and adapter.
 */
package com.mu.gymtrain.Activity.MainPackage;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.mu.gymtrain.Adapter.PraisedListAdapter;
import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Bean.PraisedListBean;
import com.mu.gymtrain.Http.CreatMap;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.Http.ResponseFunc;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Widget.LinearLayoutForScrollView;
import com.mu.gymtrain.Widget.xRefresh.XRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 点赞列表
 */
public class PraisedListActivity extends BaseActivity {
    @BindView(R.id.title_middle)
    TextView titleMiddle;
    @BindView(R.id.praised_list_data)
    RecyclerView praisedList;
    @BindView(R.id.xrfv)
    XRefreshView xrfv;

    /**
     * Created in initView and handed to the adapter; initData's callbacks clear and refill it.
     */
    private List<PraisedListBean> mList;
    private PraisedListAdapter adapter;


    @Override
    public int getContentLayout() {
        return R.layout.activity_praised_list;
    }


    @Override
    public void initData() {
        // Built with no added parameters.
        HashMap<String, String> params = new CreatMap.Builder().build().getParam();
        HttpHelper.getInstance()
                .getRetrofitService(this)
                .getPraisedListDay(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ResponseFunc<>())
                .subscribe(new Subscriber<List<PraisedListBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the list is emptied so no stale rows stay on screen.
                        mList.clear();
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onNext(List<PraisedListBean> praisedListBeans) {
                        mList.clear();
                        mList.addAll(praisedListBeans);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void initView() {
        titleMiddle.setText("点赞");
        mList = new ArrayList<>();
        praisedList.setLayoutManager(new LinearLayoutForScrollView(this));
        praisedList.setHasFixedSize(true);
        // With no item animator, notifyDataSetChanged redraws without change animations.
        praisedList.setItemAnimator(null);
        xrfv.mPage = 1;
        xrfv.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                super.onRefresh();
                // The reload waits 500 ms, and stopRefresh is called right after the request
                // starts, not when its response arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        xrfv.mPage = 1;
                        initData();
                        xrfv.stopRefresh();
                    }
                }, 500);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Load-more bumps the page, for example from 1 to 2, then reloads the
                        // whole list the same way refresh does.
                        xrfv.mPage++;
                        initData();
                        xrfv.stopLoadMore();
                    }
                }, 500);
            }
        });
        adapter = new PraisedListAdapter(mList, this, new PraisedListAdapter.AdapterCallBack() {
            @Override
            public void addFriend(int position) {
            }
        });
        praisedList.setAdapter(adapter);
    }


}
