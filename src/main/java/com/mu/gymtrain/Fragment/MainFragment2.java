/*
 * Home-screen fragment that shows the current gym's name, a count text, a weight reading, up to
 * two messages and an image banner. It also hosts a ViewPager whose first two pages are kept in
 * step with two radio buttons. initView wires the views and the gym-list observer, then starts a
 * Baidu location fix. Those coordinates go to MainViewModel.requestGym, and the first gym returned
 * becomes the current gym, is saved to preferences and gets a person-count request. initData
 * attaches observers for banner, version, weight, count and messages before firing their requests,
 * so results come back through LiveData. The title click and an EventBus string event let the user
 * change gym, and the version result can open a non-cancelable update dialog.
 */
package com.mu.gymtrain.Fragment;

import com.mu.gymtrain.Utils.IpConfig;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.mu.gymtrain.Activity.MainPackage.AroundGymActivity;
import com.mu.gymtrain.Activity.OnlyListActivity;
import com.mu.gymtrain.Activity.WebViewActivity;
import com.mu.gymtrain.Adapter.DownloadAdapter;
import com.mu.gymtrain.Adapter.MainClassFragmentPagerAdapter;
import com.mu.gymtrain.Base.BaseFragment;
import com.mu.gymtrain.Bean.ADBean;
import com.mu.gymtrain.Bean.ApkInfoBean;
import com.mu.gymtrain.Bean.AroundGymBean;
import com.mu.gymtrain.Bean.MessageBean;
import com.mu.gymtrain.Bean.PermissionEntity;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.DisplayUtil;
import com.mu.gymtrain.Utils.DownloadUtils;
import com.mu.gymtrain.Utils.PermissionUtils;
import com.mu.gymtrain.Utils.PreferenceUtils;
import com.mu.gymtrain.Utils.WindowUtils;
import com.mu.gymtrain.Widget.Gallery.BaseAdapterHelper;
import com.mu.gymtrain.Widget.Gallery.Gallery;
import com.mu.gymtrain.Widget.Gallery.QuickPagerAdapter;
import com.mu.gymtrain.viewmodel.MainViewModel;
import com.mu.gymtrain.Utils.FinalTools;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnPageChangeListener so the selected page can drive the radio buttons. It is also the
 * click listener for every view given this in setOnClickListener, with onClick dispatching by view
 * id.
 */
public class MainFragment2 extends BaseFragment implements ViewPager.OnPageChangeListener {
    private Gallery banner;
    private TextView title, tvNum, tvMsgwarn1, tvMsgwarn2, tvWeightValue;
    private RadioButton rbCk, rbSk;
    /**
     * Empty or null means no gym chosen yet, which makes initView and the title click ask for
     * location permission first. Updated by the gym-list observer and by uploadShop.
     */
    private String mCurrentGymId;
    /**
     * Written only by the location callback, which turns them into the requestGym arguments.
     */
    private double lat, lng;
    private DownloadAdapter downloadAdapter;
    private Dialog dialog;
    /**
     * Set by the version observer just before the update dialog opens, and read when tvYes is
     * tapped.
     */
    private String downloadUrl;
    private ViewPager viewPager;
    private MainViewModel mainViewModel;
    /**
     * Location and phone-state permissions, requested together before locating or before opening
     * the nearby-gym screen without a saved gym.
     */
    private final PermissionEntity[] locationPermissionArr = {new PermissionEntity(Manifest.permission.ACCESS_FINE_LOCATION, "定位权限"),
            new PermissionEntity(Manifest.permission.READ_PHONE_STATE, "获取手机信息权限")};
    /**
     * Storage permissions, requested only after the user confirms the update download.
     */
    private final PermissionEntity[] filePermissionArr = {new PermissionEntity(Manifest.permission.WRITE_EXTERNAL_STORAGE, "文件写入权限"),
            new PermissionEntity(Manifest.permission.READ_EXTERNAL_STORAGE, "文件读取权限")};

