/*
 * Shows the user's weight records in a paged, pull-to-refresh list and lets the user delete one.
 * getData requests a page by the refresh view's page number, and its reply either replaces the
 * list (page 1) or extends it. Tapping delete in an adapter row stores that row's index and opens
 * a confirmation dialog. Confirming it calls deleteData, which on success removes the stored index
 * from the shared list. The list, the stored index and the dialog holder are shared state across
 * these steps.
 */
package com.mu.gymtrain.Activity.MainPackage;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mu.gymtrain.Adapter.WeightHistoryDatasAdapter;
import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Base.BaseModel;
import com.mu.gymtrain.Bean.WeightBean;
import com.mu.gymtrain.Dialog.WeightDialogHolder;
import com.mu.gymtrain.Http.CreatMap;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.Http.ResponseFunc;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.LogUtil;
import com.mu.gymtrain.Utils.ToastUtil;
import com.mu.gymtrain.Utils.ViewUtils;
import com.mu.gymtrain.Widget.xRefresh.BaseRecyclerAdapter;
import com.mu.gymtrain.Widget.xRefresh.XRefreshView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WeightHistoricalDatas extends BaseActivity {
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_middle)
    TextView titleMiddle;
    @BindView(R.id.xrfv)
    XRefreshView xrfv;
    @BindView(R.id.recy_weight_history_datas)
    RecyclerView recy_weight_history_datas;

    private WeightDialogHolder mWeightDialog;
    /**
     * Shared with the adapter. It holds WeightBean items; the first page replaces its contents and
     * later pages are added to the end.
     */
    List mList = new ArrayList();
    /**
     * Reassigned on every initData call; row deletes and list updates notify this adapter.
     */
    BaseRecyclerAdapter mAdapter;
    /**
     * Row index chosen for deletion; set by the adapter callback and read when the dialog is
     * confirmed and when the delete succeeds.
     */
    private int position;

    @Override
    public void initData() {
        // The request is sent before the adapter exists. Its result is delivered through the main
        // thread's queue, so mAdapter has been assigned by the time onNext runs.
        getData();
        mAdapter = new WeightHistoryDatasAdapter(mList, this, new WeightHistoryDatasAdapter.AdapterCallBack() {
            @Override
            public void delete(int position) {
                try {
                    // Converts the record's yyyy-MM-dd measure time into a year-month-day form for
                    // the dialog title.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                    SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = ft.parse(((WeightBean) mList.get(position)).measure_time);
                    String da = sdf.format(date);
                    creatDialog("测量日期\n" + da);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                WeightHistoricalDatas.this.position = position;
            }
        });
        recy_weight_history_datas.setAdapter(mAdapter);
    }

    /**
     * Sends the record id as a string parameter; the list entry at the stored index is removed
     * only after a successful reply.
     */
    private void deleteData(int weight_log_id) {
        ViewUtils.showLoading(this, "删除中...");
        HttpHelper.getInstance().getRetrofitService(this)
                .delUserWeight(new CreatMap.Builder().addParams("weight_log_id", weight_log_id + "")
                        .build().getParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseModel>() {
                    @Override
                    public void onCompleted() {
                        // Dismisses the dialog when the stream ends. This also covers a completion
                        // that delivers no onNext.
                        if (mWeightDialog != null) {
                            mWeightDialog.mDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mWeightDialog != null) {
                            mWeightDialog.mDialog.dismiss();
                        }
                        // Both the loading view and the dialog are closed on failure, and the list
                        // is left as it was.
                        ViewUtils.hideLoading();
                        LogUtil.i(e.getMessage());
                        ToastUtil.showShort(WeightHistoricalDatas.this, "删除历史数据失败！");
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        ViewUtils.hideLoading();
                        if (mWeightDialog != null) {
                            mWeightDialog.mDialog.dismiss();
                        }

                        // Removing by index and then notifying that index keeps the adapter's row
                        // positions in step with the list.
                        mList.remove(position);
                        mAdapter.notifyItemRemoved(position);
                        ToastUtil.showShort(WeightHistoricalDatas.this, "删除历史数据成功！");
                    }
                });
    }

    @Override
    public void initView() {
        titleMiddle.setText("历史记录");
        // Pages are counted from 1; getData clears the list only when the page is 1.
        xrfv.mPage = 1;
        recy_weight_history_datas.setLayoutManager(new LinearLayoutManager(this));
        recy_weight_history_datas.setHasFixedSize(true);
        // With no item animator, removals and full refreshes redraw immediately.
        recy_weight_history_datas.setItemAnimator(null);
        xrfv.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                super.onRefresh();
                // Runs the reload 500 ms later on the main thread, then ends the refresh
                // indicator.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Resetting to page 1 makes the next reply replace the list instead of
                        // appending to it.
                        xrfv.mPage = 1;
                        initData();
                        //刷新完成必须调用此方法停止加载
                        xrfv.stopRefresh();
                    }
                }, 500);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // The next page index is sent, and the fetched page is added to the end
                        // of the list.
                        xrfv.mPage = xrfv.mPage + 1;
                        initData();
                        //刷新完成必须调用此方法停止加载
                        xrfv.stopLoadMore();
                    }
                }, 500);
            }
        });
    }

    /**
     * Requests 30 records for the refresh view's current page. The response is mapped to a list of
     * WeightBean on the main thread.
     */
    private void getData() {
        ViewUtils.showLoading(this, "加载中...");
        HttpHelper.getInstance().getRetrofitService(this).getUserWeight
                (new CreatMap.Builder().addParams("pageindex", xrfv.mPage + "")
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
                        ToastUtil.showShort(WeightHistoricalDatas.this, "获取历史数据失败！");
                    }

                    @Override
                    public void onNext(List<WeightBean> weightBeen) {
                        ViewUtils.hideLoading();

                        // The loop runs from the last item down and inserts each at the old end of
                        // the list. The new items therefore keep the same order as the response.
                        if (xrfv.mPage == 1) {
                            mList.clear();
                        }
                        int start = mList.size();
                        int size = weightBeen.size();
                        for (int i = size; i > 0; i--) {
                            mList.add(start, weightBeen.get(i - 1));
                        }
                        // A full redraw is used because page 1 may have cleared and replaced every
                        // row.
                        mAdapter.notifyDataSetChanged();

                    }
                });
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_historical_datas;
    }

    /**
     * The title-left view is the only id handled; it closes the screen.
     */
    @OnClick({R.id.title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
        }
    }

    /**
     * Builds a new dialog holder on each call and replaces the field, so later dismiss calls reach
     * the newest dialog. The confirm button deletes the record at the stored index.
     */
    public void creatDialog(String dataString) {
        mWeightDialog = new WeightDialogHolder(this);
        mWeightDialog.tvDialogSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index is read at tap time, so it refers to the row whose delete callback ran
                // last.
                deleteData(((WeightBean) mList.get(position)).weight_log_id);
            }
        });
        mWeightDialog.tvDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mWeightDialog.mDialog.dismiss();
            }
        });
        // The holder's change line is reused as the delete question and its note line is hidden.
        mWeightDialog.tvWeightChange.setVisibility(View.VISIBLE);
        mWeightDialog.tvWeightChange.setText("是否删除本条记录");
        mWeightDialog.tvWeightNote.setVisibility(View.GONE);
        mWeightDialog.tvDialogSure.setText("删除");
        mWeightDialog.tv_title.setText(dataString);
        mWeightDialog.mDialog.show();
    }
}
