/*
 * Shows one scrolling list whose rows and adapter depend on the intent_type extra, with the screen
 * title taken from intent_title. initView stores the launching intent and installs a
 * pull-to-refresh listener. initData then calls getData to fill the shared mList and wraps that
 * list in the adapter matching the type. Three types add local rows on each call, while
 * intent_message starts an asynchronous article request whose result later replaces the list's
 * contents. Refresh and load-more both rerun initData after a 500 ms delay, so the adapter is
 * rebuilt over the same list.
 */
package com.mu.gymtrain.Activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.mu.gymtrain.Adapter.AchievePrivateCourseAdapter;
import com.mu.gymtrain.Adapter.AchievePublicCourseAdapter;
import com.mu.gymtrain.Adapter.AchieveWeightAdapter;
import com.mu.gymtrain.Adapter.MessageAdapter;
import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Bean.AchievePrivateCourseBean;
import com.mu.gymtrain.Bean.AchievePublicCourseBean;
import com.mu.gymtrain.Bean.AchieveWeightBean;
import com.mu.gymtrain.Bean.ArticleBean;
import com.mu.gymtrain.Http.CreatMap;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.Http.ResponseFunc;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Widget.xRefresh.BaseRecyclerAdapter;
import com.mu.gymtrain.Widget.xRefresh.XRefreshView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OnlyListActivity extends BaseActivity {
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_middle)
    TextView titleMiddle;
    @BindView(R.id.recy_only)
    RecyclerView recyOnly;
    /**
     * Set in initView and read again by getData and initData on every refresh or load-more.
     */
    Intent intent;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(R.id.xrfv)
    XRefreshView xrfv;
    /**
     * Raw list shared by getData, the adapters and the network callback; it is changed in place
     * and never swapped for another list object, since getData returns this same instance.
     */
    List mList = new ArrayList<>();
    /**
     * Replaced on every initData call; the message request's onNext notifies whichever adapter is
     * current when the data arrives.
     */
    BaseRecyclerAdapter mAdapter;

    @Override
    public int getContentLayout() {
        return R.layout.activity_onlylist;
    }

    @Override
    public void initData() {
        // getData reads the intent field, so initView must already have run. The returned list is
        // the same mList instance, so each call adds to what it already holds; a refresh empties it
        // first.
        mList = getData();
        // Switching on a String throws NullPointerException if the intent_type extra is missing;
        // an unmatched type leaves mAdapter as it was (null on the first call), so the
        // RecyclerView shows no rows.
        switch (intent.getStringExtra("intent_type")) {
            case "intent_achieve_weight":
                mAdapter = new AchieveWeightAdapter(mList, this);
                break;
            case "intent_achieve_private":
                mAdapter = new AchievePrivateCourseAdapter(mList, this);
                break;
            case "intent_achieve_public":
                mAdapter = new AchievePublicCourseAdapter(mList, this);
                break;
            case "intent_message":
                mAdapter = new MessageAdapter(mList, this);
                break;
        }
        recyOnly.setAdapter(mAdapter);
    }

    @Override
    public void initView() {
        intent = getIntent();
        titleMiddle.setText(intent.getStringExtra("intent_title"));
        // Fixed size tells the RecyclerView its own size does not depend on adapter content, and a
        // null item animator turns off change animations when the adapter is notified.
        recyOnly.setLayoutManager(new LinearLayoutManager(this));
        recyOnly.setHasFixedSize(true);
        recyOnly.setItemAnimator(null);
        xrfv.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                super.onRefresh();
                // After 500 ms the reload runs on this Handler's looper; the page is reset to 1
                // and mList emptied before initData, so a refresh replaces rows instead of
                // appending to them.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        xrfv.mPage = 1;
                        mList.clear();
                        initData();
                        xrfv.stopRefresh();
                    }
                }, 500);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
                // Load-more bumps the page and reruns initData without clearing, so a local type
                // gains one row per call (1 row, then 2, then 3); for messages onNext clears
                // first, so each response replaces the rows.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        xrfv.mPage ++;
                        initData();
                        xrfv.stopLoadMore();
                    }
                }, 500);
            }
        });
    }

    @OnClick(R.id.title_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
        }
    }

    /**
     * Fills mList according to intent_type and returns it. Each loop runs only for i = 1, so one
     * row is added per call; for the public-course type that row is built from "瑜伽1" and 1 + 4 =
     * 5.
     */
    private List getData() {
        switch (intent.getStringExtra("intent_type")) {
            case "intent_achieve_weight":
                for (int i = 1; i <= 1; i++) {
                    mList.add(new AchieveWeightBean("2017-1-" + i, (i + 7) + "公斤", "+1"));
                }
                break;
            case "intent_achieve_private":
                for (int i = 1; i <= 1; i++) {
                    mList.add(new AchievePrivateCourseBean("教练" + i, (i + 2), "2131558410"));
                }
                break;
            case "intent_achieve_public":
                for (int i = 1; i <= 1; i++) {
                    mList.add(new AchievePublicCourseBean("瑜伽" + i, (i + 4)));
                }
                break;
            case "intent_message":
                // The request runs on the io scheduler and delivers on the main thread. getData
                // therefore returns before the articles arrive, and onNext later puts them in place of
                // the list's rows and notifies the adapter.
                HttpHelper.getInstance().getRetrofitService(this).getAritcle(new CreatMap.Builder().build().getParam()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).map(new ResponseFunc<>()).subscribe(new Subscriber<List<ArticleBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only shows a short toast; mList keeps whatever rows it
                        // already held.
                        Toast.makeText(OnlyListActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(List<ArticleBean> articleBeen) {
                        // mAdapter is already assigned here because delivery is posted to the main
                        // thread, which runs it after initData has finished setting the adapter.
                        mList.clear();
                        mList.addAll(articleBeen);
                        mAdapter.notifyDataSetChanged();
                    }
                });
                break;
        }
        return mList;
    }
}
