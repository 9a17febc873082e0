/*
 * Runs the account top-up screen. It gets a location fix from the Baidu location client, asks the
 * server for gyms near that point and shows them as tabs of an indicator view pager, with the gym
 * saved as current moved to the front. Each tab's page loads its own price list and peak and
 * off-peak hours. The user picks Alipay (0) or WeChat (1) in mChargeWay, enters an amount, and the
 * server builds the order that the chosen payment SDK is launched with. The outcome arrives either
 * from the Alipay result or as an EventBus string, and both paths reuse the dialog views that
 * initDialog creates once payment starts.
 */
package com.mu.gymtrain.Activity.MainPackage;

import com.mu.gymtrain.Utils.IpConfig;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.mu.gymtrain.Activity.WebViewActivity;
import com.mu.gymtrain.Adapter.PriceAdapter;
import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Bean.AroundGymBean;
import com.mu.gymtrain.Bean.ChargeAliPayBean;
import com.mu.gymtrain.Bean.ChargeNewBean;
import com.mu.gymtrain.Bean.WXPayBean;
import com.mu.gymtrain.Http.CreatMap;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.Http.ResponseFunc;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.DisplayUtil;
import com.mu.gymtrain.Utils.LogUtil;
import com.mu.gymtrain.Utils.MessageUtils;
import com.mu.gymtrain.Utils.PayResult;
import com.mu.gymtrain.Utils.PreferenceUtils;
import com.mu.gymtrain.Utils.ToastUtils;
import com.mu.gymtrain.Utils.ViewUtils;
import com.mu.gymtrain.Widget.LinearLayoutForScrollView;
import com.mu.gymtrain.view.DialogUtils;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChargeActivity extends BaseActivity {
    private static final int SDK_PAY_FLAG = 1;
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_middle)
    TextView titleMiddle;
    @BindView(R.id.et_chargemoney)
    TextView etChargeMoney;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.tv_charge_now)
    TextView tvChargeNow;
    @BindView(R.id.tv_chargeexplain)
    TextView tvExplain;
    PriceAdapter mAdapter;
    List<ChargeNewBean.DataBean.PriceBean> mList = new ArrayList<>();
    /**
     * 0 selects Alipay and 1 selects WeChat; changeChargeWay keeps this value and the two
     * selection icons in step.
     */
    private int mChargeWay = 0; // 默认支付宝
    private ImageView imgBg;
    private TextView tvSuccess;
    private DialogUtils mDialog;
    private IndicatorViewPager indicatorViewPager;
    private String gymids;
    /**
     * Starting coordinates; the first location fix overwrites both before requestGym reads them.
     */
    private double lat = 39.765940;
    private double lon = 116.204987;
    private LocationClient locationClient;
    List<AroundGymBean> gymsList = new ArrayList<>();

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initView() {
        gymids="";
        // Registration lets onEvent receive payment result strings on the main thread; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        titleMiddle.setText(PreferenceUtils.getInstance().getString("currentgym", ""));
        // The location request is asynchronous, so initTab runs right after and has created
        // indicatorViewPager well before requestGym's result uses it.
        getLocation();
        initTab();

    }

    /**
     * 获取位置
     */
    private void getLocation() {
        //定位初始化
        locationClient = new LocationClient(this);
        //设置定位的相关配置
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // GPS is enabled and high-accuracy mode chosen, letting the client combine GPS and network
        // sources.
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        locationClient.setLocOption(option);
        //注册监听函数
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                //获取维度信息
                if (location == null) {
                    // A null location only shows a toast and keeps the client running, so no gym
                    // list is requested until a later fix arrives.
                    ToastUtils.show(ChargeActivity.this, "无法获取位置信息");
                } else {
                    lat = location.getLatitude();
                    lon = location.getLongitude();
                    // The client is stopped after the first fix, so the nearby-gym request is made
                    // once per screen.
                    locationClient.stop();
                    requestGym();
                }
            }
        });

        locationClient.start();
    }

    private void initDialog() {
        // Inflated with no parent, so the dialog supplies the container; the image and text views
        // kept below are reused by onEvent and alipayResult.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_pay_success_layout, null, false);
        mDialog = new DialogUtils.Builder(this)
                .setGravity(Gravity.CENTER)
                .setOutCancelEnable(false)
                .setContentView(view)
                .create();
        // The close icon's click goes to this activity's onClick, which dismisses the dialog.
        view.findViewById(R.id.imgCloseDialog).setOnClickListener(this);
        view.findViewById(R.id.tvHint).setVisibility(View.INVISIBLE);
        imgBg = (ImageView) view.findViewById(R.id.imgBg);
        tvSuccess = (TextView) view.findViewById(R.id.tvSuccess);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String p) {
        // "0" shows success, "-1" failure and "-2" cancellation; any other string leaves the
        // dialog hidden.
        switch (p) {
            case "0":
                imgBg.setBackgroundResource(R.drawable.icon_success);
                tvSuccess.setText(getString(R.string.pay_success));
                mDialog.show();
                break;
            case "-1":
                imgBg.setBackgroundResource(R.drawable.zx_tx);
                tvSuccess.setText(getString(R.string.pay_fail));
                mDialog.show();
                break;
            case "-2":
                imgBg.setBackgroundResource(R.drawable.zx_tx);
                tvSuccess.setText(getString(R.string.pay_cancel));
                mDialog.show();
                break;
        }
    }


    private void requestGym() {
        ViewUtils.showLoading(this, "加载中...");
        // Coordinates are sent as decimal strings built by concatenation, e.g. 116.204987 becomes
        // "116.204987".
        HttpHelper.getInstance().getRetrofitService(ChargeActivity.this)
                .getAroundGYM(new CreatMap.Builder()
                        .addParams("longitude", lon + "")
                        .addParams("latitude", lat + "")
                        .build().getParam())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(new ResponseFunc<List<AroundGymBean>>())
                .subscribe(new Subscriber<List<AroundGymBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the loading indicator is hidden and the error only logged, so
                        // the tab bar stays empty.
                        ViewUtils.hideLoading();
                        LogUtil.i(e.getMessage());
                    }

                    @Override
                    public void onNext(List<AroundGymBean> listBeans) {
                        ViewUtils.hideLoading();
                        // A null or empty list leaves the existing tabs and pager untouched.
                        if (listBeans != null && listBeans.size() > 0) {
                            gymsList.clear();
                            //获取sp中之前点击的健身房id
                            String currentgymid = PreferenceUtils.getInstance().getString("currentgymid", "");
                            for (int i = 0; i < listBeans.size(); i++) {
                                // The gym whose id matches the saved current id is inserted at
                                // index 0 and becomes the first tab; the others keep server order.
                                // Example: server order A, B, C with B saved gives B, A, C. If the
                                // saved id is empty or unmatched, the order is unchanged.
                                if (currentgymid.equals(listBeans.get(i).getGym_id())) {
                                    gymsList.add(0, listBeans.get(i));
                                } else {
                                    gymsList.add(listBeans.get(i));
                                }
                            }
                            // A new adapter is set each time, so tabs and pages are rebuilt from
                            // gymsList.
                            indicatorViewPager.setAdapter(new EquipViewPagerAdpter());
                        }

                    }
                });

    }

    /**
     * 设置tab
     */
    private void initTab() {
        ScrollIndicatorView scrollIndicatorView = (ScrollIndicatorView) findViewById(R.id.timeIndicator);
        // Tab text is 15.6 and red when selected, 12 and black otherwise, interpolated during
        // swipes.
        scrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setSize(15.6f, 12.0f).setColor(Color.RED, Color.BLACK));
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, viewPager);
        // Keeps up to two pages on each side of the current one alive.
        indicatorViewPager.setPageOffscreenLimit(2);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_charge;
    }

    @Override
    public void initData() {

    }


    /**
     * view
     *
     * @param view
     */
    @OnClick({R.id.tv_chargeexplain, R.id.iv_alipay, R.id.iv_wx, R.id.tv_charge_now, R.id.title_left, R.id.title2, R.id.title3})
    public void onViewClicked(View view) {
        // The text titles title2 and title3 select the same methods as the Alipay and WeChat
        // icons.
        switch (view.getId()) {
            case R.id.iv_alipay:
            case R.id.title2:
                changeChargeWay(0);
                break;
            case R.id.iv_wx:
            case R.id.title3:
                changeChargeWay(1);
                break;
            case R.id.title_left:
                finish();
                break;
            case R.id.tv_chargeexplain:
                // Opens a web page with the server's top-up instructions, titled with the
                // charge_explain string.
                startActivity(new Intent(this, WebViewActivity.class).
                        putExtra("url", IpConfig.SERVER + "index.php/app/bulletin/get_recharge_instruction").
                        putExtra("intent_common", getString(R.string.charge_explain)));
                break;
            case R.id.tv_charge_now:
                // Only emptiness is checked; the amount text is sent to the server exactly as
                // entered.
                if (TextUtils.isEmpty(etChargeMoney.getText().toString())) {
                    MessageUtils.alertMessageCENTER(getString(R.string.pay_money));
                    return;
                }
                if (mChargeWay == 0) chargeAli();
                else chargeWx();
                // The result callbacks are delivered on the main thread, which is busy in this
                // click handler, so the dialog always exists before any payment result can reach
                // it.
                initDialog();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own click targets first; this override only adds the dialog
        // close icon.
        super.onClick(v);
        if (v.getId() == R.id.imgCloseDialog) {
            mDialog.dismiss();
        }
    }

    private void changeChargeWay(int way) {
        mChargeWay = way;
        // Only the icon matching the chosen way shows as selected; any value other than 0 or 1
        // marks both unselected.
        ivAlipay.setImageResource(way == 0 ? R.mipmap.ic_charge_select : R.mipmap.ic_charge_unselect);
        ivWx.setImageResource(way == 1 ? R.mipmap.ic_charge_select : R.mipmap.ic_charge_unselect);
    }

    /**
     * 支付宝充值
     */
    public void chargeAli() {
        ViewUtils.showLoading(this, "加载中...");
        // Uses the server base plus "index.php/" as the endpoint root, unlike the gym and price
        // requests.
        HttpHelper.getInstance().getRetrofitService(this, IpConfig.SERVER + "index.php/")
                .getAliPay(new CreatMap.Builder()
                        .addParams("money", etChargeMoney.getText().toString())
                        .build().getParam())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ChargeAliPayBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewUtils.hideLoading();
                    }

                    @Override
                    public void onNext(ChargeAliPayBean chargeAliPayBean) {
                        ViewUtils.hideLoading();
                        // Without ResponseFunc the code is checked here; any other code just hides
                        // the loading indicator with no message.
                        if (chargeAliPayBean.getCode() == IpConfig.RESPONSE_SUCCESS) {
                            // The response data is the signed order string handed to the Alipay
                            // SDK unchanged.
                            payByAli(chargeAliPayBean.getData());
                        }
                    }
                });
    }

    public void chargeWx() {
        ViewUtils.showLoading(this, "加载中...");
        HttpHelper.getInstance().getRetrofitService(ChargeActivity.this, IpConfig.SERVER + "index.php/")
                .getWXPay(new CreatMap.Builder()
                        .addParams("money", etChargeMoney.getText().toString())
                        .build().getParam())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(new ResponseFunc<WXPayBean>())
                .subscribe(new Subscriber<WXPayBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewUtils.hideLoading();
                    }

                    @Override
                    public void onNext(WXPayBean wxPayBean) {
                        ViewUtils.hideLoading();
                        payByWx(wxPayBean);
                    }

                });
    }

    /**
     * Holds the WeChat API instance from the most recent payByWx call.
     */
    IWXAPI api;

    private void payByWx(WXPayBean wxPay) {
        try {
            PayReq req = new PayReq();
            // The API is created and registered with the app id returned by the server, so the
            // request is sent under that id.
            api = WXAPIFactory.createWXAPI(getApplicationContext(), wxPay.getAppid());
            api.registerApp(wxPay.getAppid());
            req.appId = wxPay.getAppid();
            req.partnerId = wxPay.getMch_id();
            req.prepayId = wxPay.getPrepay_id();
            req.nonceStr = wxPay.getNonce_str();
            // The timestamp is converted to the string form PayReq requires.
            req.timeStamp = wxPay.getTimes() + "";
            // The WeChat open SDK expects this fixed package value for app payments.
            req.packageValue = "Sign=WXPay";
            req.sign = wxPay.getSign();
            // sendReq only hands the request to WeChat; the payment outcome is not returned here.
            api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void payByAli(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ChargeActivity.this);
                // PayTask.pay blocks until the Alipay flow ends, which is why it runs on the
                // separate thread started below; true asks the SDK to show its own loading UI.
                final String result = alipay.pay(orderInfo, true);
                // alipayResult changes views, so it is posted back to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        alipayResult(result);
                    }
                });

            }
        };

        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void alipayResult(String result) {
        // PayResult parses the raw SDK result string and exposes its status field.
        PayResult payResult = new PayResult(result);
        String resultStatus = payResult.getResultStatus();
        LogUtil.i(result);
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            imgBg.setBackgroundResource(R.drawable.icon_success);
            tvSuccess.setText(getString(R.string.pay_success));
        } else {
            // Any other status, including a user cancel, is shown as a failure.
            imgBg.setBackgroundResource(R.drawable.zx_tx);
            tvSuccess.setText(getString(R.string.pay_fail));
        }
        // The dialog was built by initDialog when the payment was started, before this result
        // could arrive.
        mDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops the client in case no location fix ever arrived to stop it.
        locationClient.stop();
    }

    /**
     * Supplies one tab and one price page per entry in gymsList, in list order.
     */
    public class EquipViewPagerAdpter extends IndicatorViewPager.IndicatorViewPagerAdapter {

        @Override
        public int getCount() {
            return gymsList == null ? 0 : gymsList.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // A new tab view is inflated on every call, so convertView is not reused.
            convertView = getLayoutInflater().inflate(R.layout.tab_top, container, false);//此处为获得布局文件的方式，适用于ShizhefeiViewPager。
            TextView textView = (TextView) convertView;
            textView.setText("丨  " + gymsList.get(position).getGym_name());
            // Width is the measured text width times 1.3 plus 8dp. Example: text 100px wide at
            // density 2 gives 130 + 16 = 146px.
            textView.setWidth((int) (getTextWidth(textView) * 1.3f) + DisplayUtil.dipToPix(getApplicationContext(), 8));
            return convertView;
        }

        /**
         * 计算TextView的宽度
         *
         * @param tv
         * @return
         */
        private int getTextWidth(TextView tv) {
            if (tv == null) return 0;
            Rect bounds = new Rect();
            String text = tv.getText().toString();
            Paint paint = tv.getPaint();
            paint.getTextBounds(text, 0, text.length(), bounds);
            // left plus width equals the right edge of the text bounds, so any leading offset is
            // counted.
            return bounds.left + bounds.width();
        }

        @Override
        public View getViewForPage(int position, View convertView, ViewGroup container) {

            // Every page is inflated fresh and fills itself through its own price request.
            convertView = LayoutInflater.from(ChargeActivity.this).inflate(R.layout.activity_charge_bottom, null);

            RecyclerView recyprice = (RecyclerView) convertView.findViewById(R.id.recyprice);
            LinearLayout llHeight = (LinearLayout) convertView.findViewById(R.id.llHeight);
            LinearLayout llLow = (LinearLayout) convertView.findViewById(R.id.llLow);
            recyprice.setLayoutManager(new LinearLayoutForScrollView(ChargeActivity.this));
            recyprice.setHasFixedSize(true);
            // Nested scrolling is off and the custom layout manager is used so the price list sits
            // inside the page's scrolling layout.
            recyprice.setNestedScrollingEnabled(false);

            String gymId = gymsList.get(position).getGym_id();

            // Each page gets its own adapter, separate from the activity's mAdapter field.
            PriceAdapter mAdapter = new PriceAdapter();
            recyprice.setAdapter(mAdapter);

            //设置每个viewpager对应的价格
            getPrice(mAdapter, llHeight, llLow, gymId);

            return convertView;
        }

        @Override
        public int getItemPosition(Object object) {
            // 返回POSITION_UNCHANGED，表示页面保持不变
            return PagerAdapter.POSITION_UNCHANGED;
        }
    }

    /**
     * 获取健身房对应的价格及高峰、低峰时段
     *
     * @param mAdapter
     * @param mHeight
     * @param mLow
     * @param gymids
     */
    private void getPrice(final PriceAdapter mAdapter, final LinearLayout mHeight, final LinearLayout mLow, String gymids) {
        // Sends a single gym id under gym_ids; only the first entry of the response data is used.
        ViewUtils.showLoading(this, "加载中...");
        HttpHelper.getInstance().getRetrofitService(ChargeActivity.this)
                .getPriceList(new CreatMap.Builder()
                        .addParams("gym_ids", gymids)
                        .build().getParam())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ChargeNewBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        MessageUtils.alertMessage(e.getMessage(), Gravity.CENTER);
                        LogUtil.i(e.getMessage());
                        ViewUtils.hideLoading();
                    }

                    @Override
                    public void onNext(ChargeNewBean chargeNewBean) {
                        ViewUtils.hideLoading();
                        // Replaces the adapter's rows with the first data entry's price list.
                        List<ChargeNewBean.DataBean.PriceBean> datalist = chargeNewBean.getData().get(0).getPrice();
                        mAdapter.setNewData(datalist);
                        //设置时间段条目
                        List<ChargeNewBean.DataBean.TimeBean> list2 = chargeNewBean.getData().get(0).getTime();
                        for (ChargeNewBean.DataBean.TimeBean item : list2) {
                            TextView texttime = new TextView(ChargeActivity.this);
                            String endTime = item.getEnd_time();
                            // 23:59:59 is shown as 24:00 so a range reaching midnight reads as a
                            // full hour.
                            if (endTime.equals("23:59:59")) {
                                endTime = "24:00:00";
                            }
                            // Keeps only HH:MM. Example: 22:00:00 to 23:59:59 displays as "22:00 -
                            // 24:00".
                            texttime.setText(item.getStart_time().substring(0, 5) + " - " + endTime.substring(0, 5));
                            texttime.setTextColor(Color.BLACK);
                            texttime.setTextSize(14);
                            //区分高峰和低峰
                            if (item.getTime_type().equals("高峰") && !item.getWeekday().equals("星期六,星期日")) {
                                mHeight.addView(texttime);
                            } else if (item.getTime_type().equals("低峰") && !item.getWeekday().equals("星期六,星期日")) {
                                mLow.addView(texttime);
                            }
                        }
                        // Every page gets the all-day weekend off-peak line appended after the
                        // weekday off-peak rows.
                        TextView statuTimeSatSun = new TextView(ChargeActivity.this);
                        statuTimeSatSun.setText("周末全天低峰");
                        statuTimeSatSun.setTextColor(Color.BLACK);
                        statuTimeSatSun.setTextSize(14);
                        mLow.addView(statuTimeSatSun);

                        // Refreshes the list after setNewData has replaced its rows.
                        mAdapter.notifyDataSetChanged();


                    }

                });
    }
}
