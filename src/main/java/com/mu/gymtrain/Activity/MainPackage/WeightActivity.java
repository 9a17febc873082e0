/*
 * Shows a user's body measurements and runs a measurement on a scale through a bound UartService.
 * On start it fetches the profile, the standard ranges and the first page of twelve records. The
 * ranges feed the three WeightStandardView bars; the records feed the summary texts and three line
 * charts. setStandard runs after either the ranges or the records arrive, and moves each value
 * label along its bar. Tapping measure opens a WeightDialogHolder and broadcasts a connection
 * request, after which the service reports states and data packets through the callback set in
 * onServiceConnected. Once a last packet with a nonzero weight arrives, the dialog's confirm
 * button uploads the reading and reloads the records.
 */
package com.mu.gymtrain.Activity.MainPackage;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mu.gymtrain.Activity.PersonPackage.PersonalInfoActivity;
import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Base.BaseModel;
import com.mu.gymtrain.Bean.UserInfoBean;
import com.mu.gymtrain.Bean.WeightBean;
import com.mu.gymtrain.Bean.WeightStandardBean;
import com.mu.gymtrain.Dialog.WeightDialogHolder;
import com.mu.gymtrain.Http.CreatMap;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.Http.ResponseFunc;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.LogUtil;
import com.mu.gymtrain.Utils.PreferenceUtils;
import com.mu.gymtrain.Utils.ToastUtil;
import com.mu.gymtrain.Utils.WindowUtils;
import com.mu.gymtrain.Widget.WeightStandardView;
import com.mu.gymtrain.service.UartService;

import im.dacer.androidcharts.LineView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 体质数据：体重，体脂率，水分，肌肉率，内脏脂肪
 */

