/*
 * Hosts the main tab bar and the gym door QR flow. On start it registers for EventBus string
 * events, tags push and crash reports with the stored phone number, builds the QR and result
 * dialogs, adds one tab per NavigationTabs value and asks the server for a new-friend count to
 * badge the fifth tab. Tapping the middle image fetches a door QR image and shows it at full
 * brightness; the handler then fetches it again every 20 seconds and checks the door state 6
 * seconds after each successful fetch, until the dialog is dismissed. Each door state check
 * compares the server state with the one saved in preferences, shows the entry or exit result
 * dialog on a change and swaps the middle icon.
 */
package com.mu.gymtrain.Activity;

import com.mu.gymtrain.Utils.IpConfig;
import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTabHost;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Base.BaseModel;
import com.mu.gymtrain.Base.BaseStringModel;
import com.mu.gymtrain.Bean.DoorStatusBean;
import com.mu.gymtrain.Bean.PermissionEntity;
import com.mu.gymtrain.Fragment.PermissionFragment;
import com.mu.gymtrain.Http.CreatMap;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.Http.ResponseFunc;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.DisplayUtil;
import com.mu.gymtrain.Utils.GlideUtils;
import com.mu.gymtrain.Utils.MessageUtils;
import com.mu.gymtrain.Utils.PermissionUtils;
import com.mu.gymtrain.Utils.PreferenceUtils;
import com.mu.gymtrain.Utils.ViewUtils;
import com.mu.gymtrain.Utils.WindowUtils;
import com.mu.gymtrain.Widget.Tabs.NavigationTabs;
import com.mu.gymtrain.view.DialogUtils;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeActivity extends BaseActivity implements TabHost.OnTabChangeListener, View.OnClickListener {

    NavigationTabs[] tabs;

    private static boolean isExit = false;
    private long oldClickTime;
    private String lastTab = "首页";
    /**
     * Holds the door state saved in preferences, re-read at the start of every status check and
     * compared with the server's current state.
     */
    private String inDoorTag = "-1";
    private boolean flag = true;
    /**
     * Red badge views of the tab indicators, in NavigationTabs.values() order, so index 4 is the
     * fifth tab and at least five tabs must exist.
     */
    private ArrayList<TextView> list;

    @BindView(android.R.id.tabcontent)
    FrameLayout mTabcontent;

    @BindView(android.R.id.tabhost)
    FragmentTabHost mTabHost;

    @BindView(R.id.realtabcontent)
    FrameLayout mRealtabcontent;

    @BindView(R.id.rl_main_root)
    RelativeLayout mRl_root;

    @BindView(R.id.pager_wrapper)
    LinearLayout mPagerWrapper;

    @BindView(R.id.iv_mid)
    ImageView mIv_mid;

    private WindowManager windowManager;
    private WindowManager.LayoutParams params;
    private ImageView textView;
    private int x;
    private int y;


    //二维码区域
    private Dialog dialog;//显示二维码对话框
    private ImageView imgQR;//二维码

    private static final int REFRESH_DOOR_QR = 0X01;//更新二维码的标志
    private static final int QUERY_DOOR_STATE = 0X02;//检查门禁状态
    private ImageView imgDoorState;//门禁成功或者失败后显示的界面对应的图标
    private DialogUtils openSuccessDialog;//打开门禁后的对话框
    private DialogUtils openFailDialog;//打开门禁失败的对话
    private TextView textTitle;

    /**
     * Requested before showing the QR when no gym id is stored yet; the QR is fetched only after
     * both are granted.
     */
    private final PermissionEntity[] locationPermissionArr = {
            new PermissionEntity(Manifest.permission.ACCESS_FINE_LOCATION, "定位权限"),
            new PermissionEntity(Manifest.permission.READ_PHONE_STATE, "获取手机信息权限")};

    @Override
    public void initView() {
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        configBuglyAndJPush();
        initDoorDialog();
        // setup must run before initTabs, because FragmentTabHost needs its fragment manager and
        // container before tabs are added.
        mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        mTabHost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);//去除分隔线
        initTabs();
        // Runs after initTabs because its callback writes into the badge list that initTabs fills.
        isHasFriend();
        initSuccessDialog();
        // Selects the first tab before the listener is set, so the initial selection is not
        // reported to onTabChanged.
        mTabHost.setCurrentTab(0);
        mTabHost.setOnTabChangedListener(this);
    }

    @Override
    public void initData() {
        // Checks for an app upgrade, then fetches the door state once so the middle icon matches
        // the server without opening the QR dialog.
        Beta.checkUpgrade(false, true);
        getDoorStatus();
    }

    private void configBuglyAndJPush() {
        String userid = getStringFromSP("phone");
        // Phones shorter than five characters fall back to a fixed number so that taking the last
        // five characters below cannot go out of range.
        if (TextUtils.isEmpty(userid) || userid.length() < 5) {
            userid = "13000000000";
        }
        // The alias sequence number is the last five characters parsed as an int, e.g.
        // "13812345678" gives 45678; they must be digits or parseInt throws.
        JPushInterface.setAlias(this, Integer.parseInt(userid.substring(userid.length() - 5, userid.length())), userid);//给jpush设置别名
        CrashReport.setUserId(userid);
        CrashReport.putUserData(this, "token", getToken());
    }

    /**
     * Drives the QR polling loop: showQR posts both messages after each successful fetch, so
     * REFRESH_DOOR_QR keeps the loop running until the dialog's dismiss listener removes it.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REFRESH_DOOR_QR://监测已经超过20秒没有显示二维码
                    showQR();
                    break;
                case QUERY_DOOR_STATE://监测门禁的状态
                    getDoorStatus();
                    break;
            }
        }
    };

    /**
     * One success layout serves both entry and exit; getDoorStatus sets its title and icon before
     * each show, and all clicks in both dialogs go to onClick.
     */
    private void initSuccessDialog() {
        View successView = LayoutInflater.from(this).inflate(R.layout.dialog_open_the_door_success_layout, null, false);
        textTitle = successView.findViewById(R.id.textTitle);
        imgDoorState = successView.findViewById(R.id.imgDoorState);
        imgDoorState.setOnClickListener(this);
        successView.findViewById(R.id.tv_sure).setOnClickListener(this);
        openSuccessDialog = new DialogUtils.Builder(this)
                .setContentView(successView)
                .setOutCancelEnable(false)
                .setWindoWidth(330)
                .create();

        View failView = LayoutInflater.from(this).inflate(R.layout.dialog_open_door_fail_layout, null, false);
        failView.findViewById(R.id.iconClose).setOnClickListener(this);
        failView.findViewById(R.id.img).setOnClickListener(this);
        openFailDialog = new DialogUtils.Builder(this)
                .setContentView(failView)
                .setOutCancelEnable(false)
                .setWindoWidth(330)
                .create();

    }

    /**
     * Builds the QR dialog once so showQR can reuse it and check isShowing to tell a first fetch
     * from a periodic refresh.
     */
    private void initDoorDialog() {
        View doorQRView = LayoutInflater.from(this).inflate(R.layout.dialog_door_qr_layout, null);
        imgQR = doorQRView.findViewById(R.id.img);
        doorQRView.findViewById(R.id.imgClose).setOnClickListener(this);
        dialog = new Dialog(this, R.style.progress_dialog);
        dialog.setContentView(doorQRView);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog is 80 percent of the window width, e.g. 864 pixels on a 1080-pixel-wide
        // window.
        lp.width = (int) (WindowUtils.getWIndowWidth(this) * 0.8);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        dialog.setCancelable(true);//是否可按返回键取消
        // Closing the dialog in any way restores screen brightness and stops the 20-second
        // refresh; a status check already queued may still run once.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                DisplayUtil.cancelScreenMaxBrightness(HomeActivity.this);
                mHandler.removeMessages(REFRESH_DOOR_QR);
            }
        });
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_home;
    }

    /**
     * The tab tag is the tab's display name, and the content factory returns an empty view because
     * FragmentTabHost shows the tab's fragment class instead.
     */
    public void initTabs() {
        list = new ArrayList<>();
        tabs = NavigationTabs.values();//把在NavigationTabs中的tab先拿出来，
        for (NavigationTabs tab : tabs) {//遍历出来
            TabHost.TabSpec tabSpec = null;
            tabSpec = mTabHost.newTabSpec(getString(tab.getNameRes()));
            View indicatorView = LayoutInflater.from(getApplicationContext()).inflate(
                    R.layout.tab_view_main_indicator, null, false);
            ImageView tabIcon = (ImageView) indicatorView.findViewById(R.id.tab_icon);
            TextView imgRed = (TextView) indicatorView.findViewById(R.id.imgRed);
            // Badges are added in the same order as the tabs, which gives list its index-to-tab
            // mapping.
            list.add(imgRed);
            tabIcon.setImageResource(tab.getIconRes());
            TextView tab_titile = (TextView) indicatorView.findViewById(R.id.tab_titile);
            tab_titile.setText(getString(tab.getNameRes()));
            tabSpec.setIndicator(indicatorView);

            tabSpec.setContent(new TabHost.TabContentFactory() {

                @Override
                public View createTabContent(String arg0) {

                    return new View(HomeActivity.this);
                }
            });
            mTabHost.addTab(tabSpec, tab.getClazz(), null);
        }
    }

    //"6"：隐藏第5个tab的红点；"7"：重新查询是否有新的好友
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String type) {
        // Any other string is ignored.
        if (type.equals("6")) {
            list.get(4).setVisibility(View.GONE);
        } else if (type.equals("7")) {
            isHasFriend();
        }
    }

    //是否有新的好友
    private void isHasFriend() {
        // Reads the token from PreferenceUtils rather than getToken; errors are ignored and the
        // badge is left as it was.
        String token = PreferenceUtils.getInstance().getString("login_token", "");
        Observable<BaseModel<Integer>> observable = HttpHelper.getInstance().getRetrofitService(this).isHasFriend(token);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseModel<Integer>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(BaseModel<Integer> integerBaseModel) {
                        // A count of zero leaves the badge untouched, so it is hidden only by the
                        // "6" event.
                        if (integerBaseModel.getData() > 0) {
                            list.get(4).setText(integerBaseModel.getData() + "");
                            list.get(4).setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed to exit() and never reaches super.onKeyDown, so default back
        // handling does not start.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    // 再按一次退出程序
    private void exit() {
        long newClickTime = System.currentTimeMillis();
        // First press, or a press more than 2000 ms after the last one, only records the time and
        // shows the hint; e.g. presses at 10000 and 11500 ms differ by 1500, so the second one
        // quits, and a gap of exactly 2000 ms quits too.
        if ((newClickTime - oldClickTime) > 2000) {
            oldClickTime = newClickTime;
            MessageUtils.alertMessageCENTER("再按一次退出程序");
        } else {
            HomeActivity.this.finish();
            System.exit(0);
        }
    }

    @OnClick(R.id.iv_mid)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_mid) {
            // With no gym id stored, the permissions must be granted before the QR is fetched;
            // otherwise it is fetched at once.
            if (TextUtils.isEmpty(getGymIdFromSP())) {
                PermissionUtils.requestPermission(this, locationPermissionArr, new PermissionFragment.IPermissionListener() {
                    @Override
                    public void granted() {
                        showQR();
                    }
                });
            } else {
                showQR();
            }
        }
    }

    private void showQR() {
        // The loading indicator is shown only on the first fetch, so 20-second refreshes of an
        // open dialog do not flash it.
        if (!dialog.isShowing()) {
            ViewUtils.showLoading(this, "加载中...");
        }
        String url = IpConfig.SERVER + "index.php/";
        Observable<BaseStringModel> observable = HttpHelper.getInstance().getRetrofitService(this, url).
                getIndoorCode(new CreatMap.Builder().addParams("gym_id", getGymIdFromSP()).build().getParam());
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BaseStringModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewUtils.hideLoading();
                    }

                    @Override
                    public void onNext(BaseStringModel gymBeans) {
                        ViewUtils.hideLoading();
                        // mHandler is null once onDestroy has run, so a response arriving after
                        // that does nothing.
                        if (mHandler == null) {
                            return;
                        }
                        if (gymBeans.getCode() == IpConfig.RESPONSE_SUCCESS) {
                            //获取二维码的原始的字符串修改亮度显示二维码
                            DisplayUtil.setScreenMaxBrightness(HomeActivity.this);
                            GlideUtils.withReplaceNoHolder(gymBeans.getData(), imgQR, HomeActivity.this);
                            dialog.show();
                            // Both timers start only after a successful fetch; each refresh calls
                            // showQR again and re-posts both, which keeps the loop going.
                            mHandler.sendEmptyMessageDelayed(REFRESH_DOOR_QR, 20000L);
                            mHandler.sendEmptyMessageDelayed(QUERY_DOOR_STATE, 6000L);
                        } else {
                            MessageUtils.alertMessageBottom(gymBeans.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends no parameters besides those CreatMap adds; ResponseFunc unwraps the response into a
     * DoorStatusBean, and errors are ignored.
     */
    public void getDoorStatus() {
        HttpHelper.getInstance().getRetrofitService(this)
                .getDoorStatus(new CreatMap.Builder().build().getParam())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(new ResponseFunc<DoorStatusBean>())
                .subscribe(new Subscriber<DoorStatusBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(DoorStatusBean doorStatusBean) {
                        inDoorTag = getStringFromSP("doorstatus");
                        // Example: stored "1" and server "2" closes the QR dialog, shows the
                        // exit-success result and saves "2"; stored "2" with server "2" only saves
                        // and sets the gray icon. States other than "1" and "2" change nothing.
                        if (doorStatusBean.getState_current().equals("2")) {
                            if (inDoorTag.equals("1")) {
                                dialog.dismiss();
                                textTitle.setText("出门成功");
                                imgDoorState.setBackgroundResource(R.drawable.icon_out_door_fail);
                                openSuccessDialog.show();
                            }
                            // Saved even without a change, so the next check compares against the
                            // latest server state.
                            saveStringToSP("doorstatus", "2");
                            mIv_mid.setImageResource(R.mipmap.ic_tab_mid_gray);
                        } else if (doorStatusBean.getState_current().equals("1")) {
                            if (inDoorTag.equals("2")) {
                                dialog.dismiss();
                                textTitle.setText("进门成功");
                                imgDoorState.setBackgroundResource(R.drawable.icon_in_door_fail);
                                openSuccessDialog.show();
                            }
                            saveStringToSP("doorstatus", "1");
                            mIv_mid.setImageResource(R.mipmap.ic_tab_mid);
                        }
                    }
                });
    }

    @Override
    public void onTabChanged(String tabId) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing both messages and clearing mHandler stops the polling loop and makes late QR
        // responses return early.
        EventBus.getDefault().unregister(this);
        mHandler.removeMessages(REFRESH_DOOR_QR);
        mHandler.removeMessages(QUERY_DOOR_STATE);
        mHandler = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgDoorState:
                startActivity(new Intent(this, HelperFromDoorActivity.class));
                break;
            case R.id.imgClose:
                dialog.dismiss();
                break;
            case R.id.iconClose:
                openFailDialog.dismiss();
                break;
            case R.id.tv_sure:
                openSuccessDialog.dismiss();
                break;
            // Closes the failure dialog and opens the same help screen as the success dialog's
            // icon.
            case R.id.img:
                openFailDialog.dismiss();
                startActivity(new Intent(this, HelperFromDoorActivity.class));
                break;
        }
    }
}
