/*
 * Shows the coupon centre screen: a title bar with a hidden back icon and a right-hand text
 * action, above a vertical list inside an XRefreshView. Pull-to-refresh and load-more work the
 * same way. Each waits half a second, adjusts the page counter held on the refresh view itself
 * (xrfv.mPage), calls initData, and then ends the refresh or load-more state. That counter is the
 * state shared between the listener and whatever loading initData performs.
 */
package com.mu.gymtrain.Fragment;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mu.gymtrain.Adapter.CouponItemAdapter;
import com.mu.gymtrain.Base.BaseFragment;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Widget.xRefresh.XRefreshView;

import java.util.ArrayList;
import java.util.List;

public class CouponFragment extends BaseFragment {
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_middle)
    TextView titleMiddle;
    @BindView(R.id.title_righttext)
    TextView titleRighttext;
    @BindView(R.id.recy_only)
    RecyclerView recyOnly;
    @BindView(R.id.xrfv)
    XRefreshView xrfv;
    CouponItemAdapter mAdapter;
    List mList = new ArrayList();

    @Override
    protected int getLayout() {
        return R.layout.fragment_coupon;
    }


    @Override
    protected void initView() {
        titleMiddle.setText(getString(R.string.person_coupon_center));
        // INVISIBLE rather than GONE keeps the icon's space in the title bar, so the rest of the
        // bar keeps the same layout.
        titleLeft.setVisibility(View.INVISIBLE);
        titleRighttext.setText("我的");

        recyOnly.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyOnly.setHasFixedSize(true);
        // With no item animator, rows that change after a reload are redrawn at once, without
        // change animations.
        recyOnly.setItemAnimator(null);
        xrfv.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                super.onRefresh();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // A refresh always restarts from page 1. For example, after loading pages
                        // 1 to 3 the counter goes back to 1 before initData runs.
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

                        // Load-more advances the counter before initData, so from page 1 the next
                        // load sees page 2.
                        xrfv.mPage = xrfv.mPage + 1;
                        initData();
                        xrfv.stopLoadMore();
                    }
                }, 500);
            }
        });

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public void onClick(View view) {
    }

    @OnClick(R.id.title_righttext)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_righttext:


                break;
        }
    }
}
