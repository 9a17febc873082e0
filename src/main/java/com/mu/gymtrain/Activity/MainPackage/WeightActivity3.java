/*
 * Shows the user's body-composition data and records new weight readings from a Bluetooth scale.
 * Each time the activity starts, it requests the user profile, the standard ranges for weight,
 * body fat and moisture, and the newest 12 weight records. The range replies and the record
 * replies both call setStandard, because the two can arrive in either order. The measure button
 * requires a loaded height, age and name; it opens a result dialog, scans for a scale, connects,
 * and subscribes to notifications. Each new reading is decoded in parseData, which fills the
 * dialog and restarts a 10-second countdown; saving posts the values and reloads the records.
 */
package com.mu.gymtrain.Activity.MainPackage;

import android.app.Dialog;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.constraint.Group;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.mu.gymtrain.Activity.PersonPackage.PersonalInfoActivity;
import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Base.BaseModel;
import com.mu.gymtrain.Bean.UserInfoBean;
import com.mu.gymtrain.Bean.WeightBean;
import com.mu.gymtrain.Bean.WeightStandardBean;
import com.mu.gymtrain.Dialog.DialogUtils;
import com.mu.gymtrain.Dialog.WeightDialogHolder;
import com.mu.gymtrain.Http.CreatMap;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.Http.ResponseFunc;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.LogUtil;
import com.mu.gymtrain.Utils.PreferenceUtils;
import com.mu.gymtrain.Utils.ToastUtil;
import com.mu.gymtrain.Utils.ToastUtils;
import com.mu.gymtrain.Utils.ViewUtils;
import com.mu.gymtrain.Utils.WindowUtils;
import com.mu.gymtrain.Widget.WeightStandardView;
import com.mu.gymtrain.service.UartService;

import im.dacer.androidcharts.LineView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @Description 体质数据
 */
public class WeightActivity3 extends BaseActivity {


