/*
 * Shows gyms near the device's position and lets the user pick one to hand back to the calling
 * screen. initView binds the list and starts a location request. Each location fix stores lat and
 * lon and calls requestGym, which sends both to the server and refills the shared mList on
 * success. initData also watches GPS state and restarts location while no positive latitude has
 * been stored. onDestroy stops the location client and cancels the pending gym request.
 */
package com.mu.gymtrain.Activity.MainPackage;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.mu.gymtrain.Adapter.AroundGymAdapter;
import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Base.BaseRecyclerView;
import com.mu.gymtrain.Bean.AroundGymBean;
import com.mu.gymtrain.Bean.GPSEntity;
import com.mu.gymtrain.Http.CreatMap;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.Http.ResponseFunc;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.GPSObserver;
import com.mu.gymtrain.Utils.LogUtil;
import com.mu.gymtrain.Utils.PreferenceUtils;
import com.mu.gymtrain.Utils.ViewUtils;
import com.mu.gymtrain.Utils.FinalTools;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AroundGymActivity extends BaseActivity implements BaseRecyclerView.OnItemClickListener {

    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_middle)
    TextView titleMiddle;
    @BindView(R.id.tv_gymname)
    TextView tvGymname;
    @BindView(R.id.tv_allgym)
    TextView tvAllgym;
    @BindView(R.id.recy_gym)
    RecyclerView recyGym;
    AroundGymAdapter mAdapter;
    /**
     * Holds the rows passed to the adapter; requestGym refills it and onItemClick reads from it by
     * row position.
     */
    List<AroundGymBean> mList = new ArrayList<>();

    /**
     * Both start at 0, and initData treats a latitude at or below 0 as having no fix yet.
     */
    private double lat = 0, lon = 0;
    private LocationClient locationClient;
    /**
     * Kept so onDestroy can cancel the latest request.
     */
    private Subscription gymSubscription;

    @Override
    public void initData() {
        // Location restarts only when GPS reports open and no fix has been stored yet. For
        // example, after a fix at latitude 31.2, a later GPS-on event does nothing.
        GPSObserver.getInstance(this).observe(this, new Observer<GPSEntity>() {
            @Override
            public void onChanged(@Nullable GPSEntity gpsEntity) {
                if (gpsEntity.isOpen) {
                    if (lat <= 0) {
                        getLocation();
                    }
                }
            }
        });
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_around;
    }

    @Override
    public void initView() {
        titleMiddle.setText(getString(R.string.around));
        tvGymname.setText(getIntent().getStringExtra("intent_title"));
        recyGym.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AroundGymAdapter(mList, this);
        mAdapter.setOnItemClickListener(this);
        recyGym.setAdapter(mAdapter);
        getLocation();
    }

    private void getLocation() {
        // Stops the earlier client first, because initView and the GPS observer can both call this
        // and each call builds a new client.
        if (locationClient != null) {
            locationClient.stop();
        }
        locationClient = new LocationClient(this);
        LocationClientOption option = new LocationClientOption();
        // Turns GPS on and asks for high-accuracy mode before the client starts.
        option.setOpenGps(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        locationClient.setLocOption(option);
        locationClient.start();
        locationClient.requestLocation();
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // A null fix is ignored, so lat and lon keep their previous values and no request
                // is sent.
                if (bdLocation == null) {
                    return;
                }
                lat = bdLocation.getLatitude();
                lon = bdLocation.getLongitude();
                String slat = lat + "";
                // An invalid latitude prints in exponent form; use a default position instead
                if (slat.contains("E")) {
                    // Both coordinates are replaced by fixed fallback values so the gym request
                    // still has a position to send.
                    lat = 39.76594;
                    lon = 116.204987;
                }
                // Every accepted fix sends a new gym request, so repeated fixes fetch the list
                // again.
                requestGym();
            }
        });
        locationClient.start();
    }

    @Override
    protected void onDestroy() {
        // Releases the location client and the network subscription before the base class tears
        // down the activity.
        if (locationClient != null) {
            locationClient.stop();
        }
        if (gymSubscription != null) {
            gymSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @OnClick({R.id.title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View v, int position, Object object) {
        // The tapped position indexes straight into mList.
        String gymId = mList.get(position).getGym_id();
        // Tapping the gym already stored as "currentgymid" returns at once, with no result set and
        // the screen left open.
        if (gymId.equals(PreferenceUtils.getInstance().getString("currentgymid", ""))) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("intent_common", mList.get(position).getGym_name());
        intent.putExtra("intent_common2", gymId);
        // The caller gets the gym name in "intent_common" and its id in "intent_common2", under
        // the success result code.
        setResult(FinalTools.INTENT_RESULT_CODE_SUCCESS, intent);
        finish();
    }

    void requestGym() {
        // The loading dialog is hidden again in both onError and onNext.
        ViewUtils.showLoading(this, "加载中...");
        // The coordinates are sent as decimal text; for example, lon 116.5 becomes "116.5". The
        // work runs on the IO scheduler and results arrive on the main thread, so the callbacks
        // can update views.
        gymSubscription = HttpHelper.getInstance().getRetrofitService(this)
                .getAroundGYM(new CreatMap.Builder().addParams("longitude", lon + "").addParams("latitude", lat + "").build().getParam())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(new ResponseFunc<List<AroundGymBean>>())
                .subscribe(new Subscriber<List<AroundGymBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewUtils.hideLoading();
                        LogUtil.i(e.getMessage());
                    }

                    @Override
                    public void onNext(List<AroundGymBean> gymList) {
                        ViewUtils.hideLoading();
                        // Replaces the old rows rather than adding to them, then refreshes the
                        // adapter.
                        mList.clear();
                        mList.addAll(gymList);
                        mAdapter.notifyDataSetChanged();
                        // Shows the number of loaded gyms; for example, 3 rows give "共3家".
                        tvAllgym.setText("共" + mList.size() + "家");
                    }
                });
    }
}
