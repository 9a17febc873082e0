/*
 * Shows a pull-to-refresh list of coupons for a class and returns a result to the caller when one
 * is tapped. initView reads the class id from the intent_common extra and wires the back button,
 * the list and the XRefreshView callbacks. initData asks getUseCouponNum about that class id.
 * Refresh resets the view's page counter to 1 and load-more increments it; both call initData
 * again after a half-second delay.
 */
package com.mu.gymtrain.Activity.MainPackage;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.mu.gymtrain.Adapter.MyCouponItemAdapter;
import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Base.BaseModel;
import com.mu.gymtrain.Http.CreatMap;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Widget.MyItemDivider;
import com.mu.gymtrain.Widget.xRefresh.BaseRecyclerAdapter;
import com.mu.gymtrain.Widget.xRefresh.XRefreshView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelectCouponActivity extends BaseActivity {
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_middle)
    TextView titleMiddle;
    @BindView(R.id.recy_only)
    RecyclerView recyOnly;
    @BindView(R.id.xrfv)
    XRefreshView xrfv;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;

    BaseRecyclerAdapter mAdapter;
    /**
     * Raw list handed to MyCouponItemAdapter as its item source.
     */
    List mList  = new ArrayList<>();
    /**
     * Overwritten in initView by the intent extra; getStringExtra returns null when that extra is
     * absent.
     */
    String class_id="";
    @Override
    public int getContentLayout() {
        return R.layout.activity_onlylist;
    }

    @Override
    public void initData() {
        // Sends class_id as it stands at call time; a failure only raises a toast.
        HttpHelper.getInstance().getRetrofitService(this)
                .getUseCouponNum(new CreatMap.Builder().addParams("class_id",class_id).build().getParam())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf turns a null message into the text "null" instead of
                        // passing null to makeText.
                        Toast.makeText(SelectCouponActivity.this, String.valueOf(e.getMessage()),
                                Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(BaseModel model) {

                    }
                });
    }

    @Override
    public void initView() {
        // Sets the class id that later initData calls send, including those from refresh and
        // load-more.
        class_id = getIntent().getStringExtra("intent_common");
        titleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        recyOnly.setLayoutManager(new LinearLayoutManager(this));
        // With fixed size and no item animator, the list skips re-measuring itself on content
        // changes and applies changes without animation.
        recyOnly.setHasFixedSize(true);
        recyOnly.setItemAnimator(null);
        recyOnly.addItemDecoration(new MyItemDivider(this, MyItemDivider
                .ORIENTATION_H, 20, 0));
        xrfv.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                super.onRefresh();
                // Handler() binds to the looper of the thread creating it, here the UI thread, so
                // the delayed initData and stopRefresh run on the UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Page resets to 1 on refresh. stopRefresh is called right after initData
                        // starts the asynchronous request, not when its reply arrives.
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
                        // Load-more advances the page by one; for example, a refresh followed by
                        // two load-mores leaves mPage at 3.
                        xrfv.mPage++;
                        initData();
                        xrfv.stopLoadMore();
                    }
                }, 500);
            }
        });

        mAdapter = new MyCouponItemAdapter(mList, this, 0);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position, Object itemBean) {
                // Tapping any item returns result code 100 with the same intent_common and
                // intent_common2 values, whatever the position or itemBean, and then closes the
                // screen.
                Intent i = new Intent();
                i.putExtra("intent_common","1");
                i.putExtra("intent_common2","2");
                setResult(100,i);
                finish();
            }
        });
        recyOnly.setAdapter(mAdapter);
    }
}
