/*
 * Shows the web page named by the "url" extra and, when that page's script calls
 * makeAnAppointment, runs a native class-booking flow on top of it. The flow moves through the
 * notice dialog, filled by the gym appointment request, then a slot picker with a shop drop-down
 * and a two-day switch, then a confirmation dialog, and then the notice dialog again in its
 * success state once the booking is posted. All dialogs share one click handler and one item-click
 * handler. The slot list they all work on is chosen from shopClassInfoList by mCurrentShopPosition
 * and CURRENT_DATE, so both must be set before any slot is touched. Slot selection is tracked by
 * an anchor index, optional neighbor indices, and each slot's check state.
 */
package com.mu.gymtrain.Activity;

import com.mu.gymtrain.Utils.IpConfig;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.support.constraint.Group;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.mu.gymtrain.Adapter.AppointmentClassAdapter;
import com.mu.gymtrain.Adapter.ShopListAdapter;
import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Bean.AppointmentEntity;
import com.mu.gymtrain.Bean.AppointmentSubmitJsonEntity;
import com.mu.gymtrain.Bean.AppointmentSuccessBean;
import com.mu.gymtrain.Http.HttpCallBack;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.DateUtils;
import com.mu.gymtrain.Utils.DisplayUtil;
import com.mu.gymtrain.Utils.PreferenceUtils;
import com.mu.gymtrain.view.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the item-click listener for both the shop popup adapter and the slot grid adapter;
 * onItemClick tells them apart by the adapter's type.
 */
