/*
 * Runs the home screen: it loads a banner carousel, an update check, the user's latest weight and
 * the selected gym's headcount, and lists the week's classes for that gym. The gym id in
 * mCurrentGymId gates most loading. When it is empty, location permission is asked for, the device
 * is located, and the first gym from the around-gym request is saved, after which the class list
 * and headcount load. The top view picks between a grouped public-class list ("ck") and a
 * private-class list, and it is moved into frmTop once scrolling passes the banner. A new gym can
 * also come from the picker's activity result or from a string event; both paths go through
 * uploadShop.
 */
package com.mu.gymtrain.Fragment;

import com.mu.gymtrain.Utils.IpConfig;
import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.mu.gymtrain.Activity.InviteActivity;
import com.mu.gymtrain.Activity.MainPackage.AroundGymActivity;
import com.mu.gymtrain.Activity.MainPackage.ChargeActivity;
import com.mu.gymtrain.Activity.MainPackage.GymIntroduceActivity;
import com.mu.gymtrain.Activity.MainPackage.InDoorNumActivity;
import com.mu.gymtrain.Activity.MainPackage.PrivateCourseActivity;
import com.mu.gymtrain.Activity.MainPackage.PublicCourseAcitivity;
import com.mu.gymtrain.Activity.OnlyListActivity;
import com.mu.gymtrain.Activity.WebViewActivity;
import com.mu.gymtrain.Adapter.DownloadAdapter;
import com.mu.gymtrain.Adapter.MainPriClassisAdapter;
import com.mu.gymtrain.Adapter.MainPrivateClassAdapter;
import com.mu.gymtrain.Adapter.MainPubClassisAdapter;
import com.mu.gymtrain.Adapter.MainPublicClassAdapter;
import com.mu.gymtrain.Base.BaseFragment;
import com.mu.gymtrain.Bean.ADBean;
import com.mu.gymtrain.Bean.ApkInfoBean;
import com.mu.gymtrain.Bean.AroundGymBean;
import com.mu.gymtrain.Bean.PeoNumBean;
import com.mu.gymtrain.Bean.PermissionEntity;
import com.mu.gymtrain.Bean.PrivateClassWeekEntity;
import com.mu.gymtrain.Bean.PriveClassisBean;
import com.mu.gymtrain.Bean.PublicClassNewData;
import com.mu.gymtrain.Bean.PublicClassWeekEntity;
import com.mu.gymtrain.Bean.PublicCourseBean;
import com.mu.gymtrain.Bean.PublicCourseBeanBox;
import com.mu.gymtrain.Bean.WeightBean;
import com.mu.gymtrain.Http.CreatMap;
import com.mu.gymtrain.Http.HttpCallBack;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.Http.ResponseFunc;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.CommonUtils;
import com.mu.gymtrain.Utils.DownloadUtils;
import com.mu.gymtrain.Utils.LogUtil;
import com.mu.gymtrain.Utils.MessageUtils;
import com.mu.gymtrain.Utils.PermissionUtils;
import com.mu.gymtrain.Utils.PreferenceUtils;
import com.mu.gymtrain.Utils.SoundOrVibrateUtils;
import com.mu.gymtrain.Utils.ViewUtils;
import com.mu.gymtrain.Utils.WindowUtils;
import com.mu.gymtrain.Widget.FloatWindow;
import com.mu.gymtrain.Widget.Gallery.BaseAdapterHelper;
import com.mu.gymtrain.Widget.Gallery.Gallery;
import com.mu.gymtrain.Widget.Gallery.QuickPagerAdapter;
import com.mu.gymtrain.Widget.MainTopView;
import com.mu.gymtrain.Widget.WeightView;
import com.mu.gymtrain.view.CCView;
import com.mu.gymtrain.view.TouchImageView;
import com.mu.gymtrain.Utils.FinalTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 主页模块
 */
