/*
 * Shows one page of the user's weight records in a list and opens a detail screen when a row is
 * tapped. initView disables both refresh and load-more on the SmartRefreshLayout and installs the
 * adapter and the item click listener. initData then fetches page 0 with a page size of 30 and
 * hands the records to the adapter in the order received.
 */
package com.mu.gymtrain.Activity.MainPackage;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mu.gymtrain.Adapter.WeightHistoryAdapter;
import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Bean.WeightBean;
import com.mu.gymtrain.Http.CreatMap;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.Http.ResponseFunc;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.ToastUtil;
import com.mu.gymtrain.Utils.ViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WeightHistoryActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Sent as the page index; it is never changed here, so the one request always asks for page 0.
     */
    private int page = 0;

    @BindView(R.id.title_middle)
    TextView titleMiddle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private List<WeightBean> mList = new ArrayList<>();
    private WeightHistoryAdapter adapter;

    @Override
    public void initView() {
        // With refresh and load-more disabled, the only load is the one initData starts.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        titleMiddle.setText("历史记录");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WeightHistoryAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        ViewUtils.showLoading(this, "加载中...");
        HttpHelper.getInstance().getRetrofitService(this).getUserWeight
                (new CreatMap.Builder().addParams("pageindex", page + "")
                        .addParams("pagesize", "30").build().getParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ResponseFunc<List<WeightBean>>())
                .subscribe(new Subscriber<List<WeightBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewUtils.hideLoading();
                        ToastUtil.showShort(WeightHistoryActivity.this, "获取历史数据失败！");
                    }

                    @Override
                    public void onNext(List<WeightBean> weightBeen) {
                        ViewUtils.hideLoading();

                        // Cleared before refilling, so repeated loads never duplicate rows.
                        mList.clear();
                        int size = weightBeen.size();
                        // Walking from the last item down and inserting each at index 0 leaves the
                        // list in response order: for a reply of a, b, c the list goes c, then b
                        // c, then a b c.
                        for (int i = size; i > 0; i--) {
                            mList.add(0, weightBeen.get(i - 1));
                        }
                        // Passes the same list instance to the adapter each time, which replaces
                        // the rows the adapter shows.
                        adapter.setNewData(mList);
                    }
                });
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_weight_history_layout;
    }



    /**
     * Bound to the title-left view; it closes the screen.
     */
    @OnClick(R.id.title_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is taken from the adapter's data by the tapped position.
        WeightBean weightBean = (WeightBean)adapter.getData().get(position);

        // The intent carries no extras, so the detail screen receives nothing about the row.
        startActivity(new Intent(this, WeightHistoryDetailActivity.class));
    }
}