public class WebViewActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_righttext)
    TextView rightText;
    @BindView(R.id.web)
    WebView webView;
    @BindView(R.id.title_middle)
    TextView titleMiddle;

    /**
     * textDialog shows either the booking notice or the success message, switched by successGroup
     * and appointmentGroup. appointmentClassDialog is rebuilt on every showAppointmentDialog call.
     * mPositiveDialog is the confirmation step.
     */
    private DialogUtils textDialog, appointmentClassDialog, mPositiveDialog;
    private PopupWindow shopWindow;
    private ShopListAdapter adapter;
    /**
     * tvShopName belongs to the slot picker and is reassigned each time that dialog is rebuilt.
     * tvPositiveShopName, tvDate and tvTime belong to the confirmation dialog, and tvTitle and
     * content to the notice dialog.
     */
    private TextView tvShopName, content, tvTitle, tvPositiveShopName, tvDate, tvTime;
    /**
     * Shops from the last successful appointment request; each shop holds a list of days, and each
     * day holds a date and a list of time slots.
     */
    private List<AppointmentEntity.DataBean.PreserveInfoBeanXX> shopClassInfoList;
    private Group successGroup, appointmentGroup;
    /**
     * mCurrentShopPosition indexes shopClassInfoList and stays -1 until showAppointmentDialog
     * picks a shop. CURRENT_DATE is 0 for a shop's first day entry and 1 for its second, and
     * getClassTimeList uses it directly as the day index.
     */
    private int mCurrentShopPosition = -1, CURRENT_DATE = 0;
    private TextView tvToday, tvTomorrow;
    private RecyclerView recyclerView;
    private AppointmentClassAdapter classAdapter;

    /**
     * Check states stored on each slot: CHECKED_ING marks a chosen slot, CHECKED_ENABLE_YES one
     * that may be chosen, and CHECKED_ENABLE_NO one ruled out by the current selection.
     */
    public static final int CHECKED_ING = 1;
    public static final int CHECKED_ENABLE_YES = 2;
    public static final int CHECKED_ENABLE_NO = 3;

    /**
     * checkPosition is the first slot picked (the anchor), and prePosition and nextPoition hold
     * the extra slot just before or after it; -1 means unset. All three index the current day's
     * slot list and are cleared when the day or shop changes.
     */
    private int checkPosition = -1, prePosition = -1, nextPoition = -1;
    private ArrayList<AppointmentSubmitJsonEntity.JsonEntity> mJsonList;
    /**
     * Gson text of mJsonList, built when the picker is submitted and posted later by submit(), so
     * the confirm button sends whatever the last submit click built.
     */
    private String json;
    private String todayTime, tomorrowTime;
    /**
     * Written into every submitted slot; it comes from preferences, from the first shop, or from
     * the shop picked in the popup.
     */
    private String gymId;

    @Override
    public int getContentLayout() {
        return R.layout.activity_webview;
    }


    @Override
    public void initData() {
        initTextDialog();
        initShopPopWindow();
        initPositiveAppointmentDialog();
    }

    @Override
    public void initView() {
        WebSettings settings = webView.getSettings();
        // JavaScript must be on for the page to call the bridge added below.
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        // The page's script reaches this activity under the name android; only methods marked
        // @JavascriptInterface, here makeAnAppointment, are callable from it.
        webView.addJavascriptInterface(this,"android");
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
        String common = getIntent().getStringExtra("intent_common");
        // Without an "intent_common" extra the title falls back to a fixed literal.
        titleMiddle.setText(TextUtils.isEmpty(common) ? "详情页" : common);
        // Only for this exact title does the right-hand text turn into a red button that opens the
        // user agreement page.
        if (!TextUtils.isEmpty(common) && common.equals("关于我们")) {
            rightText.setText("用户协议");
            rightText.setTextColor(0xFFFFFFFF);
            rightText.setBackgroundResource(R.drawable.round_btn_red);
            ViewGroup.LayoutParams layoutParams = rightText.getLayoutParams();
            // LayoutParams sizes are raw pixels, so the button is 170 by 70 px whatever the screen
            // density.
            layoutParams.height = 70;
            layoutParams.width = 170;
            rightText.setLayoutParams(layoutParams);
        }

        // The progress indicator is shown on each page start and hidden on each finish, so
        // navigation inside the WebView toggles it too.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                dismissProgress();
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showProgress();
                super.onPageStarted(view, url, favicon);
            }
        });

    }


    /**
     * Title bar handler: back finishes the screen, and the right-hand text opens a new instance of
     * this activity on the server's contract page with the user-protocol title.
     */
    @OnClick({R.id.title_left, R.id.title_righttext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.title_righttext:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", IpConfig.SERVER + "index.php/app/home/get_contract");
                intent.putExtra("intent_common", getString(R.string.title_user_protocol));
                startActivity(intent);
                break;
        }
    }


    /**
     * Shared handler for views inside the dialogs, which register this activity as their listener;
     * the base class handler runs first. Closing any dialog with its close icon also finishes the
     * activity.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.imgAppointmentClose:
                appointmentClassDialog.dismiss();
                finish();
                break;
            case R.id.tvAppointment:
                textDialog.dismiss();
                showAppointmentDialog();
                break;
            case R.id.imgTextClose:
                textDialog.dismiss();
                finish();
                break;
            // Switching back from the second day clears the anchor and neighbors and reopens every
            // slot. The loop runs before CURRENT_DATE changes, so it resets the list that held the
            // selection. Tapping the day already shown keeps the selection.
            case R.id.tvToday: {
                if (CURRENT_DATE == 1) {
                    checkPosition = -1;
                    prePosition = -1;
                    nextPoition = -1;
                    for (int i = 0; i < getClassTimeList().size(); i++) {
                        getClassTimeList().get(i).setCheckClassState(CHECKED_ENABLE_YES);
                    }
                }
                CURRENT_DATE = 0;
                // The adapter gets the server's first-day date, replacing the one it was given
                // before, and then the first day's slot list.
                classAdapter.setDate(getShopList().get(mCurrentShopPosition).getPreserve_info().get(0).getDate());
                tvToday.setTextColor(getResources().getColor(R.color.orange));
                tvTomorrow.setTextColor(getResources().getColor(R.color.main_text_color));
                classAdapter.setNewData(getClassTimeList());


                break;
            }
            // Mirror of the first-day case: leaving day 0 resets day 0's slots, then index 1
            // supplies the date and the list.
            case R.id.tvTomorrow: {
                if (CURRENT_DATE == 0) {
                    checkPosition = -1;
                    prePosition = -1;
                    nextPoition = -1;
                    for (int i = 0; i < getClassTimeList().size(); i++) {
                        getClassTimeList().get(i).setCheckClassState(CHECKED_ENABLE_YES);
                    }
                }
                CURRENT_DATE = 1;
                classAdapter.setDate(getShopList().get(mCurrentShopPosition).getPreserve_info().get(1).getDate());
                tvToday.setTextColor(getResources().getColor(R.color.main_text_color));
                tvTomorrow.setTextColor(getResources().getColor(R.color.orange));
                classAdapter.setNewData(getClassTimeList());
                break;
            }
            case R.id.tvShopName:
                // Drops the shop list below the name, shifted left by a sixth of the screen width
                // (the half-screen popup width divided by three). On a 1080-px-wide screen that is
                // -180 px across and 15 px down.
                shopWindow.showAsDropDown(tvShopName, -((int) (DisplayUtil.getScreenSize(this).x * 0.5f / 3)), 15);
                break;
            case R.id.imgPositiveClose:
                mPositiveDialog.dismiss();
                finish();
                break;
            // Gathers the current day's chosen slots into submit entries and opens the
            // confirmation dialog.
            case R.id.tvSubmitAppointmentTime: {
                tvPositiveShopName.setText(tvShopName.getText().toString());
                String todayDate = getShopList().get(mCurrentShopPosition).getPreserve_info().get(0).getDate();
                String tomorrowDate = getShopList().get(mCurrentShopPosition).getPreserve_info().get(1).getDate();
                tvDate.setText(CURRENT_DATE == 0 ? todayDate : tomorrowDate);
                // Slots are scanned in list order, so entries come out in slot order. Chosen slots
                // sit next to the anchor, so the first entry's start and the last entry's end
                // bound the whole booking.
                mJsonList = new ArrayList<>();
                for (int i = 0; i < getClassTimeList().size(); i++) {
                    if (getClassTimeList().get(i).getCheckClassState() == CHECKED_ING) {
                        String startTime = getClassTimeList().get(i).getStart_time();
                        AppointmentSubmitJsonEntity.JsonEntity jsonEntity = new AppointmentSubmitJsonEntity.JsonEntity();
                        jsonEntity.setGym_id(gymId);
                        // Start and end are sent as the confirmation date text, a space, and the
                        // slot's own time.
                        jsonEntity.setStart_time(tvDate.getText().toString() + " " + startTime);
                        jsonEntity.setEnd_time(tvDate.getText().toString() + " " + getClassTimeList().get(i).getEnd_time());
                        mJsonList.add(jsonEntity);
                    }
                }

                if (mJsonList != null && mJsonList.size() != 0) {
                    appointmentClassDialog.dismiss();
                    Gson gson = new Gson();
                    json = gson.toJson(mJsonList);
                    String startTime = mJsonList.get(0).getStart_time();
                    String endTime = mJsonList.get(mJsonList.size() - 1).getEnd_time();
                    // substring(10) drops the first ten characters of each combined string. With a
                    // ten-character yyyy-MM-dd date this leaves the space and the time, so 09:00
                    // to 10:30 shows as " 09:00- 10:30".
                    String appointTime = startTime.substring(10, startTime.length()) + "-" + endTime.substring(10, endTime.length());
                    tvTime.setText(appointTime);
                    mPositiveDialog.show();
                } else {
                    // With nothing chosen the picker stays open and only a toast appears.
                    showToast("请选择时间");
                }

                break;
            }
            // The confirmation closes first, then the stored json is posted.
            case R.id.tvPositiveAppointment:
                mPositiveDialog.dismiss();
                submit();
                break;

        }
    }

    /**
     * Posts the stored json with the user's token. A success code switches the notice dialog to
     * its success view; any other code, or a failed call, shows the message as a toast. Progress
     * is dismissed on every path.
     */
    private void submit() {
        showProgress();
        HttpHelper.getInstance().getRetrofitService(this).postAppointmentInfo(getToken(), json).enqueue(new HttpCallBack<AppointmentSuccessBean>() {
            @Override
            public void onSuccess(AppointmentSuccessBean response, String message) {
                dismissProgress();
                if (response.getCode() == IpConfig.RESPONSE_SUCCESS) {
                    showSuccessDialog();
                } else {
                    showToast(response.getMessage());
                }
            }

            @Override
            public void onFail(String msg) {
                dismissProgress();
                showToast(msg);
            }
        });
    }

    /**
     * Reuses the notice dialog with the two groups flipped the opposite way from
     * getGymsAppointmentInfo.
     */
    private void showSuccessDialog() {
        successGroup.setVisibility(View.VISIBLE);
        appointmentGroup.setVisibility(View.GONE);
        textDialog.show();
    }

    /**
     * Fetches per-shop slot data, feeds the shop popup and shows the booking notice. It is the
     * only place shopClassInfoList is set, so the picker relies on this call having succeeded. A
     * null response or a non-success code shows nothing beyond hiding progress.
     */
    private void getGymsAppointmentInfo() {
        showProgress();
        HttpHelper.getInstance().getRetrofitService(this).getGymAppointment(getToken()).enqueue(new HttpCallBack<AppointmentEntity>() {
            @Override
            public void onSuccess(AppointmentEntity response, String message) {
                dismissProgress();
                if (response == null)
                    return;
                if (response.getCode() == IpConfig.RESPONSE_SUCCESS) {
                    shopClassInfoList = response.getData().getPreserve_info();
                    adapter.setNewData(shopClassInfoList);
                    tvTitle.setText("预约提示");
                    content.setText(response.getData().getPreserve_notice());
                    successGroup.setVisibility(View.GONE);
                    appointmentGroup.setVisibility(View.VISIBLE);
                    textDialog.show();
                }
            }

            @Override
            public void onFail(String msg) {
                showToast(msg);
                dismissProgress();
            }
        });
    }

    /**
     * Builds a fresh picker dialog on each call, so tvShopName, tvToday, tvTomorrow, recyclerView
     * and classAdapter point at the newest one. Indices 0 and 1 are read without checks, so there
     * must be at least one shop and the chosen shop must have two day entries.
     */
    private void showAppointmentDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_appointment_time_layout, null, false);
        appointmentClassDialog = new DialogUtils.Builder(this).setContentView(view).setOutCancelEnable(false).create();
        view.findViewById(R.id.imgAppointmentClose).setOnClickListener(this);
        view.findViewById(R.id.tvSubmitAppointmentTime).setOnClickListener(this);
        tvShopName = view.findViewById(R.id.tvShopName);
        tvShopName.setOnClickListener(this);
        recyclerView = view.findViewById(R.id.recyclerView);
        this.tvToday = view.findViewById(R.id.tvToday);
        this.tvTomorrow = view.findViewById(R.id.tvTomorrow);
        tvToday.setOnClickListener(this);
        tvTomorrow.setOnClickListener(this);


        // s is the saved shop name and gymId the saved shop id; the id is looked up among the
        // fetched shops to set mCurrentShopPosition.
        String s = PreferenceUtils.getInstance().getString("currentgym", "");
        gymId = PreferenceUtils.getInstance().getString("currentgymid", "");
        if (!TextUtils.isEmpty(gymId)) {
            for (int i = 0; i < shopClassInfoList.size(); i++) {
                String id = shopClassInfoList.get(i).getGym_id();
                if (gymId.equals(id)) {
                    mCurrentShopPosition = i;
                    break;
                }


            }
        }
        // With no saved name or no matching id, the first shop is used and its id replaces the
        // saved one; otherwise the saved name is shown as stored.
        if (TextUtils.isEmpty(s) || mCurrentShopPosition == -1) {
            tvShopName.setText(shopClassInfoList.get(0).getGym_name());
            mCurrentShopPosition = 0;
            gymId = shopClassInfoList.get(0).getGym_id();

        } else
            tvShopName.setText(s);

        todayTime = getShopList().get(mCurrentShopPosition).getPreserve_info().get(0).getDate();
        // substring(5) drops the first five characters of the date, such as the year and dash of
        // yyyy-MM-dd, leaving month and day before the day label.
        tvToday.setText("丨 " + todayTime.substring(5, todayTime.length()) + "(今天)");
        tomorrowTime = getShopList().get(mCurrentShopPosition).getPreserve_info().get(1).getDate();
        tvTomorrow.setText("丨 " + tomorrowTime.substring(5, tomorrowTime.length()) + "(明天)");

        // The grid lists slots for whichever day CURRENT_DATE names, which keeps its value from
        // earlier use of the picker. The adapter's date starts as the device's current date and is
        // replaced by the server's date when a day tab is tapped.
        classAdapter = new AppointmentClassAdapter(getClassTimeList());
        classAdapter.setDate(DateUtils.getCurrentTime("yyyy-MM-dd"));
        classAdapter.setOnItemClickListener(this);
        // Two slots per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(classAdapter);


        appointmentClassDialog.show();

    }

    /**
     * Built once and refilled from the picker at each submit. Its shop name view has the same id
     * as the picker's, so it is held in a separate field.
     */
    private void initPositiveAppointmentDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_positive_appointment_layout, null, false);
        view.findViewById(R.id.imgPositiveClose).setOnClickListener(this);
        view.findViewById(R.id.tvPositiveAppointment).setOnClickListener(this);
        tvPositiveShopName = view.findViewById(R.id.tvShopName);
        tvDate = view.findViewById(R.id.tvDate);
        tvTime = view.findViewById(R.id.tvTime);
        mPositiveDialog = new DialogUtils.Builder(this).setContentView(view).setOutCancelEnable(false).create();
    }

    /**
     * One dialog for both the pre-booking notice and the success message; callers pick one by
     * showing successGroup or appointmentGroup. Its appointment button opens the picker.
     */
    public void initTextDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_appointment_text_layout, null, false);
        view.findViewById(R.id.tvAppointment).setOnClickListener(this);
        view.findViewById(R.id.imgTextClose).setOnClickListener(this);
        tvTitle = view.findViewById(R.id.tvTitle);
        content = view.findViewById(R.id.text);
        successGroup = view.findViewById(R.id.successGroup);
        appointmentGroup = view.findViewById(R.id.appointmentGroup);
        textDialog = new DialogUtils.Builder(this).setContentView(view).setOutCancelEnable(false).create();
    }

    /**
     * Popup listing the fetched shops at half the screen width; taps reach onItemClick through the
     * ShopListAdapter branch.
     */
    private void initShopPopWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.popwindow_ck_push_layout, null, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShopListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        shopWindow = new PopupWindow(this);
        shopWindow.setContentView(view);
        shopWindow.setWidth((int) (DisplayUtil.getScreenSize(this).x * 0.5));
        shopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside-touchable with a transparent background, so a tap outside closes it without
        // showing a backdrop.
        shopWindow.setOutsideTouchable(true);
        shopWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        shopWindow.setAnimationStyle(R.style.popwindowUpAnim);
    }

    // Called from the page's JavaScript
    @JavascriptInterface
    public void makeAnAppointment(){
        // The booking flow starts here: the fetch, on success, brings up the first dialog.
        getGymsAppointmentInfo();
    }

    /**
     * Slot taps update check states around the anchor; shop taps switch the shop and reset the
     * selection.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof AppointmentClassAdapter) {
            // Up to three adjacent slots: the first pick plus one before and one after it
            if (checkPosition == -1) {
                // First pick: it becomes the anchor and every slot except it and its two neighbors
                // is ruled out. For anchor 5, only 4 and 6 stay open.
                checkPosition = position;
                getClassTimeList().get(position).setCheckClassState(CHECKED_ING);
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if ((position - 1) != i && (position + 1) != i && position != i) {
                        getClassTimeList().get(i).setCheckClassState(CHECKED_ENABLE_NO);
                    }
                }

            } else if (checkPosition == position) {
                // Tapping the anchor again passes the anchor role to the chosen neighbor, if there
                // is one, and reopens the slot beyond it; with no neighbor, everything is
                // reopened. For example, with anchor 5 and 4 chosen, tapping 5 makes 4 the anchor
                // and reopens 3.
                if (prePosition != -1) {
                    checkPosition = prePosition;
                    prePosition = -1;
                    if ((checkPosition - 1) >= 0) {
                        getClassTimeList().get(checkPosition - 1).setCheckClassState(CHECKED_ENABLE_YES);
                    }
                } else if (nextPoition != -1) {
                    checkPosition = nextPoition;
                    nextPoition = -1;
                    if ((checkPosition + 1) < getClassTimeList().size()) {
                        getClassTimeList().get(checkPosition + 1).setCheckClassState(CHECKED_ENABLE_YES);
                    }
                } else {
                    checkPosition = -1;
                    for (int i = 0; i < getClassTimeList().size(); i++) {
                        getClassTimeList().get(i).setCheckClassState(CHECKED_ENABLE_YES);
                    }
                }
                // The tapped former anchor is freed in every branch above.
                getClassTimeList().get(position).setCheckClassState(CHECKED_ENABLE_YES);


            } else if (prePosition == -1 && checkPosition - 1 == position) {
                // Picking the slot just before the anchor rules out every slot but it and the
                // anchor, including the one after the anchor. With anchor 5 and 4 picked, 6 is
                // closed.
                prePosition = position;
                getClassTimeList().get(position).setCheckClassState(CHECKED_ING);

                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (prePosition != i && i != checkPosition)
                        getClassTimeList().get(i).setCheckClassState(CHECKED_ENABLE_NO);
                }


            } else if (prePosition == position) {//当previous position被选中，并且判断他的前后是否可选
                // Undoing the before-slot reopens it and the slot after the anchor, so both of the
                // anchor's neighbors are open again.
                prePosition = -1;
                getClassTimeList().get(position).setCheckClassState(CHECKED_ENABLE_YES);
                if ((checkPosition + 1) < getClassTimeList().size()) {
                    getClassTimeList().get(checkPosition + 1).setCheckClassState(CHECKED_ENABLE_YES);
                }

            } else if (nextPoition == -1 && checkPosition + 1 == position) {
                // Same as the before case on the other side: with anchor 5 and 6 picked, every
                // other slot is closed.
                nextPoition = position;
                getClassTimeList().get(position).setCheckClassState(CHECKED_ING);
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (nextPoition != i && i != checkPosition)
                        getClassTimeList().get(i).setCheckClassState(CHECKED_ENABLE_NO);
                }


            } else if (nextPoition == position) {
                // Undoing the after-slot reopens it and the slot before the anchor.
                nextPoition = -1;
                getClassTimeList().get(position).setCheckClassState(CHECKED_ENABLE_YES);
                if ((checkPosition - 1) >= 0) {
                    getClassTimeList().get(checkPosition - 1).setCheckClassState(CHECKED_ENABLE_YES);
                }

            }


            // One full refresh redraws every state changed above.
            classAdapter.notifyDataSetChanged();
        } else if (adapter instanceof ShopListAdapter) {
            // The shop index is updated before the reset loop, so the loop reopens the newly
            // chosen shop's slots for the current day; the current day itself is kept.
            mCurrentShopPosition = position;
            checkPosition = -1;
            prePosition = -1;
            nextPoition = -1;
            for (int i = 0; i < getClassTimeList().size(); i++) {
                getClassTimeList().get(i).setCheckClassState(CHECKED_ENABLE_YES);
            }
            shopWindow.dismiss();
            // The tapped shop supplies the id sent with the booking and the name shown in the
            // picker.
            AppointmentEntity.DataBean.PreserveInfoBeanXX shopInfo = (AppointmentEntity.DataBean.PreserveInfoBeanXX) adapter.getData().get(position);
            gymId = shopInfo.getGym_id();
            tvShopName.setText(shopInfo.getGym_name());
            // Day tab colors are reapplied for the kept day, and both tab labels are rebuilt from
            // the new shop's dates.
            if (CURRENT_DATE == 0) {
                tvToday.setTextColor(getResources().getColor(R.color.orange));
                tvTomorrow.setTextColor(getResources().getColor(R.color.main_text_color));
            } else {
                tvToday.setTextColor(getResources().getColor(R.color.main_text_color));
                tvTomorrow.setTextColor(getResources().getColor(R.color.orange));
            }
            tvToday.setText(getTodayTime());
            tvTomorrow.setText(getTomorrowTime());
            classAdapter.setNewData(getClassTimeList());
        }
    }

    List<AppointmentEntity.DataBean.PreserveInfoBeanXX> getShopList() {
        return shopClassInfoList;
    }

    /**
     * Slots of the current shop's first and second day entries. Like the other getters, these
     * index with mCurrentShopPosition, so it must be set first.
     */
    List<AppointmentEntity.DataBean.PreserveInfoBeanXX.PreserveInfoBeanX.PreserveInfoBean> getTodayList() {
        return shopClassInfoList.get(mCurrentShopPosition).getPreserve_info().get(0).getPreserve_info();
    }

    List<AppointmentEntity.DataBean.PreserveInfoBeanXX.PreserveInfoBeanX.PreserveInfoBean> getTomorrowList() {
        return shopClassInfoList.get(mCurrentShopPosition).getPreserve_info().get(1).getPreserve_info();
    }

    /**
     * Day label text: the date minus its first five characters plus a fixed suffix for the first
     * day; getTomorrowTime does the same for the second day.
     */
    String getTodayTime() {
        String date = shopClassInfoList.get(mCurrentShopPosition).getPreserve_info().get(0).getDate();
        return "丨 " + date.substring(5, date.length()) + "(今天)";
    }

    String getTomorrowTime() {
        String date = shopClassInfoList.get(mCurrentShopPosition).getPreserve_info().get(1).getDate();
        return "丨 " + date.substring(5, date.length()) + "(明天)";
    }

    /**
     * The list every slot operation uses: the current shop, with the day chosen by CURRENT_DATE.
     */
    List<AppointmentEntity.DataBean.PreserveInfoBeanXX.PreserveInfoBeanX.PreserveInfoBean> getClassTimeList() {
        return shopClassInfoList.get(mCurrentShopPosition).getPreserve_info().get(CURRENT_DATE).getPreserve_info();
    }
}