public class MainFragment extends BaseFragment implements NestedScrollView.OnScrollChangeListener, MainTopView.topViewClickLisentner {
    @BindView(R.id.title_middle)
    TextView titleMiddle;
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_right)
    ImageView titleRight;
    /**
     * Holds the selected class type and date, shows the headcount, and is moved between llMid and
     * frmTop by onScrollChange.
     */
    @BindView(R.id.topview_main)
    MainTopView mtvTop;
    @BindView(R.id.recv_course)
    RecyclerView recyCourse;
    @BindView(R.id.weight)
    WeightView weight;
    @BindView(R.id.cc)
    CCView cc;
    @BindView(R.id.banner)
    Gallery banner;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;//刷新
    @BindView(R.id.thsv_main)
    NestedScrollView scvMain; //滚动控件
    @BindView(R.id.root)
    ConstraintLayout root;
    @BindView(R.id.frm_top)
    FrameLayout frmTop;
    @BindView(R.id.ll_mid)
    LinearLayout llMid;
    @BindView(R.id.imgNew)
    TouchImageView imgNew;

    MainTopView holdView;
    MainPriClassisAdapter mAdapter;
    MainPubClassisAdapter mAdapterCK;
    Drawable mDrawable;//右侧图标

    List<ADBean> mADdata = new ArrayList<>();//轮播图数据源
    List<PriveClassisBean> mList = new ArrayList<>();//健身课数据源
    List<PublicCourseBeanBox> mListCK_box = new ArrayList<>();//参考课数据源
    List<PublicCourseBean> mListCK = new ArrayList<>();//参考课数据源
    /**
     * Last class type and date chosen in the top view. They are replayed on pull-to-refresh, on
     * event "1" and after requestGym picks a gym.
     */
    private String currentDate;
    private String classtype;
    private MainPublicClassAdapter publicClassAdapter;
    private MainPrivateClassAdapter privateClassAdapter;
    /**
     * An empty value means no gym is chosen yet. It is loaded from preferences in initView and
     * replaced by requestGym or uploadShop.
     */
    private String mCurrentGymId;
    /**
     * LAT and LNG start at -1 and are overwritten only by the location callback, just before
     * requestGym sends them.
     */
    private double LAT = -1;
    private double LNG = -1;
    private List<AroundGymBean> gymLists;

    private LocationClient locationClient;


    /**
     * The location pair is requested before any gym-dependent action while no gym is set. The file
     * pair is requested only before downloading an update.
     */
    private final PermissionEntity[] locationPermissionArr = new PermissionEntity[]{
            new PermissionEntity(Manifest.permission.ACCESS_FINE_LOCATION, "定位权限"),
            new PermissionEntity(Manifest.permission.READ_PHONE_STATE, "获取手机信息权限")};
    private final PermissionEntity[] filePermissionArr = new PermissionEntity[]{
            new PermissionEntity(Manifest.permission.WRITE_EXTERNAL_STORAGE, "文件写入权限"),
            new PermissionEntity(Manifest.permission.READ_EXTERNAL_STORAGE, "文件读取权限")};
    private FloatWindow floatWindow;
    private DownloadAdapter downloadAdapter;
    private Dialog dialog;
    /**
     * Set by checkVersion before the update dialog opens, and read when tvYes is tapped.
     */
    private String downloadUrl;
    /**
     * Tracks whether floatWindow is showing, so onResume calls show only once between pauses.
     */
    private boolean isShow;

    @Override
    protected int getLayout() {
        return R.layout.fragment_main;
    }

    @Override
    protected void initView() {
        // Passes this fragment to the top view, then sets the title icons and the click target for
        // imgNew.
        mtvTop.init(MainFragment.this);
        titleLeft.setImageResource(R.mipmap.ic_title_msg);
        titleRight.setImageResource(R.mipmap.ic_title_charge);
        imgNew.setOnClickListener(this);
        mDrawable = CommonUtils.getDrawable(getActivity(), R.mipmap.ic_arrow_down_black);
        String currentgym = getGymNameFromSP();
        mCurrentGymId = getGymIdFromSP();
        // TextUtils.isDigitsOnly is true for an empty string too, so a missing or all-digit stored
        // name shows the store-selection prompt instead.
        titleMiddle.setText(TextUtils.isDigitsOnly(currentgym) ? "选择门店" : currentgym);
        //修改图标位置
        mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());
        titleMiddle.setCompoundDrawables(null, null, mDrawable, null);
        recyCourse.setLayoutManager(new LinearLayoutManager(getContext()));
        // Both adapters are created once, and getCKData or getClassis swaps them onto recyCourse.
        publicClassAdapter = new MainPublicClassAdapter();
        privateClassAdapter = new MainPrivateClassAdapter();
        mtvTop.setTopClickListener(this);
        // Reads the top view's starting selection so the first load and later refreshes use the
        // same type and date.
        classtype = mtvTop.getClassType();
        currentDate = mtvTop.getDate();
        // Classes load here only when a gym is already stored. Otherwise onStart's location path
        // loads them through requestGym.
        if (!TextUtils.isEmpty(mCurrentGymId)) {
            topViewTypeClick(classtype, currentDate);
        }

        // Pull-to-refresh only; nothing loads more at the bottom.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The banner reloads on every pull, whether or not a gym is set.
                getBanner();
                // Reads preferences rather than mCurrentGymId, so a gym saved elsewhere counts
                // here.
                if (TextUtils.isEmpty(getGymIdFromSP())) {
                    // The refresh ends at once because nothing is fetched on this path until
                    // permission is granted and location succeeds.
                    refreshLayout.finishRefresh();
                    PermissionUtils.requestPermission(MainFragment.this, locationPermissionArr, new PermissionFragment.IPermissionListener() {
                        @Override
                        public void granted() {
                            getLocation();
                        }
                    });
                } else {
                    // The "7" event goes to all EventBus subscribers. This fragment's own onEvent
                    // handles only "1" and "4", so it ignores it.
                    EventBus.getDefault().post("7");
                    topViewTypeClick(classtype, currentDate);
                }

            }
        });
    }

    @Override
    protected void initData() {
        // This loading dialog is closed by getBanner's onNext or onError.
        ViewUtils.showLoading(getActivity(), "加载中...");
        //加载轮播图
        getBanner();
        //获取版本号
        checkVersion();
        //初始化体重
        getWeight();
        //初始化当前门店人数
        if (TextUtils.isEmpty(mCurrentGymId)) {
            // Without a gym the headcount is skipped. requestGym fetches it after a gym is found.
            MessageUtils.alertMessageCENTER("请先选择健身房");
        } else {
            requestGymPersonCount();
        }

    }

    private void checkVersion() {
        // Uses an enqueued call with HttpCallBack rather than the Rx chain used elsewhere.
        // Failures are silently ignored.
        HttpHelper.getInstance().getRetrofitService(getContext()).checkVersion(getToken()).enqueue(new HttpCallBack<ApkInfoBean>() {

            @Override
            public void onSuccess(ApkInfoBean o, String message) {
                if (o != null && o.getData() != null) {
                    if (o.getCode() == IpConfig.RESPONSE_SUCCESS) {
                        // The dialog opens only when the response is non-null, carries data and
                        // success code, and version_no is above 19. For example, 20 shows it and
                        // 19 does not.
                        if (o.getData().getVersion_no() > 19) {
                            downloadUrl = o.getData().getDownload_url();
                            showDownloadDialog(o.getData().getVersion_log());
                        }
                    }
                }
            }

            @Override
            public void onFail(String message) {

            }
        });

    }

    /**
     * 显示下载框
     *
     * @param detailListBeans 版本更新说明
     */
    public void showDownloadDialog(List<String> detailListBeans) {
        // Both buttons route to this fragment's onClick, which is why the dialog is kept in a
        // field for dismissal.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_download_apk, null, false);
        contentView.findViewById(R.id.tvYes).setOnClickListener(this);
        contentView.findViewById(R.id.tvNo).setOnClickListener(this);
        final RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        downloadAdapter = new DownloadAdapter();
        recyclerView.setAdapter(downloadAdapter);
        downloadAdapter.setNewData(detailListBeans);
        dialog = new Dialog(getContext(), R.style.progress_dialog);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 80% of the screen width cast to int. For example, 1080 px gives 864 px.
        params.width = (int) (WindowUtils.getWIndowWidth(getContext()) * 0.8); //设置dialog宽度为屏幕的80%
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        // Not cancelable by back or outside taps, so the user must press tvYes or tvNo.
        dialog.setCancelable(false);
        dialog.show();
    }

    @OnClick({R.id.title_middle, R.id.title_left, R.id.title_right, R.id.refreshLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                // Opens the message list through OnlyListActivity, identified by the intent_type
                // extra.
                startActivity(new Intent(getActivity(), OnlyListActivity.class).putExtra("intent_type", "intent_message").putExtra("intent_title", getActivity().getString(R.string.meesage)));
                break;
            case R.id.title_middle:
                // The permission gate applies only while no gym is chosen. Both branches launch
                // the same picker, whose result arrives in onActivityResult.
                if (TextUtils.isEmpty(mCurrentGymId)) {
                    PermissionUtils.requestPermission(MainFragment.this, locationPermissionArr, new PermissionFragment.IPermissionListener() {
                        @Override
                        public void granted() {
                            Intent intent = new Intent(getActivity(), AroundGymActivity.class);
                            // Passes the current title, which is either the gym name or the
                            // placeholder prompt.
                            intent.putExtra("intent_title", titleMiddle.getText());
                            startActivityForResult(intent, FinalTools.INTENT_REQUEST_CODE);
                        }
                    });
                } else {
                    Intent intent = new Intent(getActivity(), AroundGymActivity.class);
                    intent.putExtra("intent_title", titleMiddle.getText());
                    startActivityForResult(intent, FinalTools.INTENT_REQUEST_CODE);
                }
                break;
            case R.id.title_right: //充值中心或者购买页面
                // Same gate as the store picker: the charge screen opens right away once a gym
                // exists.
                if (TextUtils.isEmpty(mCurrentGymId)) {
                    PermissionUtils.requestPermission(MainFragment.this, locationPermissionArr, new PermissionFragment.IPermissionListener() {
                        @Override
                        public void granted() {
                            startActivity(new Intent(getActivity(), ChargeActivity.class));
                        }
                    });
                } else {
                    startActivity(new Intent(getActivity(), ChargeActivity.class));
                }

                break;
        }
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Once scrollY reaches the banner height, mtvTop leaves llMid for the empty frmTop;
        // scrolling back above it reinserts mtvTop as llMid's second child. For example, with a
        // 400 px banner, scrollY 420 pins it and 380 returns it.
        holdView = mtvTop;
        try {
            if (scrollY >= banner.getHeight()) {
                // Child-count checks keep the move from repeating on every scroll event. Parent
                // checks avoid adding a view that still has a parent, which Android rejects with
                // an exception.
                if (frmTop.getChildCount() == 0) {
                    llMid.removeView(mtvTop);
                    if (mtvTop.getParent() == null) {
                        frmTop.addView(mtvTop);
                    }
                }
            } else {
                if (frmTop.getChildCount() > 0) {
                    frmTop.removeView(mtvTop);
                    if (mtvTop.getParent() == null) {
                        llMid.addView(mtvTop, 1);
                    }
                }
            }
        } catch (Exception ignored) {

        }
    }


    private void getLocation() {
        // The progress shown here is hidden in requestGym's callbacks.
        showProgress();
        // Stops any earlier client so only one client reports a location.
        if (locationClient != null) {
            locationClient.stop();
        }
        locationClient = new LocationClient(getActivity());
        LocationClientOption locationClientOption = new LocationClientOption();
        locationClientOption.setOpenGps(true);
        locationClientOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        locationClient.setLocOption(locationClientOption);
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // A null result, or a latitude whose string form contains "E", falls back to fixed
                // default coordinates. Double.toString uses scientific notation below 1e-3, so
                // 1.0E-5 would trigger the fallback.
                if (bdLocation == null) {
                    LAT = 39.76594;
                    LNG = 116.204987;
                } else {
                    LAT = bdLocation.getLatitude();
                    LNG = bdLocation.getLongitude();
                    // 坐标为科学计数法时改用默认坐标
                    if (("" + LAT).contains("E")) {
                        LAT = 39.76594;
                        LNG = 116.204987;
                    }
                }
                // Stopping after the first fix makes requestGym run once per getLocation call.
                locationClient.stop();
                requestGym();
            }
        });
        locationClient.start();
    }

    public void requestGym() {
        // Coordinates are sent as plain strings, so 116.204987 becomes "116.204987". Results are
        // delivered on the main thread.
        HttpHelper.getInstance().getRetrofitService(getContext()).getAroundGYM(new CreatMap.Builder().addParams("longitude", LNG + "").addParams("latitude", LAT + "").build().getParam()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).map(new ResponseFunc<List<AroundGymBean>>()).subscribe(new Subscriber<List<AroundGymBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                hideProgress();
            }

            @Override
            public void onNext(List<AroundGymBean> aroundGymBeans) {
                hideProgress();
                // A null or empty list only hides the progress and leaves the current gym
                // unchanged.
                if (aroundGymBeans == null || aroundGymBeans.size() <= 0) {
                } else {
                    // The first gym in the server's list becomes the selected gym, and it is saved
                    // to preferences.
                    gymLists = aroundGymBeans;
                    titleMiddle.setText(aroundGymBeans.get(0).getGym_name());
                    mCurrentGymId = aroundGymBeans.get(0).getGym_id();
                    saveGymNameToSP(aroundGymBeans.get(0).getGym_name());
                    saveGymIdToSP(mCurrentGymId);
                    // Opens the screen recorded by jump, now that a gym is set.
                    if (!TextUtils.isEmpty(to)) {
                        toActivity();
                    }
                    // With no recorded date, the top view's current selection is used. Otherwise
                    // the stored pair is replayed, but only when both values are non-empty.
                    if (TextUtils.isEmpty(currentDate)) {
                        topViewTypeClick(mtvTop.getClassType(), mtvTop.getDate());
                    } else if (!TextUtils.isEmpty(currentDate) && !TextUtils.isEmpty(classtype))
                        topViewTypeClick(classtype, currentDate);
                    requestGymPersonCount();
                }
            }
        });
    }

    private void toActivity() {
        // Maps each of four labels set by jump to a screen. Any other label opens nothing.
        switch (to) {
            case "健身房":
                startActivity(new Intent(getContext(), GymIntroduceActivity.class));
                break;
            case "人数":
                startActivity(new Intent(getContext(), InDoorNumActivity.class));
                break;
            case "团体课":
                startActivity(new Intent(getContext(), PublicCourseAcitivity.class));
                break;
            case "私教课":
                startActivity(new Intent(getContext(), PrivateCourseActivity.class));
        }
    }

    private void getBanner() {
        // Sends an empty parameter map. Both onNext and onError close the loading dialog and end
        // the refresh.
        HttpHelper.getInstance().getRetrofitService(getActivity()).getBanner(new CreatMap.Builder().build().getParam()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).map(new ResponseFunc<List<ADBean>>()).subscribe(new Subscriber<List<ADBean>>() {
            @Override
            public void onError(Throwable e) {
                ViewUtils.hideLoading();
                // Guards against the bound view being null when the response arrives.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(List<ADBean> adBeans) {
                ViewUtils.hideLoading();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }

                // Replaces the banner list contents, and a new adapter is attached on every
                // response.
                mADdata.clear();
                mADdata.addAll(adBeans);
                banner.setAdapter(new QuickPagerAdapter<ADBean>(getActivity(), R.layout.gallery_item_layout, mADdata) {
                    @Override
                    protected void convertView(BaseAdapterHelper helper, final ADBean item) {
                        // The image URL is IpConfig.SERVER followed by the item's photo path.
                        // Tapping it opens WebViewActivity with the item's link.
                        helper.setImageUrl(R.id.imageview, IpConfig.SERVER + item .getSurf_photo());
                        helper.setImageOnClickListener(R.id.imageview, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("url", item .getSurf_url()));
                            }
                        });

                    }
                });
            }
        });


    }

    @Override
    public void onClick(View view) {
        // Handles imgNew and the two dialog buttons, which were all given this fragment as their
        // listener.
        switch (view.getId()) {
            case R.id.imgNew:
                startActivity(new Intent(getContext(), InviteActivity.class));
                break;
            case R.id.tvYes:
                // The dialog closes first. Sound and vibration run right after the permission
                // request call, whatever the outcome, while the download itself starts only in
                // granted.
                dialog.dismiss();
                PermissionUtils.requestPermission(MainFragment.this, filePermissionArr, new PermissionFragment.IPermissionListener() {
                    @Override
                    public void granted() {
                        DownloadUtils.downLoad(getContext(), downloadUrl, null);
                    }
                });
                SoundOrVibrateUtils.sound(getContext());
                SoundOrVibrateUtils.vibrate(getContext(), 500);
                break;
            case R.id.tvNo:
                dialog.dismiss();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops banner autoplay and the location client so neither keeps running after the
        // fragment is gone.
        if (banner != null) {
            banner.stopAutoPlay();
        }
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    private void getWeight() {
        // Asks for page 1 with page size 1, so at most one record returns. Its weight is shown as
        // text, and errors are ignored.
        HttpHelper.getInstance().getRetrofitService(getContext()).getUserWeight(new CreatMap.Builder().addParams("pageindex", "1").addParams("pagesize", "1").build().getParam()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new ResponseFunc<List<WeightBean>>()).subscribe(new Subscriber<List<WeightBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(List<WeightBean> list) {
                weight.setNum(list.get(0).weight + "");
            }
        });
    }

    /**
     * 请求场馆内人数
     */
    private void requestGymPersonCount() {
        // Uses mCurrentGymId as it stands when the call is made. Both outcomes also end any
        // running refresh.
        HttpHelper.getInstance().getRetrofitService(getActivity()).getGymPeonum(new CreatMap.Builder().addParams("gym_id", mCurrentGymId).build().getParam()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).map(new ResponseFunc<PeoNumBean>()).subscribe(new Subscriber<PeoNumBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }

            }

            @Override
            public void onNext(PeoNumBean peoNumBean) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                // Shows the total as a string on the top view.
                mtvTop.setPeonum(peoNumBean.getTotal() + "");
            }
        });

    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Runs on the main thread. "1" reloads the current class list. "4" rereads the gym name and id
     * from preferences and applies them through uploadShop. Any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String s) {
        if (s.equals("1")) {
            topViewTypeClick(classtype, currentDate);
        } else if (s.equals("4")) {
            uploadShop(PreferenceUtils.getInstance().getString("currentgym", ""), PreferenceUtils.getInstance().getString("currentgymid", ""));
        }
    }

    @Override
    public void topViewTypeClick(final String clastype, String currentDate) {
        // The selection is stored before any permission wait, so later refreshes replay it even if
        // loading is deferred.
        this.currentDate = currentDate;
        this.classtype = clastype;
        // Without a gym, loading waits for location permission, and the loaders then return early
        // while the id is still empty.
        if (TextUtils.isEmpty(mCurrentGymId)) {
            PermissionUtils.requestPermission(MainFragment.this, locationPermissionArr, new PermissionFragment.IPermissionListener() {
                @Override
                public void granted() {
                    ViewUtils.showLoading(getActivity(), "加载中...");
                    // "ck" loads the grouped public-class list; any other type loads the
                    // private-class list.
                    if (clastype.equals("ck")) {
                        getCKData();
                    } else {
                        getClassis();
                    }
                }
            });
        } else {
            ViewUtils.showLoading(getActivity(), "加载中...");
            if (clastype.equals("ck")) {
                getCKData();
            } else {
                getClassis();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start without a gym asks again for permission and locates the device.
        if (TextUtils.isEmpty(mCurrentGymId)) {
            PermissionUtils.requestPermission(MainFragment.this, locationPermissionArr, new PermissionFragment.IPermissionListener() {
                @Override
                public void granted() {
                    getLocation();
                }
            });
        }
        // onStart runs on every return to the screen, so registering is guarded against doing it
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case FinalTools.INTENT_REQUEST_CODE:
                // The picker returns the gym name in intent_common and its id in intent_common2.
                // Other result codes or null data are ignored.
                if (resultCode == FinalTools.INTENT_RESULT_CODE_SUCCESS && data != null) {
                    uploadShop(data.getStringExtra("intent_common"), data.getStringExtra("intent_common2"));
                }
                break;
        }
    }

    public void uploadShop(String shopName, String id) {
        // Persists the gym before setting the field, then reloads classes with the top view's
        // current type and date, and fetches the headcount.
        saveGymNameToSP(shopName);
        saveGymIdToSP(id);
        titleMiddle.setText(shopName);
        // Must be set before topViewTypeClick so that call skips the permission path.
        mCurrentGymId = id;
        topViewTypeClick(mtvTop.getClassType(), mtvTop.getDate());
        requestGymPersonCount();
    }

    public void getCKData() {
        // Returning early also hides the loading dialog shown by topViewTypeClick.
        if (TextUtils.isEmpty(mCurrentGymId)) {
            ViewUtils.hideLoading();
            return;
        }
        // The public adapter is attached before the request, so the list switches type at once.
        recyCourse.setAdapter(publicClassAdapter);
        HttpHelper.getInstance().getRetrofitService(getContext()).getPublicClassFromWeek(getToken(), mCurrentGymId).enqueue(new HttpCallBack<PublicClassWeekEntity>() {
            @Override
            public void onSuccess(PublicClassWeekEntity publicClassWeekEntity, String message) {
                LogUtil.i(message);
                List<PublicClassWeekEntity.DataBean> data = publicClassWeekEntity.getData();
                if (data != null && data.size() > 0) {
                    // Non-empty data is grouped by day in changeData, which also hides the
                    // progress. Empty data or failure shows an empty list.
                    changeData(data);
                } else {
                    hideProgress();
                    publicClassAdapter.setNewData(new ArrayList<PublicClassNewData>());
                }
            }

            @Override
            public void onFail(String message) {
                hideProgress();
                publicClassAdapter.setNewData(new ArrayList<PublicClassNewData>());
            }
        });
    }

    /**
     * 获取健身课数据
     */
    private void getClassis() {
        if (TextUtils.isEmpty(mCurrentGymId)) {
            ViewUtils.hideLoading();
            return;
        }
        // The private adapter is attached first. On success the entity's data goes straight in; on
        // failure the list is cleared.
        recyCourse.setAdapter(privateClassAdapter);
        HttpHelper.getInstance().getRetrofitService(getContext()).getPrivateClassFromWeek(getToken(), mCurrentGymId).enqueue(new HttpCallBack<PrivateClassWeekEntity>() {
            @Override
            public void onSuccess(PrivateClassWeekEntity privateClassWeekEntity, String message) {
                hideProgress();
                privateClassAdapter.setNewData(privateClassWeekEntity.getData());
            }

            @Override
            public void onFail(String message) {
                hideProgress();
                privateClassAdapter.setNewData(new ArrayList<>());

            }
        });
    }

    /**
     * Groups classes by the first 10 characters of start_time, so "YYYY-MM-DD hh:mm" gives the key
     * "YYYY-MM-DD". Classes with an empty start_time are skipped.
     */
    private void changeData(List<PublicClassWeekEntity.DataBean> data) {
        List<PublicClassNewData> list = new ArrayList<>();
        Map<String, List<PublicClassNewData.ClassBean>> map = new HashMap<>();
        for (int i = 0; i < data.size(); i++) {
            PublicClassWeekEntity.DataBean dataBean = data.get(i);
            String start_time = dataBean.getStart_time();
            if (!TextUtils.isEmpty(start_time)) {
                String key = start_time.substring(0, 10);//日期
                PublicClassNewData.ClassBean classBean = new PublicClassNewData.ClassBean(dataBean.getClass_name(), dataBean.getStart_time(), dataBean.getEnd_time(), dataBean.getClass_state(), dataBean.getClass_price(), dataBean.getCoach_name(), dataBean.getClass_max_count(), dataBean.getClass_min_count(), dataBean.getClass_appoint_count(), dataBean.getClass_id(), dataBean.getClass_info_id(), dataBean.getCoach_avadar(), dataBean.getCoach_degree(), dataBean.getMy_class_status());
                // Later classes on the same day are appended in server order. For example, two
                // classes on day A and one on day B give two groups.
                if (map.containsKey(key)) {
                    map.get(key).add(classBean);
                } else {
                    List<PublicClassNewData.ClassBean> listWeek = new ArrayList<>();
                    listWeek.add(classBean);
                    map.put(key, listWeek);
                }
            }
        }
        // HashMap has no order, so Collections.sort, using PublicClassNewData's own ordering,
        // decides which day group is shown first.
        Set<Map.Entry<String, List<PublicClassNewData.ClassBean>>> entries = map.entrySet();
        for (Map.Entry<String, List<PublicClassNewData.ClassBean>> dataEntry : entries) {
            list.add(new PublicClassNewData(dataEntry.getKey(), dataEntry.getValue()));
        }
        Collections.sort(list);
        publicClassAdapter.setNewData(list);
        hideProgress();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the floating window only when it is not already shown, pairing with onPause.
        if (floatWindow != null && !isShow) {
            floatWindow.show();
            isShow = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (floatWindow != null) {
            floatWindow.hide();
            isShow = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration done in onStart.
        EventBus.getDefault().unregister(this);
    }

    public void jump(String string) {
        // Records the target label and starts locating; requestGym opens the target once a gym is
        // saved.
        this.to = string;
        getLocation();
    }

    /**
     * Pending target label set by jump and read by requestGym and toActivity.
     */
    private String to;
}