    private static final int PERMISSION_REQUEST_COARSE_LOCATION = 1;
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_middle)
    TextView titleMiddle;
    @BindView(R.id.title_righttext)
    TextView titleRight;

    @BindView(R.id.activity_weight)
    TextView tv_weight;

    @BindView(R.id.weight_shuifen_contrast)
    TextView tv_shuifen;

    @BindView(R.id.weight_tizhi_contrast)
    TextView tv_tizhi;

    @BindView(R.id.activity_weight_date)
    TextView tv_date;

    @BindView(R.id.activity_weight_contrast)
    TextView xiangdui_weight;

    @BindView(R.id.weight_number)
    TextView weight_number;

    @BindView(R.id.activity_weight_standard)
    TextView weight_standard;

    @BindView(R.id.weight_ly)
    WeightStandardView weight_ly;

    @BindView(R.id.tizhil_ly)
    WeightStandardView tizhil_ly;

    @BindView(R.id.shuifen_ly)
    WeightStandardView shuifen_ly;

    @BindView(R.id.line_weight_view)
    LineView lineWeightView;

    @BindView(R.id.line_tizhi_view)
    LineView lineTizhiView;

    @BindView(R.id.line_shuifen_view)
    LineView lineShuifenView;
    /**
     * Prompt shown when the profile lacks height, age or name; its input button leads to
     * PersonalInfoActivity.
     */
    private Dialog mNoInfoDialog;

    int randomint = 30;

    UartService mService = null;

    private CountDownTimer downTimer;
    private Group group, groupStart;

    private TextView tving,title3;
    private TextView tvTime;

    private String str = "";

    /**
     * weight, bodyfat and moisture hold the newest server record and feed setStandard;
     * currentWeight is the baseline for the change text in the dialog; dataWeight is the last
     * reading shown, reset to 0 for each new measurement.
     */
    private double weight, bodyfat, moisture, currentWeight, dataWeight;

    private double height;
    private int age;
    private String userName;

    private String mac;

    private int count;
    private boolean isSendData;

    /**
     * True once a reading has been shown as final; the save button posts data only while this is
     * true and datas[0] is nonzero.
     */
    private boolean isLast = false;
    private Dialog mDialog;
    /**
     * Decoded scale values: index 0 is the weight, and indexes 1 and 2 are posted as resistance1
     * and resistance2.
     */
    private double[] datas = new double[5];

    private boolean is_getuserinfo = false;
    private List<WeightStandardBean.Mode> weights = new ArrayList<>();
    private List<WeightStandardBean.Mode> bodyfats = new ArrayList<>();
    private List<WeightStandardBean.Mode> moistures = new ArrayList<>();

    WeightDialogHolder mWeightDialog;

    private void setDatas(double[] datas) {
        if (mWeightDialog != null) {
            mWeightDialog.tvWeight.setText(datas[0] + "");
        }
    }

    /**
     * Decodes one notification packet into datas and, on the UI thread, switches the measurement
     * dialog between its in-progress and result layouts.
     */
    private void parseData(byte[] data, boolean isend) {

        isLast = isend;
        // Each value is a 16-bit little-endian pair in tenths; for example, bytes 11 and 12 of 44
        // and 2 give 44 + 2·256 = 556, which is 55.6.
        datas[0] = (float) ((data[11] & 0xff) + ((data[12] & 0xff) << 8)) / 10;
        datas[1] = ((data[9] & 0xff) + ((data[10] & 0xff) << 8)) / 10.0;
        datas[2] = ((data[13] & 0xff) + ((data[14] & 0xff) << 8)) / 10.0;

        // Rounding to one decimal place matches the rounding in onCharacteristicChanged, so the
        // duplicate check there compares like with like.
        datas[0] = new BigDecimal(datas[0]).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        datas[1] = new BigDecimal(datas[1]).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        datas[2] = new BigDecimal(datas[2]).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();

        // The BLE callback does not run on the main thread, so the view changes are posted to it;
        // the dialog views used here exist only after showDialog has run.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (!isLast) {
                    groupStart.setVisibility(View.GONE);
                    tving.setVisibility(View.VISIBLE);
                    title3.setVisibility(View.VISIBLE);
                }else {
                    // Final reading: the result group replaces the progress views, and the value
                    // is stored in dataWeight so that repeated identical packets are skipped.
                    group.setVisibility(View.VISIBLE);
                    title3.setVisibility(View.VISIBLE);
                    groupStart.setVisibility(View.GONE);
                    tving.setVisibility(View.GONE);
                    dataWeight = datas[0];
                    tvWeight.setText(datas[0]+"");
                    // Cancelling before starting restarts the countdown from 10 s, so each new
                    // distinct reading gives the user a fresh 10 s before the dialog closes
                    // itself.
                    downTimer.cancel();
                    downTimer.start();
                    // Compares the reading with the newest saved record using two decimals; for
                    // example, a baseline of 60.0 and a reading of 58.5 show a change of minus
                    // 1.50 kilograms.
                    if (currentWeight > datas[0]) {
                        double cha = currentWeight - datas[0];
                        DecimalFormat df = new DecimalFormat("0.00");//格式化小数，不足的补0
                        String weightStr = df.format(cha);//返回的是String类型的
                        tvWeightChange.setText("您的体重-"+weightStr+"公斤");
                    } else if (datas[0] > currentWeight) {
                        double cha = datas[0] - currentWeight;
                        DecimalFormat df = new DecimalFormat("0.00");//格式化小数，不足的补0
                        String weightStr = df.format(cha);//返回的是String类型的
                        tvWeightChange.setText("您的体重+"+weightStr+"公斤");
                    } else if (datas[0] == currentWeight) {
                        tvWeightChange.setText("您的体重无变化");
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // Ten one-second ticks update the countdown label; when it finishes, the dialog is
        // dismissed only if the result group is showing, so a measurement still in progress stays
        // open.
        downTimer = new CountDownTimer(10 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvTime.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                if (mDialog != null && group.getVisibility() == View.VISIBLE) {
                    mDialog.dismiss();
                }
            }
        };
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so returning from PersonalInfoActivity or from the history screen
        // reloads the profile, the standards and the records.
        getUserInfo();
        getWeightStandard();
        getWeight();
    }

    /**
     * 获取体重标准
     */
    private void getWeightStandard() {
        HttpHelper.getInstance().getRetrofitService(this)
                .getUserWeightStandard(new CreatMap.Builder()
                        .build()
                        .getParam()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ResponseFunc<WeightStandardBean>())
                .subscribe(new Subscriber<WeightStandardBean>() {
                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShort(WeightActivity3.this, "获取标准数据失败！");
                    }

                    @Override
                    public void onNext(WeightStandardBean weightStandardBean) {
                        parseWeightStandard(weightStandardBean);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * A null list in the reply keeps the previous list, so the bars and positions are never built
     * from null.
     */
    private void parseWeightStandard(WeightStandardBean bean) {

        if (bean.weight != null) {
            weights = bean.weight;
        }
        if (bean.bodyfat != null) {
            bodyfats = bean.bodyfat;
        }
        if (bean.moisture != null) {
            moistures = bean.moisture;
        }

        weight_ly.initView(weights);
        tizhil_ly.initView(bodyfats);
        shuifen_ly.initView(moistures);

        // The displayed standard weight is the midpoint of the range named "标准"; for example, a
        // minimum of 50 and a maximum of 70 give 60.0kg.
        for (WeightStandardBean.Mode mode : weights) {
            if ("标准".equals(mode.display_name)) {
                weight_standard.setText(new BigDecimal((mode.value_max + mode.value_min) / 2)
                        .setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "kg");
            }
        }

        // The records may already have arrived, so the markers are placed again now that the
        // ranges are known.
        setStandard();
    }

    private void getUserInfo() {

        ViewUtils.showLoading(this, "加载中...");
        HttpHelper.getInstance().getRetrofitService(this)
                .getUserInfo(new CreatMap.Builder()
                        .build()
                        .getParam()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ResponseFunc<UserInfoBean>())
                .subscribe(new Subscriber<UserInfoBean>() {
                    @Override
                    public void onError(Throwable e) {
                        ViewUtils.hideLoading();
                        ToastUtil.showShort(WeightActivity3.this, "获取个人信息失败！");
                    }

                    @Override
                    public void onNext(UserInfoBean bean) {
                        // height, age and userName gate the measure button; if this request fails,
                        // they stay at 0 or null and the user gets the missing-info prompt.
                        ViewUtils.hideLoading();
                        is_getuserinfo = true;
                        height = bean.getHeight();
                        age = bean.getAge();
                        userName = bean.getUser_name();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    public void initView() {

        titleMiddle.setText("体质数据");
        titleRight.setText("历史数据");

        // 设置扫描配置
        BleScanRuleConfig config = new BleScanRuleConfig.Builder()
                .setDeviceName(true, "Chipsea")
                .setScanTimeOut(10000)
                .build();
        // This 10-second rule is replaced by a 15-second rule in openBlue before every scan that
        // runs.
        BleManager.getInstance().initScanRule(config);
    }

    @Override
    public void onClick(View v) {

        // The remove and close buttons both stop the countdown and discard the reading without
        // saving it.
        switch (v.getId()) {
            case R.id.tvRemove:
            case R.id.imgClose:

                if (downTimer != null) {
                    downTimer.cancel();
                }
                mDialog.dismiss();
                break;

            case R.id.tvSave:

                if (downTimer != null) {
                    downTimer.cancel();
                }

                // Saving needs a final, nonzero reading; otherwise the click only stops the
                // countdown and leaves the dialog open.
                if (isLast && datas[0] != 0) {
                    mDialog.dismiss();
                    subWeight();
                }

                break;

            case R.id.tvInput://输入个人信息

                mNoInfoDialog.dismiss();
                Intent mintent = new Intent(WeightActivity3.this, PersonalInfoActivity.class);
                startActivity(mintent);

                break;

            default:
                break;
        }
    }

    @OnClick({R.id.title_left, R.id.title_righttext, R.id.activity_weight_measure})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.title_left://返回
                finish();
                break;

            case R.id.title_righttext: //历史数据

                Intent intent = new Intent(WeightActivity3.this, WeightHistoricalDatas.class);
                startActivity(intent);
                break;

            case R.id.activity_weight_measure: //体质测量

                // Measuring needs the height, age and user name loaded by getUserInfo; a missing
                // one opens the info prompt instead.
                if (!(height == 0 || age == 0 || TextUtils.isEmpty(userName))) {

                    dataWeight = 0;
                    showDialog();
                    openBlue();
                } else {
                    noInfoDialog();
                }
                break;
        }
    }

    //搜索蓝牙
    private void openBlue() {

        // Scans only when no device has been found yet or the last one is no longer connected;
        // otherwise the existing notification subscription keeps delivering readings.
        if (TextUtils.isEmpty(mac) || !BleManager.getInstance().isConnected(mac)) {

            // 设置扫描配置
            BleScanRuleConfig config = new BleScanRuleConfig.Builder()
                    .setDeviceName(true, "Chipsea")
                    .setScanTimeOut(15000)
                    .build();
            BleManager.getInstance().initScanRule(config);

            BleManager.getInstance().scan(new BleScanCallback() {
                @Override
                public void onScanStarted(boolean success) {
                    LogUtil.i("开始扫描");
                }

                @Override
                public void onScanning(BleDevice bleDevice) {

                    LogUtil.i("onScanning");
                    // The scan filter matches by device name, so the first device reported with a
                    // MAC is taken: the scan stops and a connection starts, and that MAC is kept
                    // for the next check in openBlue.
                    mac = bleDevice.getMac();
                    if (!TextUtils.isEmpty(mac)) {
                        BleManager.getInstance().cancelScan();
                        connectBlue(mac);
                    }

                }

                @Override
                public void onScanFinished(List<BleDevice> scanResultList) {

                    LogUtil.i("扫描的设备数量：" + scanResultList.size());
                }
            });
        }
    }

    //连接设备
    private void connectBlue(String mac) {

        BleManager.getInstance().connect(mac, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                LogUtil.i("开始连接");
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                LogUtil.i("onConnectFail: " + exception.getDescription());
            }

            // Notifications can be subscribed only after the GATT connection is up, so they are
            // enabled here rather than in connectBlue.
            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {

                //启动通知
                notif(bleDevice);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                LogUtil.i("onDisConnected: " + isActiveDisConnected);
                ToastUtils.show(WeightActivity3.this, "蓝牙已断开");
            }
        });
    }

    //打开通知
    public void notif(BleDevice bleDevice) {

        // Subscribes to a fixed service and characteristic pair; each notification on it arrives
        // in onCharacteristicChanged as a raw byte array.
        BleManager.getInstance().notify(
                bleDevice,
                "0000181b-0000-1000-8000-00805f9b34fb",
                "00002a9c-0000-1000-8000-00805f9b34fb",
                new BleNotifyCallback() {

                    @Override
                    public void onNotifySuccess() {
                        LogUtil.i("打开通知操作成功");
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        LogUtil.i("打开通知操作失败 " + exception.getDescription());
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {

                        // Decodes only the weight, in the same way as parseData, to decide whether
                        // the packet is new.
                        float num = (float) ((data[11] & 0xff) + ((data[12] & 0xff) << 8)) / 10;
                        double f2 = new BigDecimal(num).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();

                        // Identical consecutive weights are ignored, which keeps the countdown
                        // from restarting on every repeated packet; dataWeight is 0 at the start
                        // of each measurement, so the first nonzero reading always passes.
                        if (f2 != dataWeight) {
                            parseData(data, true);
                        }
                    }
                });
    }

    /**
     * Builds a new dialog on each call; its input button is handled in onClick, which dismisses it
     * and opens the profile screen.
     */
    public void noInfoDialog() {

        View viewNoInfo = View.inflate(this, R.layout.dialog_weight_no_info_layout, null);
        mNoInfoDialog = DialogUtils.createDialog(this, viewNoInfo);
        viewNoInfo.findViewById(R.id.tvInput).setOnClickListener(this);
        mNoInfoDialog.setCanceledOnTouchOutside(true);
        mNoInfoDialog.show();
    }

    /**
     * Views inside the measurement dialog, looked up again each time showDialog inflates a new
     * dialog.
     */
    private TextView tvWeight, tvWeightChange;

    public void showDialog() {

        // With Bluetooth off, the dialog is not built and its views keep their previous values, or
        // null if no dialog has been built yet.
        if (!BleManager.getInstance().isBlueEnable()) {
            ToastUtils.show(WeightActivity3.this, "请打开蓝牙");
            return;
        }

        View view = View.inflate(this, R.layout.dialog_weight_layout, null);
        mDialog = DialogUtils.createDialog(this, view);
        tvWeight = view.findViewById(R.id.tvWeight);
        // Touching outside the dialog does not close it, so it closes only through its buttons,
        // the countdown, or the back key.
        mDialog.setCanceledOnTouchOutside(false);
        view.findViewById(R.id.tvSave).setOnClickListener(this);
        view.findViewById(R.id.tvRemove).setOnClickListener(this);
        view.findViewById(R.id.imgClose).setOnClickListener(this);
        group = view.findViewById(R.id.group);
        groupStart = view.findViewById(R.id.groupStart);
        tving = view.findViewById(R.id.tving);
        title3 = view.findViewById(R.id.title3);
        tvTime = view.findViewById(R.id.tvTime);
        tvWeightChange = view.findViewById(R.id.tvWeightChange);

        mDialog.show();
    }

    double num = 50;

    /**
     * 提交数据
     */
    private void subWeight() {

        ViewUtils.showLoading(this, "提交中...");
        num = num + 10;

        // Sends the three decoded values and a version string stored in preferences, with a fixed
        // default when none is stored.
        HttpHelper.getInstance().getRetrofitService(this)
                .subUserWeight2(new CreatMap.Builder()
                        .addParams("weight", datas[0] + "")
                        .addParams("resistance1", datas[1] + "")
                        .addParams("resistance2", datas[2] + "")
                        .addParams("banlance_version", PreferenceUtils.getInstance().getString("version", "Chipsea-BLE"))
                        .build()
                        .getParam()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseModel>() {
                    @Override
                    public void onError(Throwable e) {
                        ViewUtils.hideLoading();
                        ToastUtil.showShort(WeightActivity3.this, "保存失败！");
                    }

                    @Override
                    public void onNext(BaseModel bean) {
                        ViewUtils.hideLoading();
                        ToastUtil.showShort(WeightActivity3.this, "保存成功！");
                        // Reloads the records, so the newly saved reading becomes the current
                        // values, the new baseline and the last point on the charts.
                        getWeight();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });

    }

    /**
     * 获取体重
     */
    private void getWeight() {

        HttpHelper.getInstance().getRetrofitService(this)
                .getUserWeight(new CreatMap.Builder()
                        .addParams("pageindex", "1")
                        .addParams("pagesize", "12")
                        .build()
                        .getParam()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ResponseFunc<List<WeightBean>>())
                .subscribe(new Subscriber<List<WeightBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShort(WeightActivity3.this, "获取历史数据失败！");
                    }

                    @Override
                    public void onNext(List<WeightBean> list) {

                        parseWeights(list);

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * 解析数据
     */
    private void parseWeights(List<WeightBean> list) {

        // An empty or missing list leaves the charts and markers unchanged and shows dashes for
        // the three values.
        if (list == null || list.size() == 0) {

            tv_weight.setText("--");
            tv_tizhi.setText("--");
            tv_shuifen.setText("--");

        } else {

            // Element 0 is treated as the current measurement, and initLineView plots it as the
            // last point, so the list is expected newest first.
            WeightBean bean = list.get(0);

            weight = bean.weight;
            bodyfat = bean.bodyfat;
            moisture = bean.moisture;
            currentWeight = bean.weight;

            tv_weight.setText(currentWeight + "kg");
            weight_number.setText(bean.weight + "kg");

            tv_tizhi.setText(bean.bodyfat + "%");
            tv_shuifen.setText(bean.moisture + "%");
            // A timestamp of the form yyyy-MM-dd HH:mm:ss becomes month and day with zero padding
            // kept, such as 05月08日.
            tv_date.setText("测量日期 " + bean.measure_time.replaceAll("(\\d{4})-(\\d{2})-(\\d{2}) (\\d{2}):(\\d{2}):(\\d{2})", "$2月$3日"));

            if (list.size() > 1) {

                // The relative change compares element 0 with the previous record, element 1.
                // The arrow points down when the two are equal.
                WeightBean bean2 = list.get(1);
                xiangdui_weight.setText(new BigDecimal(Math.abs(bean.weight - bean2.weight)).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "kg");

                if (bean.weight - bean2.weight > 0) {
                    xiangdui_weight.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.contrast_up), null, null, null);
                } else {
                    xiangdui_weight.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.contrast_down), null, null, null);
                }
            } else {
                xiangdui_weight.setText("--");
            }

            // The ranges may already have arrived, so the markers are placed again with the new
            // values.
            setStandard();
            initLineView(list);
        }

    }

    /**
     * 设置标准范围
     */
    private void setStandard() {

        // Returns only when both the values and all three range lists are empty; otherwise each
        // marker is placed whose range list is non-empty.
        if (weight == 0 && bodyfat == 0 && moisture == 0
                && weights.size() == 0 && bodyfats.size() == 0 && moistures.size() == 0) {
            return;
        }

        int dis;

        if (weights.size() != 0) {
            dis = getDistens(weight, weights);
            setMargin(weight_number, dis);
        }

        if (bodyfats.size() != 0) {
            dis = getDistens(bodyfat, bodyfats);
            setMargin(tv_tizhi, dis);
        }

        if (moistures.size() != 0) {
            dis = getDistens(moisture, moistures);
            setMargin(tv_shuifen, dis);
        }
    }

    /**
     * 计算显示的位置
     */
    private int getDistens(double weight_mode, List<WeightStandardBean.Mode> list) {

        // Width of one segment: screen width less 30 dp of padding and 15 px gaps, split evenly
        // over the number of ranges in the given list.
        int w = (int) ((WindowUtils.getWIndowWidth(this) - WindowUtils.dip2px(this, 30) - 15 * (list.size() - 1)) * 1.0 / list.size());
        //将传过来的值与各项数据的最大值比较, 计算属于第几项
        int num = 0;
        // A value above a range's maximum moves the index past that range, so num ends just after
        // the last range whose maximum the value exceeds; this assumes the ranges are in ascending
        // order.
        for (int i = 0; i < list.size(); i++) {

            // A maximum of 0 marks an open upper range and becomes 10000; the change is written
            // into the shared list, so it persists for later calls.
            if (list.get(i).value_max == 0) {
                list.get(i).value_max = 10000;
            }

            if (weight_mode > list.get(i).value_max) {
                num = i + 1;
            }
            // A value above every maximum is clamped to the last range, and its fraction then
            // exceeds 1, so the marker is hidden.
            if (num == list.size()) {
                num = num - 1;
            }
        }

        //(值-最小值) / (最大值-最小值)
        double distance = 1.0* (weight_mode - list.get(num).value_min) / (list.get(num).value_max - list.get(num).value_min);
        // Returns -1 for a value outside the chosen range, such as one below the first minimum;
        // setMargin hides the marker for any negative margin.
        if (distance > 1 || distance < 0) {
            return -1;
        }

        // Example: with three ranges and a 1080 px screen at 3x density, w = (1080 − 90 − 30)/3 =
        // 320. For 65 in 0–50, 50–70 and 70–open, num = 1 and the fraction is (65 − 50)/20 = 0.75,
        // which gives 320·1.75 + 15 = 575 px.
        return (int) (w * (num + distance) + num * 15);
    }

    /**
     * 动态设置margin
     */
    private void setMargin(View view, int margin) {

        // A negative margin means no position could be computed, so the marker is hidden; it keeps
        // its space in the layout.
        if (margin < 0) {
            view.setVisibility(View.INVISIBLE);
            return;
        }

        view.setVisibility(View.VISIBLE);

        int window_width = WindowUtils.getWIndowWidth(this) - WindowUtils.dip2px(this, 30);
        int weightwidth = view.getWidth();

        // When the marker would overflow the right edge, it is moved left by its own width and its
        // arrow drawable moves to the right side, so the arrow still points at the position.
        if ((window_width - margin) < weightwidth) {
            margin = margin - weightwidth;
            ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.contrast_down2), null);
        }

        // The margin is written into the existing LinearLayout parameters, so the marker must sit
        // directly in a LinearLayout.
        LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        mLayoutParams.setMargins(margin, 0, 0, 0);
    }

    /**
     * 初始化折线图
     */
    private void initLineView(List<WeightBean> listData) {

        ArrayList<String> xRawDatas = new ArrayList<>();  //x轴：日期

        ArrayList<Float> yRawDatas = new ArrayList<>();   //运动时间
        ArrayList<Float> w_datas = new ArrayList<>();  //体重
        ArrayList<Float> t_datas = new ArrayList<>();  //体脂
        ArrayList<Float> s_datas = new ArrayList<>();  //水分（总水量）

        ArrayList<Float> jr_datas = new ArrayList<>();  //肌肉
        ArrayList<Float> nzzf_datas = new ArrayList<>();  //内脏脂肪

        // Walks the list from its last element to element 0, so the chart runs from the oldest
        // record on the left to the newest on the right.
        randomint = listData.size() - 1;
        for (int i = randomint; i >= 0; i--) {

            WeightBean bean = listData.get(i);
            xRawDatas.add(bean.measure_time.replaceAll("(\\d{4})-(\\d{2})-(\\d{2}) (\\d{2}):(\\d{2}):(\\d{2})", "$2月$3日"));

            // The exercise time is divided by 3600 before plotting; the muscle and visceral-fat
            // lists are built but not passed to any chart.
            yRawDatas.add((float) (bean.ave_execer_time / 3600));
            w_datas.add((float) bean.weight);
            t_datas.add((float) bean.bodyfat);
            s_datas.add((float) bean.moisture);

            //肌肉
            jr_datas.add((float) bean.muscle);
            nzzf_datas.add((float) bean.visceralfat);
        }

        setLineView(lineWeightView, xRawDatas, yRawDatas, w_datas);
        setLineView(lineTizhiView, xRawDatas, yRawDatas, t_datas);
        setLineView(lineShuifenView, xRawDatas, yRawDatas, s_datas);

    }

    /**
     * 初始化折线图
     */
    private void setLineView(LineView view, ArrayList<String> xRawDatas,
                             ArrayList<Float> yRawDatas,
                             ArrayList<Float> yKindDatas
    ) {

        ArrayList<ArrayList<Float>> datas = new ArrayList<ArrayList<Float>>();
        // All three charts share the same date labels and the same first series, the exercise
        // time; only the second series differs, and the colors are assigned to the series in
        // order.
        view.setBottomTextList(xRawDatas);
        view.setColorArray(new int[]{Color.parseColor("#0080ff"), Color.parseColor("#ff0000"), Color.parseColor("#2196F3"), Color.parseColor("#009688")});
        view.setDrawDotLine(true); //绘制点线
        view.setShowPopup(3);  //设置弹出提示模式

        datas.add(yRawDatas);
        datas.add(yKindDatas);
        view.setFloatDataList(datas);
    }

    //这里面进行的操作是当点击手机返回键时，关掉倒计时
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (downTimer != null) {
                    downTimer.cancel();
                }
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_weight;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (downTimer != null) {
            downTimer.cancel();
        }

        // Releases the scanning and connection state held by the BLE manager; a later visit scans
        // again, because the check in openBlue finds no connection for the stored MAC.
        BleManager.getInstance().destroy();
    }

}
