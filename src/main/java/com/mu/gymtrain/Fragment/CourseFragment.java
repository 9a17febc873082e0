/*
 * Lists the user's booked classes for one category, chosen by the intent_type fragment argument,
 * and lets the user cancel, rebook or review each class. lazyLoad stores that argument in from and
 * fetches the list. Pull-to-refresh, or an EventBus string equal to from, fetches it again. Row
 * buttons go through onItemChildClick, which records the tapped position. leftBtn records the
 * class id and may open the cancel dialog, whose confirm button sends the cancel request and
 * removes the recorded row on success. rightBtn opens the comment or view-comment screen for
 * finished classes.
 */
package com.mu.gymtrain.Fragment;

import com.mu.gymtrain.Utils.IpConfig;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mu.gymtrain.Activity.CommentGroupClassActivity;
import com.mu.gymtrain.Activity.LookCommentActivity;
import com.mu.gymtrain.Activity.MainPackage.CoachDetailActivity;
import com.mu.gymtrain.Activity.MainPackage.PublicCourseAcitivity;
import com.mu.gymtrain.Adapter.AchieveCourseItemAdapterNew;
import com.mu.gymtrain.Base.BaseFragment;
import com.mu.gymtrain.Base.BaseModel;
import com.mu.gymtrain.Bean.MyClazzBean;
import com.mu.gymtrain.Dialog.CancelTipDialog;
import com.mu.gymtrain.Http.CreatMap;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.Http.ResponseFunc;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.DateUtils;
import com.mu.gymtrain.Utils.LogUtil;
import com.mu.gymtrain.Utils.ToastUtils;
import com.mu.gymtrain.Utils.ViewUtils;
import com.mu.gymtrain.Widget.MyItemDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CourseFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener {
    Bundle bundle;
    @BindView(R.id.recy_only)
    RecyclerView recyOnly;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Observable ob;
    CancelTipDialog cancelTipDialog;
    AchieveCourseItemAdapterNew mAdapter;
    List mList = new ArrayList();
    /**
     * Only the first request shows the blocking loading dialog; later reloads rely on the
     * pull-down header.
     */
    private boolean isFirst = true;
    /**
     * Stays -1 until lazyLoad reads intent_type, so initData skips its request before then.
     */
    private int from = -1;

    @Override
    protected int getLayout() {
        return R.layout.fragment_onlylist;
    }

    @Override
    protected void initView() {
        // Guards against registering twice when the view is recreated, since EventBus throws on a
        // duplicate registration. onDestroyView does the matching unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        refreshLayout.setOnRefreshListener(this);
        recyOnly.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyOnly.setHasFixedSize(true);
        recyOnly.setItemAnimator(null);
        recyOnly.addItemDecoration(new MyItemDivider(getActivity(), MyItemDivider.ORIENTATION_H, 20, 0));
        mAdapter = new AchieveCourseItemAdapterNew();
        mAdapter.setOnItemChildClickListener(this);
        recyOnly.setAdapter(mAdapter);
        initCancleDialog();
    }

    private void initCancleDialog() {
        dialog = new CancelTipDialog(getActivity());
        // The confirm button cancels whatever classId the latest leftBtn call stored, so the
        // dialog is only shown from leftBtn.
        dialog.tvDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.mDialog.dismiss();
                cancle(classId);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String checkChange) {
        // The event carries a category number as text. For example, when from is 2, only the
        // string "2" triggers a reload.
        if (checkChange.equals(from+"")) {
            requestData();
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void initData() {
        // Fetches only when from is already 0; with the initial -1 or any other category, the
        // fetch is left to lazyLoad.
        if (from == 0) {
            requestData();
        }
    }

    @Override
    protected void lazyLoad() {
        from = getArguments().getInt("intent_type");
        // mAdapter is created in initView, so this skips the request if lazyLoad runs before the
        // view exists.
        if (mAdapter != null) {
            requestData();
        }
    }

    public void requestData() {
        if (isFirst) {
            ViewUtils.showLoading(getActivity(), "加载中...");
            isFirst = false;
        }
        // The category goes into the URL path. For example, intent_type 3 ends the path with
        // get_sub_classes/3.
        String url = IpConfig.SERVER + "index.php/app/classes/get_sub_classes/" + getArguments().getInt("intent_type");
        // The request runs on the io scheduler and results come back on the main thread, so the
        // map step and the callbacks below can touch views.
        HttpHelper.getInstance().getRetrofitService(getActivity()).getSubscribeClassList(url, getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ResponseFunc<List<MyClazzBean>>())
                .subscribe(new Subscriber<List<MyClazzBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only stops the loading indicators; the list already shown stays
                        // as it was.
                        ViewUtils.hideLoading();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onNext(List<MyClazzBean> list) {
                        ViewUtils.hideLoading();
                        refreshLayout.finishRefresh();
                        // setNewData replaces the whole list rather than appending to it.
                        mAdapter.setNewData(list);
                    }
                });

    }


    /**
     * classId and position carry the tapped row from the click handlers to the cancel request and
     * its success callback.
     */
    private String classId;
    private int position;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id1 = view.getId();
        // Saved before branching, so a later successful cancel removes this row.
        this.position = position;
        MyClazzBean item = (MyClazzBean) adapter.getData().get(position);
        switch (id1) {
            case R.id.tv_judge:
                rightBtn(item);
                break;
            case R.id.tv_orderagain:
                leftBtn(item);
                break;
        }
    }


    private CancelTipDialog dialog;


    private void leftBtn(MyClazzBean item) {
        classId = item.getClass_id();
        String class_state = item.getClass_state();
        // The start moment is parsed from date plus time. The integer division below truncates
        // toward zero: 2 h 59 min ahead gives 10740 / 3600 = 2, 1 h 59 min gives 1, and a class
        // that started 30 min ago gives 0.
        long dateinms = DateUtils.date2Stamp(item.getClass_date() + " " + item.getStart_time(), "yyyy-MM-dd HH:mm:ss");
        //（距离当前时间）小时
        long hour = (dateinms - System.currentTimeMillis()) / 1000 / 3600;


        // State 1 always offers cancelling. States 2 and 3 offer it only for organise type 2
        // classes at least two whole hours ahead, and otherwise reopen booking. States 4 to 6 go
        // straight to booking, and any other state does nothing.
        switch (class_state) {
            case "1":
                dialog.mDialog.show();
                break;
            case "2":
                if (item.getClass_orgnize_type() == 2 && hour >= 2) {
                    dialog.mDialog.show();
                } else {
                    againSubscribe(item);
                }
                break;
            case "3":
                if (item.getClass_orgnize_type() == 2 && hour >= 2) {
                    dialog.mDialog.show();
                } else {
                    againSubscribe(item);
                }
                break;
            case "4":
            case "5":
            case "6":
                againSubscribe(item);
                break;
        }
    }


    private void rightBtn(MyClazzBean item) {
        int type = -1;
        String class_state = item.getClass_state();
        // Only state 6 sets type to 0, so in every other state the review button does nothing.
        switch (class_state) {
            case "6":
                type = 0;
                break;
        }
        if (type == 0) {
            int score_flag = item.getScore_flag();
            // score_flag 0 opens the comment form and 1 opens the existing comment; any other
            // value is ignored.
            if (score_flag == 0) {
                Intent intent = new Intent(getContext(), CommentGroupClassActivity.class);
                intent.putExtra("coachId", item.getCaoch_ID());
                intent.putExtra("classId", item.getClass_id());
                if (item.getClass_orgnize_type() == 1) {
                    intent.putExtra("from", "ck");
                }
                // The form also receives the list category held in from.
                intent.putExtra("type", from);
                startActivity(intent);
            } else if (score_flag == 1) {
                Intent intent = new Intent(getContext(), LookCommentActivity.class);
                intent.putExtra("classId", item.getClass_id());
                intent.putExtra("className", item.getClass_name());
                intent.putExtra("coachName", item.getCoach_name());
                if (item.getClass_orgnize_type() == 1) {
                    intent.putExtra("from", "ck");
                }
                startActivity(intent);
            }
        }
    }

    private void againSubscribe(MyClazzBean item) {
        // Type 1 opens the public course page keyed by gym id. Other types open the coach page
        // with the coach id, the organise type and the gym id.
        if (item.getClass_orgnize_type() == 1) {//公共
            startActivity(new Intent(getContext(), PublicCourseAcitivity.class).putExtra("intent_common", item.getGym_id()));
        } else {
            startActivity(new Intent(getContext(), CoachDetailActivity.class)
                    .putExtra("intent_common", item.getCaoch_ID())
                    .putExtra("intent_common2", item.getClass_orgnize_type())
                    .putExtra("gymid", item.getGym_id()));
        }
    }

    private void cancle(String id) {
        //取消请求
        ViewUtils.showLoading(getActivity(), "加载中...");
        // Sends class_id in a parameter map. This response is not mapped through ResponseFunc, so
        // onNext checks the code field by hand.
        HttpHelper.getInstance().getRetrofitService(getActivity())
                .postCancelOrder(new CreatMap.Builder().addParams("class_id", id).build().getParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewUtils.hideLoading();
                        ToastUtils.show(getContext(), e.getMessage());
                        LogUtil.i(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseModel bean) {
                        ViewUtils.hideLoading();
                        if (bean.getCode() == IpConfig.RESPONSE_SUCCESS) {
                            ToastUtils.show(getContext(), "取消成功");
                            // Removes the row at the position saved by onItemChildClick, without
                            // fetching the list again.
                            mAdapter.remove(position);
                        } else {
                            ToastUtils.show(getContext(), bean.getMessage());
                        }
                    }
                });
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initView, so a destroyed view stops receiving reload
        // events.
        EventBus.getDefault().unregister(this);
    }
}
