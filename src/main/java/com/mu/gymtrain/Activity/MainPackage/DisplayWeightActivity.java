/*
 * Shows a body-data screen that starts greyed out, with prompts asking the user to fill in their
 * details, and lets the user open an input popup once camera and storage permissions are granted.
 * initView wires the title bar and the scan button to this activity's single onClick handler. It
 * then builds the dialog, the scanner settings and the popup in turn, and the dialog is shown
 * straight away. The popup is built once and reused: the scan button's granted callback calls
 * setBackground(0.618f) and shows it, and every way of closing it runs the dismiss listener, which
 * calls setBackground(1f).
 */
package com.mu.gymtrain.Activity.MainPackage;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bertsir.zbar.QrConfig;

import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Bean.PermissionEntity;
import com.mu.gymtrain.Fragment.PermissionFragment;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.PermissionUtils;
import com.mu.gymtrain.view.DialogUtils;

import im.dacer.androidcharts.LineView;

import java.util.Objects;

public class DisplayWeightActivity extends BaseActivity {
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.title3)
    TextView title3;
    @BindView(R.id.title5)
    TextView title5;
    @BindView(R.id.title7)
    TextView title7;

    @BindView(R.id.title3_1)
    TextView title3_1;
    @BindView(R.id.title5_1)
    TextView title5_1;
    @BindView(R.id.title7_1)
    TextView title7_1;

    @BindView(R.id.line1)
    View line1;

    @BindView(R.id.line_weight_view)
    LineView lineWeightView;
    @BindView(R.id.line_tizhi_view)
    LineView lineTizhiView;
    @BindView(R.id.line_shuifen_view)
    LineView lineShuifenView;

    @BindView(R.id.imgBg1)
    ImageView imgBg1;
    @BindView(R.id.imgBg2)
    ImageView imgBg2;

    @BindView(R.id.titleBottom1)
    TextView titleBottom1;
    @BindView(R.id.titleBottom2)
    TextView titleBottom2;

    /**
     * tvScan is the view with id imgScan. initState relabels it, and onClick's imgScan case
     * handles its taps. tvSuccess is looked up in the dialog's layout, not the activity's.
     */
    private TextView tvScan, tvSuccess;
    private PopupWindow popupWindow;
    /**
     * Built and shown in initDialog. Within this class, only onClick's imgCloseDialog case
     * dismisses it.
     */
    private DialogUtils mDialog;
    private QrConfig qrConfig;//二维码配置器

    /**
     *     摄像头的权限
     */
    private final PermissionEntity[] cameraPermission={
            new PermissionEntity(Manifest.permission.CAMERA,"相机权限"),
            new PermissionEntity(Manifest.permission.WRITE_EXTERNAL_STORAGE,"文件写入权限")
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields. initState writes to imgBg1, title3 and the other bound
        // views, so binding must already have happened when it runs.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_display_layout;
    }

    @Override
    public void initView() {
        tvScan= (TextView) findViewById(R.id.imgScan);
        TextView tvHistory= (TextView) findViewById(R.id.title_righttext);
        tvHistory.setText("历史记录");
        tvHistory.setOnClickListener(this);
        tvScan.setOnClickListener(this);
        findViewById(R.id.title_left).setOnClickListener(this);
        ((TextView)findViewById(R.id.title_middle)).setText("体质数据");
        // The order matters: initState sets tvScan's text, so tvScan must be looked up above.
        // initDialog and initPop must run before any click arrives, because onClick calls mDialog
        // and popupWindow directly.
        initState();
        initDialog();
        initScan();
        initPop();
    }

    /**
     * Puts the screen in its idle look: both background images grey, the three title pairs in
     * gray_e8, prompts to fill in details before measuring, and the scan button relabelled with an
     * orange background.
     */
    private void initState() {
        imgBg1.setBackgroundResource(R.drawable.bg_weight_grey);
        imgBg2.setBackgroundResource(R.drawable.bg_weight_grey);
        title3.setTextColor(getResources().getColor(R.color.gray_e8));
        title3_1.setTextColor(getResources().getColor(R.color.gray_e8));
        title5.setTextColor(getResources().getColor(R.color.gray_e8));
        title5_1.setTextColor(getResources().getColor(R.color.gray_e8));
        title7.setTextColor(getResources().getColor(R.color.gray_e8));
        title7_1.setTextColor(getResources().getColor(R.color.gray_e8));
        titleBottom1.setText("填写准确资料后即可测量体重");
        titleBottom2.setText("资料有误，会影响测量准确性");
        tvScan.setText("填写资料");
        tvScan.setBackgroundResource(R.drawable.bg_btn_orange);
    }

    @Override
    public void initData() {

    }

    /**
     * 弹出框初始化
     */
    private void initDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_pay_success_layout,null,false);
        mDialog = new DialogUtils.Builder(this)
                .setGravity(Gravity.CENTER)
                .setOutCancelEnable(false)
                .setContentView(view)
                .create();
        view.findViewById(R.id.imgCloseDialog).setOnClickListener(this);
        tvSuccess= (TextView) view.findViewById(R.id.tvSuccess);
        // Shown at once, so the dialog covers the screen as soon as initView runs.
        mDialog.show();
    }

    private void initPop() {
        View view=LayoutInflater.from(this).inflate(R.layout.pop_view_push_weight_layout,null,false);
        view.findViewById(R.id.imgClose).setOnClickListener(this);
        view.findViewById(R.id.tvChangeDate).setOnClickListener(this);
        view.findViewById(R.id.tvSubmit).setOnClickListener(this);
        popupWindow=new PopupWindow(this);
        popupWindow.setContentView(view);
        popupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);//popView 有自己的高度
        popupWindow.setOutsideTouchable(true);//点击外面可以消失
        popupWindow.setFocusable(true);
        // Colour 0 is fully transparent ARGB, so only the popup layout's own drawing shows.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // The close button, the date and submit buttons and outside taps all end here. The
        // background reset to 1f therefore lives in one place instead of in each click case.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //取消时恢复色值
                setBackground(1f);
            }
        });
    }
    /**
     * 扫码初始化
     */
    private void initScan() {

        // Builds the scanner settings once: orange corner and line colours, a transparent title
        // bar with white text, sound on, album off, and a zoom control without auto zoom.
        qrConfig = new QrConfig.Builder()
                .setDesText("")
                .setShowDes(true)
                .setShowLight(true)
                .setShowTitle(true)
                .setShowAlbum(false)
                .setCornerColor(getResources().getColor(R.color.orange))
                .setLineColor(ContextCompat.getColor(Objects.requireNonNull(this),R.color.orange))
                .setLineSpeed(3000)
                .setScanType(1)
                .setScanViewType(1)
                .setCustombarcodeformat(25)
                .setPlaySound(true)
                .setNeedCrop(false)
                .setIsOnlyCenter(true)
                .setTitleText("扫描二维码")
                .setTitleBackgroudColor(ContextCompat.getColor(this,R.color.transparent))
                .setTitleTextColor(ContextCompat.getColor(this,R.color.white))
                .setShowZoom(true)
                .setAutoZoom(false)
                .setScreenOrientation(1)
                .create();
    }

    @Override
    public void onClick(View view) {
        // One handler serves the title-bar views and the buttons inside the popup and the dialog.
        // All of them are registered with setOnClickListener(this) in initView, initDialog and
        // initPop.
        switch (view.getId()){
            case R.id.imgClose:
                popupWindow.dismiss();//恢复色值在popupWindow的dismiss中处理
                break;
            case R.id.imgCloseDialog:
                mDialog.dismiss();
                break;
            case R.id.tvChangeDate:
                popupWindow.dismiss();
                break;
            case R.id.tvSubmit:
                popupWindow.dismiss();
                break;
            case R.id.imgScan:
                //检查权限
                PermissionUtils.requestPermission(this, cameraPermission, new PermissionFragment.IPermissionListener() {
                    @Override
                    public void granted() {
                        //变暗背景并弹出填写框
                        setBackground(0.618f);
                        // The offset of 85 is in pixels, so the visible shift changes with screen
                        // density.
                        popupWindow.showAsDropDown(title3,85,0, Gravity.START);//指定锚点和偏移参数
                    }
                });
                break;
            case R.id.title_left:
                finish();
                break;
            case R.id.title_righttext:
                startActivity(new Intent(this, WeightHistoryActivity.class));
                break;
        }

    }
}