    @Override
    protected void initView() {
        // The guard avoids a second registration if initView runs again while still registered,
        // which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        title = getRootView().findViewById(R.id.title_middle);
        title.setOnClickListener(this);
        tvNum = getRootView().findViewById(R.id.tvNum);
        tvMsgwarn1 = getRootView().findViewById(R.id.tvMsg1);
        tvMsgwarn2 = getRootView().findViewById(R.id.tvMsg2);
        tvWeightValue = getRootView().findViewById(R.id.tvWeightValue);
        rbCk = getRootView().findViewById(R.id.rbCk);
        viewPager = getRootView().findViewById(R.id.viewPager);
        initViewPager();

        getRootView().findViewById(R.id.imgNew).setOnClickListener(this);

        // rbCk starts checked to match page 0, the ViewPager's initial item.
        rbCk.setChecked(true);

        rbSk = getRootView().findViewById(R.id.rbSk);
        rbCk.setOnClickListener(this);
        rbSk.setOnClickListener(this);

        // Shows the saved gym name at once; the gym-list observer overwrites it when a
        // location-based result arrives.
        title.setText(getGymNameFromSP());

        ImageView title_left = getRootView().findViewById(R.id.title_left);
        title_left.setOnClickListener(this);
        title_left.setImageResource(R.mipmap.ic_title_msg);

        banner = getRootView().findViewById(R.id.banner);
        Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(), "digital-7.ttf");//字体文件放在assets目录下
        tvWeightValue.setTypeface(typeFace);
        mCurrentGymId = getGymIdFromSP();
        // Scoped to this fragment, so the observers here and in initData share one ViewModel and
        // its LiveData.
        mainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);

        // Removing earlier observers first keeps one observer per LiveData, so a repeated initView
        // does not run onChanged twice per update.
        mainViewModel.getGymListData().removeObservers(this);
        mainViewModel.getGymListData().observe(this, new Observer<List<AroundGymBean>>() {
            @Override
            public void onChanged(@Nullable List<AroundGymBean> aroundGymBeans) {
                // A null or empty list leaves the current gym unchanged. Otherwise the first entry
                // becomes current, is persisted, and its person count is requested.
                if (aroundGymBeans != null && aroundGymBeans.size() > 0) {
                    title.setText(aroundGymBeans.get(0).getGym_name());
                    mCurrentGymId = aroundGymBeans.get(0).getGym_id();
                    saveGymNameToSP(aroundGymBeans.get(0).getGym_name());
                    saveGymIdToSP(mCurrentGymId);
                    mainViewModel.requestGymPersonCount(mCurrentGymId);
                }
            }
        });

        // Locating starts straight away, whatever the permission state; the grant callback below
        // runs it again.
        getLocation();

        // The permission prompt appears only when no gym id is saved. On grant, getLocation runs
        // again and replaces the client started just above.
        if (TextUtils.isEmpty(mCurrentGymId)) {
            PermissionUtils.requestPermission(this, locationPermissionArr, new PermissionFragment.IPermissionListener() {
                @Override
                public void granted() {
                    getLocation();
                }
            });
        }

        int h = 0;
        banner.measure(h, h);
        h = banner.getMeasuredHeight();

        // Resizing waits for a layout pass, because the ViewPager's measured height is only
        // meaningful after it has been measured.
        viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressLint("NewApi")
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                int h = viewPager.getMeasuredHeight();
                // The listener removes itself so the shrink happens once. setLayoutParams triggers
                // another layout, and without removal each pass would subtract dp again.
                viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewPager.getLayoutParams();
                // The new height is the measured height minus dp dips in pixels. For example, 1500
                // px measured with dipToPix returning 519 gives 981 px.
                layoutParams.height = h - DisplayUtil.dipToPix(getContext(), dp);
                viewPager.setLayoutParams(layoutParams);
            }
        });


    }

    /**
     * Registers this fragment as the page listener and installs an adapter built on the child
     * fragment manager, so the page fragments belong to this fragment.
     */
    private void initViewPager() {
        viewPager.addOnPageChangeListener(this);
        MainClassFragmentPagerAdapter adapter = new MainClassFragmentPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
    }


    /**
     * Amount in dips removed from the ViewPager's measured height by the layout listener.
     */
    private int dp = 173;

    /**
     * Most recent client from getLocation, kept so a later call or onDestroy can stop it.
     */
    private LocationClient mLocationClient;

    @Override
    protected int getLayout() {
        return R.layout.fragment_main_2;
    }

    @Override
    protected void lazyLoad() {
    }

    /**
     * Each observer is attached before the requests at the end run, so their results arrive
     * through these callbacks. removeObservers first keeps one observer per LiveData.
     */
    @Override
    protected void initData() {
        mainViewModel.getBannerLiveData().removeObservers(this);
        mainViewModel.getBannerLiveData().observe(this, new Observer<List<ADBean>>() {
            @Override
            public void onChanged(@Nullable List<ADBean> adBeans) {
                setBanner(adBeans);
            }
        });

        mainViewModel.getVersionData().removeObservers(this);
        mainViewModel.getVersionData().observe(this, new Observer<ApkInfoBean>() {
            @Override
            public void onChanged(@Nullable ApkInfoBean dataBeans) {
                // The URL is stored before the dialog opens so the tvYes handler can start the
                // download from it.
                downloadUrl = dataBeans.getData().getDownload_url();
                showDownloadDialog(dataBeans.getData().getVersion_log());

            }
        });

        mainViewModel.getWeightData().removeObservers(this);
        mainViewModel.getWeightData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                tvWeightValue.setText(s);
            }
        });

        mainViewModel.getNumData().removeObservers(this);
        mainViewModel.getNumData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                tvNum.setText(s);
            }
        });

        mainViewModel.getMessageData().removeObservers(this);
        mainViewModel.getMessageData().observe(this, new Observer<List<MessageBean>>() {
            @Override
            public void onChanged(@Nullable List<MessageBean> messageBeans) {
                // One message fills tvMsg1 and hides tvMsg2; two or more also show the second one
                // in tvMsg2. An empty list changes nothing.
                if (messageBeans.size() >= 1) {
                    tvMsgwarn1.setText(messageBeans.get(0).msg_contents);
                    tvMsgwarn2.setVisibility(View.INVISIBLE);
                }
                if (messageBeans.size() >= 2) {
                    tvMsgwarn2.setVisibility(View.VISIBLE);
                    tvMsgwarn2.setText(messageBeans.get(1).msg_contents);
                }
            }
        });


        // The checkVersion result reaches the version observer above, which opens the update
        // dialog.
        mainViewModel.checkVersion();
        mainViewModel.getBanner();
        mainViewModel.getWeight();
        mainViewModel.requestGymMessage();


    }

    /**
     * Builds a new adapter on each emission, replacing the previous banner pages.
     */
    private void setBanner(List<ADBean> bannerList) {
        banner.setAdapter(new QuickPagerAdapter<ADBean>(getActivity(), R.layout.gallery_item_layout, bannerList) {
            @Override
            protected void convertView(BaseAdapterHelper helper, final ADBean item) {
                // The image URL is IpConfig.SERVER with the item's photo path appended, so
                // surf_photo has to be relative to that base.
                helper.setImageUrl(R.id.imageview, IpConfig.SERVER + item.getSurf_photo());
                helper.setImageOnClickListener(R.id.imageview, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the item's surf_url in WebViewActivity under the "url" extra.
                        startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("url", item.getSurf_url()));
                    }
                });
            }
        });
    }

    /**
     * Builds a dialog listing the version log lines. It is non-cancelable, so only tvYes and tvNo
     * close it, both routed to onClick. Each call replaces the dialog field.
     */
    public void showDownloadDialog(List<String> listData) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_download_apk, null, false);
        view.findViewById(R.id.tvYes).setOnClickListener(this);
        view.findViewById(R.id.tvNo).setOnClickListener(this);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        downloadAdapter = new DownloadAdapter();
        recyclerView.setAdapter(downloadAdapter);
        downloadAdapter.setNewData(listData);
        dialog = new Dialog(getContext(), R.style.progress_dialog);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is 80% of the window width, truncated to int; for example, 1080 px gives 864
        // px.
        lp.width = (int) (WindowUtils.getWIndowWidth(getContext()) * 0.8);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * A new client is created on every call, replacing the previous one. It is stopped after a
     * non-null fix or when the fragment is destroyed, so a null callback leaves it running until
     * a real location arrives.
     */
    private void getLocation() {
        // The previous client is stopped before being replaced, so only the newest client keeps
        // running.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        final LocationClient locationClient = new LocationClient(getActivity());
        mLocationClient = locationClient;
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); // 设置高精度定位
        locationClient.setLocOption(option);

        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                if (bdLocation == null) {
                    lat = 39.76594;//北京
                    lng = 116.204987;
                } else {
                    lat = bdLocation.getLatitude();
                    lng = bdLocation.getLongitude();
                    // Double.toString uses scientific notation for magnitudes below 0.001 or at
                    // least 10^7. A near-zero latitude such as 1.0E-4 therefore contains "E" and
                    // is replaced by the fixed fallback pair.
                    if (("" + lat).contains("E")) {
                        lat = 39.76594;//北京
                        lng = 116.204987;
                    }
                    // Stops after the first non-null fix, so each client sends one gym request.
                    locationClient.stop();
                    // Arguments go longitude first, then latitude, as strings. For example, lat
                    // 31.2 and lng 121.5 send ("121.5", "31.2").
                    mainViewModel.requestGym(lng + "", lat + "");
                }

            }
        });

        locationClient.start();
    }

    /**
     * Delivered on the main thread because uploadShop updates the title view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        // Only the string "4" is handled. The gym name and id come from the "currentgym" and
        // "currentgymid" preferences, or empty strings if those are unset.
        if (event.equals("4")) {
            uploadShop(PreferenceUtils.getInstance().getString("currentgym", ""), PreferenceUtils.getInstance().getString("currentgymid", ""));
        }
    }

    /**
     * Persists the chosen gym, shows its name and requests its person count, the same steps the
     * gym-list observer takes but with the given values.
     */
    public void uploadShop(String shopName, String shopId) {
        saveGymNameToSP(shopName);
        saveGymIdToSP(shopId);
        title.setText(shopName);
        mCurrentGymId = shopId;
        mainViewModel.requestGymPersonCount(mCurrentGymId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_middle:
                // Without a gym id, the nearby-gym screen opens only after location permission is
                // granted; with one, it opens directly. Both paths pass the current title text.
                if (TextUtils.isEmpty(mCurrentGymId)) {
                    PermissionUtils.requestPermission(this, locationPermissionArr, new PermissionFragment.IPermissionListener() {
                        @Override
                        public void granted() {
                            Intent gotoAroundGym = new Intent(getContext(), AroundGymActivity.class);
                            gotoAroundGym.putExtra("intent_title", title.getText());
                            startActivityForResult(gotoAroundGym, FinalTools.INTENT_REQUEST_CODE);
                        }
                    });
                } else {
                    Intent gotoAroundGym = new Intent(getActivity(), AroundGymActivity.class);
                    gotoAroundGym.putExtra("intent_title", title.getText());
                    startActivityForResult(gotoAroundGym, FinalTools.INTENT_REQUEST_CODE);
                }
                break;
            case R.id.title_left:
                //消息中心
                startActivity(new Intent(getActivity(), OnlyListActivity.class)
                        .putExtra("intent_type", "intent_message")
                        .putExtra("intent_title", getActivity().getString(R.string.meesage)));
                break;
            case R.id.rbSk:
                viewPager.setCurrentItem(1);
                break;
            case R.id.rbCk:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tvYes:
                // dialog is non-null here because tvYes and tvNo only get this listener inside
                // showDownloadDialog, which assigns it first.
                dialog.dismiss();
                // The download of downloadUrl starts only once both storage permissions are
                // granted; the dialog is already closed either way.
                PermissionUtils.requestPermission(this, filePermissionArr, new PermissionFragment.IPermissionListener() {
                    @Override
                    public void granted() {
                        DownloadUtils.downLoad(getContext(), downloadUrl, null);
                    }
                });
                break;
            case R.id.tvNo:
                dialog.dismiss();
                break;

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops banner auto-play and the location client, so neither keeps running after the
        // fragment is destroyed.
        banner.stopAutoPlay();
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        // Page 0 checks rbCk and any other page checks rbSk, mirroring the rbCk/rbSk click cases.
        if (i == 0) {
            rbCk.setChecked(true);
        } else {
            rbSk.setChecked(true);
        }

    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters here, pairing with the registration in initView, so a recreated view
        // registers again.
        EventBus.getDefault().unregister(this);
    }
}