public class WeightActivity extends BaseActivity {
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_middle)
    TextView titleMiddle;
    @BindView(R.id.title_righttext)
    TextView titleRight;
    @BindView(R.id.tizhil_ly)
    WeightStandardView tizhil_ly;
    @BindView(R.id.weight_ly)
    WeightStandardView weight_ly;
    @BindView(R.id.shuifen_ly)
    WeightStandardView shuifen_ly;
    @BindView(R.id.line_weight_view)
    LineView lineWeightView;
    @BindView(R.id.line_tizhi_view)
    LineView lineTizhiView;
    @BindView(R.id.line_shuifen_view)
    LineView lineShuifenView;
    @BindView(R.id.weight_number)
    TextView weight_number;//中间数字
    @BindView(R.id.weight_tizhi_contrast)
    TextView tv_tizhi;
    @BindView(R.id.weight_shuifen_contrast)
    TextView tv_shuifen;
    @BindView(R.id.activity_weight)
    TextView tv_weight;
    @BindView(R.id.activity_weight_date)
    TextView tv_date;
    @BindView(R.id.activity_weight_contrast)
    TextView xiangdui_weight;
    @BindView(R.id.activity_weight_standard)
    TextView weight_standard;


    /**
     * Profile values filled by getUserInfo; checkUserInfo refuses to measure while height or age
     * is still 0.
     */
    private float height;
    private int age;
    private int sex;

    /**
     * Initial value is never read before initLineView overwrites it with the last index of the
     * record list.
     */
    int randomint = 30;
    UartService mService = null;

    private static final int PERMISSION_REQUEST_COARSE_LOCATION = 1;
    WeightDialogHolder mWeightDialog;
    CountDownTimer mConnTimer;

    /**
     * Bound in initView and unbound in onDestroy; the service pushes packets and connection states
     * into this activity through the callback installed on connect.
     */
    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            mService = null;
        }
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is cast to UartService.LocalBinder, so this connection only works with
            // that service's local binder.
            mService = ((UartService.LocalBinder) service).getService();
            ((UartService.LocalBinder) service).setCallBack(new UartService.DataCallBack() {
                @Override
                public void dataCallBack(byte[] data, boolean isLastPacket) {
                    parseData(data, isLastPacket);
                }

                @Override
                public void getState(final int state) {
                    // State changes only touch the dialog text, so they are moved to the UI
                    // thread; they are dropped when no dialog has been created yet.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mWeightDialog == null || mWeightDialog.mDialog == null) {
                                return;
                            }
                            // Any running countdown is stopped first so a new state message is not
                            // overwritten by the next tick of an older timer.
                            if (mConnTimer != null) {
                                mConnTimer.cancel();
                            }
                            if (state == 0) {
                                mWeightDialog.tvWeightChange.setText(getResources().getString(R.string.msg_conning));
                            } else if (state == 1) {
                                // Twenty seconds ticking once per second, so the hint counts down
                                // from about 19s; onFinish does nothing, and the last text stays.
                                mConnTimer = new CountDownTimer(1000 * 20, 1000) {
                                    @Override
                                    public void onTick(long l) {
                                        // The countdown keeps overwriting the status text on every
                                        // tick unless it reads exactly "设备已断开"; a later state or
                                        // the barefoot hint cancels the timer.
                                        if (!mWeightDialog.tvWeightChange.getText().toString().equals("设备已断开")) {
                                            mWeightDialog.tvWeightChange.setText("连接成功，请上秤(" + l / 1000 + "s)");
                                        }
                                    }

                                    @Override
                                    public void onFinish() {

                                    }
                                }.start();
                            } else if (state == 2) {
                                mWeightDialog.tvWeightChange.setText(getResources().getString(R.string.msg_disconn));
                            } else if (state == 3) {
                                mWeightDialog.tvWeightChange.setText(getResources().getString(R.string.msg_no_scan_dervice));
                            }
                        }
                    });

                }
            });
        }
    };
    private String str = "";
    /**
     * Set from each packet; the confirm button uploads only while the most recent packet was
     * flagged as last, and a new measurement resets it.
     */
    private boolean isLast = false;
    /**
     * Slots 0 to 2 hold the weight and the two values sent as resistance1 and resistance2, each at
     * one decimal; slot 3 is only ever cleared.
     */
    private double[] datas = new double[5];
    private boolean is_getuserinfo = false;
    /**
     * Standard ranges from the server; they start empty and are replaced only by non-null lists,
     * so a missing list keeps the previous ranges.
     */
    private List<WeightStandardBean.Mode> weights = new ArrayList<>();
    private List<WeightStandardBean.Mode> bodyfats = new ArrayList<>();
    private List<WeightStandardBean.Mode> moistures = new ArrayList<>();


    /**
     * Runs on the thread the service calls back on; the array is filled here, then the dialog is
     * updated in a UI-thread runnable.
     */
    private void parseData(byte[] data, final boolean isLastPacket) {
        isLast = isLastPacket;
        // Each value is a little-endian 16-bit number in tenths: for example, bytes 11 and 12 of
        // 0xE8 and 0x02 give 0x02E8 = 744, shown as 74.4.
        datas[0] = (float) ((data[11] & 0xFF) + ((data[12] & 0xFF) << 8)) / 10;//体重
        datas[1] = (double) ((data[9] & 0xFF) + ((data[10] & 0xFF) << 8)) / 10;
        datas[2] = (double) ((data[13] & 0xFF) + ((data[14] & 0xFF) << 8)) / 10;

        // Adds the two raw values before dividing, so it is zero only when both are zero.
        final double resistanceSum = (double) ((data[9] & 0xFF) + ((data[10] & 0xFF) << 8) + (data[13] & 0xFF) + ((data[14] & 0xFF) << 8)) / 10;

        System.out.println("chong----" + resistanceSum + "----" + isLastPacket + "----" + height + "----" + datas[1] + "----" + ((data[9] & 0xFF) + ((data[10] & 0xFF) << 8)));
            // Half-up rounding to one decimal removes float noise, so for example 74.4 is shown as
            // 74.4 rather than a long binary fraction.
            datas[0] = new BigDecimal(datas[0]).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
            datas[1] = new BigDecimal(datas[1]).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
            datas[2] = new BigDecimal(datas[2]).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setDatas(datas);
                // Only the final packet with a real weight finishes the measurement; earlier
                // packets just refresh the live weight text.
                if (isLastPacket && datas[0] != 0) {
                    // With both values zero, the text is replaced by the barefoot hint and the
                    // countdown is cancelled so it cannot overwrite that hint.
                    if (resistanceSum == 0) {
                        if (mConnTimer != null) {
                            mConnTimer.cancel();
                        }
                        mWeightDialog.tvWeightChange.setText("如果需要测试体脂率、水分、肌肉率，请光脚测量！谢谢使用！");
                        datas[1] = datas[2] = datas[3] = 0;
                    }
                    // Turning the button red marks it as usable; creatDialog starts it grey for a
                    // measurement dialog.
                    mWeightDialog.tvDialogSure.setBackgroundResource(R.drawable.round_logout);
                    mWeightDialog.tvDialogSure.setTextColor(Color.parseColor("#ff3000"));
                }
            }
        });

    }

    /**
     * Only the weight is shown live; nothing happens until a dialog exists.
     */
    private void setDatas(double[] data) {
        if (mWeightDialog != null) {
            mWeightDialog.tvWeight.setText(data[0] + "");
        }
    }


    @Override
    public int getContentLayout() {
        return R.layout.activity_weight;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The three requests run in parallel and may finish in any order, which is why both
        // parseWeightStandard and parseWeights call setStandard.
        getUserInfo();
        getWeightStandard();
        getWeight();
    }

    private void getWeightStandard() {
        HttpHelper.getInstance().getRetrofitService(this).getUserWeightStandard(new CreatMap.Builder().build().getParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ResponseFunc<WeightStandardBean>())
                .subscribe(new Subscriber<WeightStandardBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShort(WeightActivity.this, "获取标准数据失败！");
                    }

                    @Override
                    public void onNext(WeightStandardBean bean) {
                        parseWeightStandard(bean);
                    }
                })
        ;
    }

    /**
     * Each bar gets its ranges, the target weight text is taken from the range whose display_name
     * is "标准", and the markers are then placed.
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

        for (WeightStandardBean.Mode mode : weights) {
            if ("标准".equals(mode.display_name)) {
                // The text is the midpoint of that range, rounded half-up (mode 4) to one decimal:
                // min 50 and max 65 give 57.5kg.
                weight_standard.setText(new BigDecimal((mode.value_max + mode.value_min) / 2).setScale(1, 4).doubleValue() + "kg");
            }
        }
        setStandard();
    }


    private void getUserInfo() {
        HttpHelper.getInstance().getRetrofitService(this).getUserInfo(new CreatMap.Builder().build().getParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ResponseFunc<UserInfoBean>())
                .subscribe(new Subscriber<UserInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShort(WeightActivity.this, "获取个人信息失败！");
                    }

                    @Override
                    public void onNext(UserInfoBean bean) {
                        // Marks the profile as loaded so the next tap on measure checks it instead
                        // of fetching again.
                        is_getuserinfo = true;
                        height = (float) bean.getHeight();
                        age = bean.getAge();
                        // sex is 1 for a gender of "女" and 0 for anything else.
                        sex = bean.getGender().equals("女") ? 1 : 0;
                        System.out.println("chong-------sex---" + bean.getGender());
                    }
                })
        ;
    }

    @Override
    public void initView() {
        titleMiddle.setText("体质数据");
        titleRight.setText("历史数据");

        // BIND_AUTO_CREATE starts the service if needed; the packet and state callbacks only
        // arrive after onServiceConnected.
        bindService(new Intent(this, UartService.class), mConnection, Context.BIND_AUTO_CREATE);

        // Runtime permission requests exist from API 23; earlier versions get the permission at
        // install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        PERMISSION_REQUEST_COARSE_LOCATION);
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindService(mConnection);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_COARSE_LOCATION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.title_left, R.id.title_righttext, R.id.activity_weight_measure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_weight_measure:
                // Until the profile has loaded, a tap only retries the profile request and opens
                // no dialog.
                if (!is_getuserinfo) {
                    getUserInfo();
                } else {
                    if (checkUserInfo()) {
                        // Clears the last-packet flag from a previous run so the new dialog's
                        // confirm button cannot upload old data.
                        isLast = false;
                        str = getResources().getString(R.string.manage_device_search);
                        creatDialog(str, 2);

                        // Tells the service side to start connecting; the matching disconnection
                        // broadcast is sent when this type 2 dialog is dismissed.
                        sendBroadcast(new Intent("broadcast_action_user_connection"));
                    }
                }
                break;
            case R.id.title_left:
                finish();
                break;
            case R.id.title_righttext:
                startActivity(new Intent(this, WeightHistoricalDatas.class));
                break;
        }
    }

    private boolean checkUserInfo() {
        // Without height and age the profile dialog (type 1) is shown instead, and its button
        // leads to PersonalInfoActivity.
        if (height == 0 || age == 0) {
            creatDialog("对不起，测量人体的各项数据根据身高，性别，年龄等不同会有不同的结果。请先完善个人信息再进行人体各项指标测试！", 1);
            return false;
        }
        return true;
    }

    /**
     * type 1 is the incomplete-profile prompt, type 2 a scale measurement, and type 3 a plain
     * message with the weight views hidden. Each call builds a new holder and replaces
     * mWeightDialog, so later callbacks always update the newest dialog.
     */
    public void creatDialog(String s, final int type) {
        mWeightDialog = new WeightDialogHolder(this);
        mWeightDialog.tvDialogSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    mWeightDialog.mDialog.dismiss();
                    startActivity(new Intent(WeightActivity.this, PersonalInfoActivity.class));
                }
                if (type == 2) {
                    // Pressing confirm before the final packet, or when the weight read as 0, does
                    // nothing.
                    if (isLast) {
                        if (datas[0] != 0)
                            subWeight();
                    }
                }
            }
        });

        mWeightDialog.tvDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                  mWeightDialog.mDialog.dismiss();
            }
        });
        mWeightDialog.tvWeightChange.setText(s);
        if (type == 1) {
            mWeightDialog.tvDialogSure.setText("立即前往");
            mWeightDialog.tvWeight.setVisibility(View.INVISIBLE);
            mWeightDialog.tvWeightNote.setVisibility(View.GONE);
        } else if (type == 2) {
            System.out.println("chong----set--tv_bg");
            // A measurement dialog starts with a grey button; parseData turns it red once a
            // complete reading exists.
            mWeightDialog.tvDialogSure.setBackgroundResource(R.drawable.round_logout_gray);
            mWeightDialog.tvDialogSure.setTextColor(Color.parseColor("#a6a6a6"));
        } else if (type == 3) {
            mWeightDialog.tvWeight.setVisibility(View.INVISIBLE);
            mWeightDialog.tvWeightNote.setVisibility(View.GONE);
        }
        // Closing a measurement dialog in any way, including the success path in subWeight, sends
        // the disconnection broadcast.
        mWeightDialog.mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (type == 2)
                    sendBroadcast(new Intent("broadcast_action_user_disconnection"));
            }
        });
        mWeightDialog.mDialog.show();
    }

    double num = 50;

    private void subWeight() {
        num += 10;

        // Sends the rounded weight and both values as strings, plus the scale version stored in
        // preferences with "Chipsea-BLE" as the default.
        HttpHelper.getInstance().getRetrofitService(this).subUserWeight2(new CreatMap.Builder()
                .addParams("weight", datas[0] + "")
                .addParams("resistance1", datas[1] + "")
                .addParams("resistance2", datas[2] + "")
                .addParams("banlance_version", PreferenceUtils.getInstance().getString("version", "Chipsea-BLE"))
                .build().getParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShort(WeightActivity.this,"保存失败！");

                        LogUtil.i(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseModel model) {
                        // Closing the dialog on success also triggers its dismiss listener, so the
                        // device is disconnected, and getWeight then refreshes the page with the
                        // new record.
                        if (mWeightDialog != null)
                            mWeightDialog.mDialog.dismiss();
                        LogUtil.i(model.getMessage());
                        ToastUtil.showShort(WeightActivity.this,"保存成功！");
                        getWeight();
                    }
                })
        ;
    }

    private void getWeight() {
        HttpHelper.getInstance().getRetrofitService(this)
                .getUserWeight(new CreatMap.Builder().addParams("pageindex", "1")
                        .addParams("pagesize", "12").build().getParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ResponseFunc<List<WeightBean>>())
                .subscribe(new Subscriber<List<WeightBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShort(WeightActivity.this, "获取历史数据失败！");
                    }

                    @Override
                    public void onNext(List<WeightBean> weightBeans) {
                        parseWeights(weightBeans);
                    }
                })
        ;
    }

    /**
     * Latest measured values used by setStandard; they stay 0 until records arrive.
     */
    private double weight;
    private double bodyfat;
    private double moisture;

    private void parseWeights(List<WeightBean> list) {
        // With no records the texts show "--" and the method returns before the charts or markers
        // are touched.
        if (list == null || list.size() == 0) {
            tv_weight.setText("--");
            tv_tizhi.setText("--");
            tv_shuifen.setText("--");
            return;
        }
        //显示此次测量数据
        WeightBean thisweightBean = list.get(0);
        // Index 0 is treated as the current measurement and index 1 as the one before it.
        weight = thisweightBean.weight;
        bodyfat = thisweightBean.bodyfat;
        moisture = thisweightBean.moisture;

        tv_weight.setText(thisweightBean.weight + "kg");
        weight_number.setText(thisweightBean.weight + "kg");
        tv_tizhi.setText(thisweightBean.bodyfat + "%");
        tv_shuifen.setText(thisweightBean.moisture + "%");
        // A "yyyy-MM-dd HH:mm:ss" time becomes "MM月dd日"; a value in any other form passes through
        // unchanged.
        String format = thisweightBean.measure_time.replaceAll("(\\d{4})-(\\d{2})-(\\d{2}) (\\d{2}):(\\d{2}):(\\d{2})",
                "$2月$3日");
        tv_date.setText("测量日期 " + format);

        //显示相对体重
        if (list.size() > 1) {
            WeightBean weightBean = list.get(1);
            // Shows the size of the change from the previous record: 70.4 after 71.0 gives 0.6kg
            // with the down icon, and equal weights also get the down icon.
            xiangdui_weight.setText(new BigDecimal(Math.abs(thisweightBean.weight - weightBean.weight)).setScale(1, 4).doubleValue() + "kg");
            if (thisweightBean.weight - weightBean.weight > 0) {
                System.out.println("chong-----up");
                xiangdui_weight.setCompoundDrawablesWithIntrinsicBounds(this.getResources().getDrawable(R.mipmap.contrast_up), null, null, null);
            } else {
                xiangdui_weight.setCompoundDrawablesWithIntrinsicBounds(this.getResources().getDrawable(R.mipmap.contrast_down), null, null, null);
            }
        } else {
            xiangdui_weight.setText("--");
        }

        // Markers are placed again because the standards may already be loaded.
        setStandard();

        //初始化lineview
        initLineView(list);
    }

    private void setStandard() {
        // Returns early only when neither values nor ranges are present. If only ranges are
        // loaded, a value of 0 usually falls below the first range's minimum and its label is
        // hidden.
        if (weight == 0 && bodyfat == 0 && moisture == 0
                && weights.size() == 0 && bodyfats.size() == 0 && moistures.size() == 0) return;

        if (weights.size() != 0) {
            int distens = getDistens(weight, weights);
            setMargin(weight_number, distens);
        }
        if (bodyfats.size() != 0) {
            int distens = getDistens(bodyfat, bodyfats);
            setMargin(tv_tizhi, distens);
        }
        if (moistures.size() != 0) {
            int distens = getDistens(moisture, moistures);
            setMargin(tv_shuifen, distens);
        }

    }

    //计算距离左侧边距
    private int getDistens(double value, List<WeightStandardBean.Mode> lists) {
        // Segment width w assumes each bar splits the usable width (screen minus 30dp) into equal
        // parts with 15px gaps, counted from the weight ranges.
        int w = (int) ((WindowUtils.getWIndowWidth(this) - WindowUtils.dip2px(this, 30) - (weights.size() - 1) * 15) * 1.0 / weights.size());

        int p = 0;
        // p becomes the index of the range after the last one whose maximum the value exceeds,
        // clamped to the last range. A zero maximum is replaced by 10000 in the shared list, so an
        // open-ended top range stays changed for later calls.
        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i).value_max == 0) {
                lists.get(i).value_max = 10000;
            }
            if (value > lists.get(i).value_max) {
                p = i + 1;
            }
            if (p == lists.size()) {
                p = p - 1;
            }
        }

        // d is the position inside range p, from 0 to 1. Ranges 0-50, 50-60, 60-70 and 70-open
        // with value 65 give p = 2 and d = 0.5, so with w = 236 the offset is 2*15 + 2.5*236 =
        // 620px.
        double d = (value - lists.get(p).value_min) / (lists.get(p).value_max - lists.get(p).value_min);
        // A value outside its chosen range, such as below the first minimum or above the last
        // maximum, returns -1 and setMargin hides the label.
        if (d > 1 || d < 0) {
            return -1;
        }
        return (int) (p * 15 + (p + d) * w);
    }

    //设置右偏移距离
    private void setMargin(View v, int distens) {
        // A negative offset means the value could not be placed, so the label is hidden rather
        // than drawn at a wrong spot.
        if (distens < 0) {
            v.setVisibility(View.INVISIBLE);
            return;
        }

        v.setVisibility(View.VISIBLE);

        int maxWidth = WindowUtils.getWIndowWidth(this) - WindowUtils.dip2px(this, 30);
        int width = v.getWidth();
        // When the label would run past the right edge it is moved left by its own width and gets
        // a different pointer icon: maxWidth 990, offset 950 and width 80 give an offset of 870.
        // getWidth is 0 before the first layout, so this test only applies once the label has been
        // measured.
        if (maxWidth - distens < width) {
            distens = distens - width;
            ((TextView)v).setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.contrast_down2), null);
        }
        // The cast requires the label's parent to be a LinearLayout; only the left margin changes.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) v.getLayoutParams();
        layoutParams.setMargins(distens, 0, 0, 0);
    }

    /*
       * 初始化lineview
       * */
    private void initLineView(List<WeightBean> list) {
        ArrayList<String> testList = new ArrayList<>();
        ArrayList<Float> listExecerTime = new ArrayList<>();
        ArrayList<Float> listWeight = new ArrayList<>();
        ArrayList<Float> listBodyfat = new ArrayList<>();
        ArrayList<Float> listMoisture = new ArrayList<>();
        ArrayList<Float> listMuscle = new ArrayList<>();
        ArrayList<Float> listVisceralfat = new ArrayList<>();
        // Counting down from the last index reverses the server order, so with the newest record
        // first the charts run oldest to newest.
        randomint = list.size() - 1;
        //取最近的数据，时间正序
        for (int i = randomint; i >= 0; i--) {
            WeightBean weightBean = list.get(i);
            testList.add(weightBean.measure_time.replaceAll("(\\d{4})-(\\d{2})-(\\d{2}) (\\d{2}):(\\d{2}):(\\d{2})",
                    "$2月$3日"));
            // The first chart series is ave_execer_time divided by 3600, shared by all three
            // charts.
            listExecerTime.add((float) (weightBean.ave_execer_time / 3600));
            listWeight.add((float) weightBean.weight);
            listBodyfat.add((float) weightBean.bodyfat);
            listMoisture.add((float) weightBean.moisture);
            listMuscle.add((float) weightBean.muscle);
            listVisceralfat.add((float) weightBean.visceralfat);
        }
        // All three charts share the same date labels and first series; only the second series
        // differs.
        WeightActivity.this.setLineView(lineWeightView, testList, listExecerTime, listWeight);
        WeightActivity.this.setLineView(lineTizhiView, testList, listExecerTime, listBodyfat);
        WeightActivity.this.setLineView(lineShuifenView, testList, listExecerTime, listMoisture);
    }

    /*
   * 设置lineview
   * */
    private void setLineView(LineView lineView, ArrayList<String> dataList, ArrayList<Float> weightl, ArrayList<Float> weightList) {
        ArrayList<ArrayList<Float>> lineDataList = new ArrayList<>();
        lineView.setBottomTextList(dataList);
        int[] color = new int[]{Color.parseColor("#0080ff"), Color.parseColor("#ff0000"),
                Color.parseColor("#2196F3"), Color.parseColor("#009688")};
        lineView.setColorArray(color);
        lineView.setDrawDotLine(true);
        lineView.setShowPopup(3);
        // Series order sets colours: the shared series takes the first colour in the array and the
        // measurement takes the second.
        lineDataList.add(weightl);
        lineDataList.add(weightList);
        lineView.setFloatDataList(lineDataList);
    }
}
