/*
 * Shows one coach's profile page: header details, up to two recent comments with a total count, a
 * two-column grid of the coach's class images, and the coach's classes grouped by date. initView
 * reads the coach id, coach type and gym id from the launching intent and builds the adapters, so
 * it must run before initData, whose requests all send that coach id. initData picks one of two
 * detail endpoints by coach type and fires the detail, comment and count requests. The class list
 * is loaded after the detail arrives, again when a week day is tapped, and on a "5" EventBus
 * event. Tapping a class checks the user's profile before opening the booking screen.
 */
package com.mu.gymtrain.Activity.MainPackage;

import com.mu.gymtrain.Utils.IpConfig;
import android.app.Dialog;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mu.gymtrain.Activity.AllCommentActivity;
import com.mu.gymtrain.Activity.CoachDetailHtmlActivity;
import com.mu.gymtrain.Activity.PersonPackage.PersonalInfoActivity;
import com.mu.gymtrain.Activity.WebViewActivity;
import com.mu.gymtrain.Adapter.ClassTimeAdapter;
import com.mu.gymtrain.Adapter.CoachClassAdaptger;
import com.mu.gymtrain.Adapter.PublicClazzListAdapter;
import com.mu.gymtrain.Adapter.WeekAdapter;
import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Base.BaseRecyclerView;
import com.mu.gymtrain.Bean.AllCommentBean;
import com.mu.gymtrain.Bean.CoachDetailBean;
import com.mu.gymtrain.Bean.CoachImgBean;
import com.mu.gymtrain.Bean.PriveClassisBean;
import com.mu.gymtrain.Bean.PublicCourseBeanBox1;
import com.mu.gymtrain.Bean.PublicCourseListBean;
import com.mu.gymtrain.Bean.SucessBean;
import com.mu.gymtrain.Bean.UserInfoBean;
import com.mu.gymtrain.Bean.WeekBean;
import com.mu.gymtrain.Dialog.DialogUtils;
import com.mu.gymtrain.Http.CreatMap;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.Http.ResponseFunc;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.DateUtils;
import com.mu.gymtrain.Utils.GlideUtils;
import com.mu.gymtrain.Utils.JsonUtil;
import com.mu.gymtrain.Utils.LogUtil;
import com.mu.gymtrain.Utils.PreferenceUtils;
import com.mu.gymtrain.Utils.ToastUtil;
import com.mu.gymtrain.Utils.ToastUtils;
import com.mu.gymtrain.Utils.ViewUtils;
import com.mu.gymtrain.Widget.CircleImageView;
import com.mu.gymtrain.Widget.RatingBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CoachDetailActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rtv_coach)
    RatingBar rtvCoach;
    /**
     * Week-day strip adapter over mList; its click handler records the chosen day in currentDay
     * and reloads the class list.
     */
    WeekAdapter mAdapter;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_coach_name)
    TextView tvCoachName;
    @BindView(R.id.tv_coachbirth)
    TextView tvCoachbirth;
    @BindView(R.id.tv_coachlevel)
    TextView tvCoachlevel;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_middle)
    TextView titleMiddle;
    @BindView(R.id.ll_mid)
    LinearLayout llMid;
    /**
     * Coach detail request chosen in initData by coachType; getData subscribes to it.
     */
    Observable ob;
    Observable obClazz;
    @BindView(R.id.thsv_main)
    NestedScrollView thsvMain;
    @BindView(R.id.tvDetail)
    TextView tvDetail;
    @BindView(R.id.recy_clazz)
    RecyclerView recyClazz;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.rbContent)
    RatingBar rbContent;
    @BindView(R.id.tvComment)
    TextView tvComment;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.clLayout)
    ConstraintLayout clLayout;
    @BindView(R.id.avatar2)
    ImageView avatar2;
    @BindView(R.id.tvName2)
    TextView tvName2;
    @BindView(R.id.rbContent2)
    RatingBar rbContent2;
    @BindView(R.id.tvComment2)
    TextView tvComment2;
    @BindView(R.id.tvTime2)
    TextView tvTime2;
    @BindView(R.id.clLayout2)
    ConstraintLayout clLayout2;
    @BindView(R.id.tvAllComment)
    TextView tvAllComment;
    /**
     * Coach description file taken from the detail response, passed on when tvDetail is tapped;
     * null until getData's onNext has run.
     */
    private String html;
    private TextView tvMain;
    private TextView tvOther;
    private double height;
    private String userName;
    private int age;
    private boolean hasInfo;
    private Dialog mNoInfoDialog;

    @Override
    public int getContentLayout() {
        return R.layout.activity_coachdetail;
    }


    /**
     * Coach id from the "intent_common" extra; every request on this screen sends it as coach_id.
     */
    String cochId = "";
    /**
     * Gym id from the "gymid" extra, or the saved "currentgymid" preference when the extra is
     * empty.
     */
    String gymid = "";

    /**
     * Read from the "intent_common2" extra, default 0; 0 selects getCKCoachPage, any other value
     * selects getSKCoachPage.
     */
    private int coachType = 0;

    @Override
    public void initData() {
        // The loading indicator shown here is hidden only by getData's onNext or onError, so
        // getData must be called below.
        ViewUtils.showLoading(this, "加载中...");
        //教练详情数据
        if (coachType == 0) {
            ob = HttpHelper.getInstance()
                    .getRetrofitService(this)
                    .getCKCoachPage(new CreatMap.Builder()
                            .addParams("coach_id", cochId)
                            .build().getParam());
        } else {
            ob = HttpHelper.getInstance()
                    .getRetrofitService(this)
                    .getSKCoachPage(new CreatMap.Builder()
                            .addParams("coach_id", cochId)
                            .build().getParam());
        }
        // The rating bars are display only; making them unclickable keeps taps from changing the
        // shown scores.
        rbContent2.setmClickable(false);
        rbContent.setmClickable(false);
        rtvCoach.setmClickable(false);
        getData();
        requestComment();
        requestCount();
    }

    private void requestCount() {
        // Asks for the coach's total comment count. A null body, a non-success code or a network
        // failure leaves the "all comments" label unchanged; the count in the data field is
        // appended in brackets.
        HttpHelper.getInstance().getRetrofitService(this).requestCoachCommentCount(getToken(), cochId, 1).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
               if (response.body()==null){
                   return;
               }
                try {
                    SucessBean sucessBean=JsonUtil.json2Bean(response.body().string(),SucessBean.class);
                    if (sucessBean.code==IpConfig.RESPONSE_SUCCESS){
                        tvAllComment.setText("全部评论 ("+sucessBean.data+")");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    private void requestComment() {
        // Fetches the coach's comments; setComments draws at most the first two. An empty or
        // missing list, or a non-success code, keeps both comment cards in their layout's default
        // state.
        HttpHelper.getInstance().getRetrofitService(this).coachAllCommentList(getToken(), cochId, 1, 1, 2).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() == null) {
                    return;
                }
                try {
                    AllCommentBean allCommentBean = JsonUtil.json2Bean(response.body().string(), AllCommentBean.class);
                    List<AllCommentBean.DataBean> list = allCommentBean.getData();
                    if (allCommentBean.getCode() == IpConfig.RESPONSE_SUCCESS && list != null && list.size() > 0) {
                       setComments(list);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Fills the first comment card from list[0], and the second from list[1] only when the list
     * holds two or more items; the caller guarantees at least one. Each comment text is "#info
     * name#  " plus the comment, with only the tag part coloured orange.
     */
    private void setComments(List<AllCommentBean.DataBean> list) {
        clLayout.setVisibility(View.VISIBLE);
        Glide.with(this).load(IpConfig.SERVER + list.get(0).getUser_avatar())
                .apply(new RequestOptions().circleCrop()).into(avatar);
        tvName.setText(list.get(0).getUser_name());
        String tag = "#" + list.get(0).getInfo_name() + "#  ";
        String info = list.get(0).getComment();
        SpannableString spannableString = new SpannableString(tag + info);
        spannableString.setSpan(new ForegroundColorSpan(getResources().
                        getColor(R.color.orange)), 0, tag.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvComment.setText(spannableString);
        rbContent.setStar((float) list.get(0).getScore());
        rbContent.setmClickable(false);
        // Age in hours. A comment 5.6 hours old shows "6小时前" after rounding; under one hour shows
        // "刚刚". Older than 24 hours shows the first ten characters of the timestamp, the
        // "yyyy-MM-dd" date part.
        long longTime = DateUtils.date2Stamp(list.get(0).getComment_time(), "yyyy-MM-dd HH:mm:ss");
        double time = (System.currentTimeMillis() - longTime) / 1000.0 / 3600.0;
        if (time < 1) {
            tvTime.setText("刚刚");
        } else if (time > 1 && time <= 24) {
            tvTime.setText(Math.round(time) + "小时前");
        } else {
            tvTime.setText(list.get(0).getComment_time().substring(0, 10));
        }
        // Second card mirrors the first, with the same tag colouring and age rules applied to
        // list[1].
        if (list.size() >= 2) {
            clLayout2.setVisibility(View.VISIBLE);
            Glide.with(this).load(IpConfig.SERVER + list.get(1).getUser_avatar())
                    .apply(new RequestOptions().circleCrop()).into(avatar2);
            tvName2.setText(list.get(1).getUser_name());
            String tag1 = "#" + list.get(1).getInfo_name() + "#  ";
            String info1 = list.get(1).getComment();
            SpannableString spannableString1 = new SpannableString(tag1 + info1);
            spannableString1.setSpan(new ForegroundColorSpan(getResources().
                            getColor(R.color.orange)), 0, tag1.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvComment2.setText(spannableString1);
            rbContent2.setStar((float) list.get(1).getScore());
            rbContent2.setmClickable(false);
            long longTime1 = DateUtils.date2Stamp(list.get(1).getComment_time(), "yyyy-MM-dd HH:mm:ss");
            double time1 = (System.currentTimeMillis() - longTime1) / 1000.0 / 3600.0;
            if (time1 < 1) {
                tvTime2.setText("刚刚");
            } else if (time1 > 1 && time1 <= 24) {
                tvTime2.setText(Math.round(time1) + "小时前");
            } else {
                tvTime2.setText(list.get(1).getComment_time().substring(0, 10));
            }
        }
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private CoachClassAdaptger adaptger;

    /**
     * 初始化 控件
     */
    @Override
    public void initView() {
        titleMiddle.setText(getString(R.string.coachdetail));
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // These extras must be read before initData builds its requests, since those requests send
        // cochId.
        cochId = getIntent().getStringExtra("intent_common");
        coachType = getIntent().getIntExtra("intent_common2", 0);
        gymid = getIntent().getStringExtra("gymid");
        if (TextUtils.isEmpty(gymid)) {
            gymid = PreferenceUtils.getInstance().getString("currentgymid", "");
        }
        rtvCoach.setmClickable(false);
        mAdapter = new WeekAdapter(mList, this);
        // Tapping a day moves the selection, builds currentDay as the current year plus the bean's
        // month_day, and reloads that day's classes.
        mAdapter.setOnItemClickListener(new BaseRecyclerView.OnItemClickListener<WeekBean>() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position, WeekBean bean) {
                mAdapter.setLastPosition(position);
                currentDay = Calendar.getInstance().get(Calendar.YEAR) + "-" + bean.month_day;
                mAdapter.notifyDataSetChanged();
                getClazz();
            }
        });
        recyClazz.setLayoutManager(new LinearLayoutManager(this));
        // A class row's child click passes the class id to getUserInfo, which checks the profile
        // before booking.
        adapter = new PublicClazzListAdapter(new PublicClazzListAdapter.OnChildClickListener() {
            @Override
            public void onClick(String id) {
                getUserInfo(id);
            }
        });
        recyClazz.setAdapter(adapter);


        tvMain = (TextView) findViewById(R.id.tvMain);
        tvOther = (TextView) findViewById(R.id.tvOther);
        // Class image grid with two columns; tapping a cell is handled by this activity's
        // onItemClick.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adaptger = new CoachClassAdaptger();
        recyclerView.setAdapter(adaptger);
        adaptger.setOnItemClickListener(this);
        reqestClassImg();

    }

    /**
     * Prompts the user to complete their profile. The dialog's tvInput button routes to this
     * activity's onClick, which dismisses mNoInfoDialog and opens PersonalInfoActivity.
     */
    public void noInfoDialog() {
        View dialogView = View.inflate(this, R.layout.dialog_weight_no_info_layout, null);
        TextView text = (TextView) dialogView.findViewById(R.id.text);
        text.setText("请您完善个人资料再预约课程。");
        mNoInfoDialog = DialogUtils.createDialog(this, dialogView);
        dialogView.findViewById(R.id.tvInput).setOnClickListener(this);
        mNoInfoDialog.setCanceledOnTouchOutside(true);
        mNoInfoDialog.show();
    }

    /**
     * Loads the coach's class images into the grid adapter. A non-success code shows the server
     * message as a toast; a null body or a network failure shows nothing.
     */
    private void reqestClassImg() {
        HttpHelper.getInstance().getRetrofitService(this).requestClassImg(new CreatMap.Builder().addParams("coach_id", cochId).build().getParam()).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.body() == null) {
                        return;
                    }
                    String json = response.body().string();
                    if (null == json) {
                        return;
                    }
                    CoachImgBean bean = JsonUtil.json2Bean(json, CoachImgBean.class);
                    if (bean != null && bean.getCode() == IpConfig.RESPONSE_SUCCESS) {
                        adaptger.setNewData(bean.getData());
                    } else if (bean != null) {
                        ToastUtils.show(CoachDetailActivity.this,bean.getMessage());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Booking gate: fetches the current user's info, and only when height and age are non-zero and
     * the user name is non-empty opens ArrangeClassisActivity with the class id and from="ck".
     * Otherwise it shows the no-info dialog; a request error shows a failure toast.
     */
    private void getUserInfo(final String id) {
        ViewUtils.showLoading(this, "加载中...");
        Observable resultBeanObservable = HttpHelper.getInstance().getRetrofitService(this)
                .getUserInfo(new CreatMap.Builder().build().getParam());
        resultBeanObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ResponseFunc<>())
                .subscribe(new Subscriber<UserInfoBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewUtils.hideLoading();
                        ToastUtil.showShort(CoachDetailActivity.this, "获取个人信息失败！");
                    }

                    @Override
                    public void onNext(UserInfoBean data) {
                        ViewUtils.hideLoading();
                        height = data.getHeight();
                        age = data.getAge();
                        userName = data.getUser_name();
                        if (height != 0 && age != 0 && !TextUtils.isEmpty(userName)) {
                            Intent intent = new Intent(CoachDetailActivity.this, ArrangeClassisActivity.class);
                            intent.putExtra("intent_common", id);
                            intent.putExtra("from", "ck");
                            startActivity(intent);
                        } else {
                            noInfoDialog();
                        }
                    }
                });
    }

    /**
     * Back closes the screen. Detail opens the HTML view with the stored description, and "all
     * comments" opens the full list with this coach id and from="coach".
     */
    @OnClick({R.id.title_left, R.id.tvDetail, R.id.tvAllComment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.tvDetail:
                Intent intent = new Intent(this, CoachDetailHtmlActivity.class);
                intent.putExtra("html", html);
                startActivity(intent);
                break;
            case R.id.tvAllComment:
                Intent intent1 = new Intent(this, AllCommentActivity.class);
                intent1.putExtra("id", cochId);
                intent1.putExtra("from","coach");
                startActivity(intent1);
                break;
        }
    }

    /**
     * Receives clicks registered with this activity as listener, such as the dialog's tvInput;
     * mNoInfoDialog is set by noInfoDialog before that button can exist.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tvInput:
                mNoInfoDialog.dismiss();
                Intent intent = new Intent(CoachDetailActivity.this, PersonalInfoActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Subscribes to the detail request on the IO thread and handles results on the main thread,
     * with ResponseFunc unwrapping the response into a CoachDetailBean. onNext fills the header,
     * stores the description file for tvDetail, then loads the class list. onError only hides the
     * loading indicator.
     */
    private void getData() {
        ob.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ResponseFunc<>())
                .subscribe(new Subscriber<CoachDetailBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewUtils.hideLoading();
                    }

                    @Override
                    public void onNext(CoachDetailBean bean) {
                        ViewUtils.hideLoading();
                        GlideUtils.withReplace(IpConfig.SERVER + bean.getAvatar(), civHead, mActivity);
                        GlideUtils.withReplace(IpConfig.SERVER + bean.getBg_photo(), iv_bg, mActivity);
                        html = bean.getDescript_file();
                        tvMain.setText("主授:" + bean.getMain_classes());
                        tvOther.setText("其他:" + bean.getDescription());
                        tvCoachName.setText(bean.getName());
                        // The score arrives as a string and is parsed into the float star value.
                        rtvCoach.setStar(Float.parseFloat(bean.getScore()));
                        tvCoachbirth.setText(bean.getAge() + "岁");
                        tvCoachlevel.setText(bean.getRank());
                        getClazz();
                    }
                });
    }

    /**
     * Builds seven WeekBean entries pairing each of the next seven dates with its weekday label;
     * only the first, i == 0, is created selected. Both lists from DateUtils are walked by the
     * same index.
     */
    public void creatWeek() {
        ArrayList<String> list = DateUtils.getFetureDays(7);
        ArrayList<String> weekList = DateUtils.getFetureDaysofWeek(7);
        for (int i = 0; i < list.size(); i++) {
            mList.add(new WeekBean(weekList.get(i), list.get(i), i == 0));
        }
    }

    PublicClazzListAdapter adapter;

    /**
     * Backing list for the week-day strip adapter, filled by creatWeek.
     */
    List<WeekBean> mList = new ArrayList<WeekBean>();
    /**
     * Date sent as class_date when loading classes; empty until a week day is tapped.
     */
    private String currentDay = "";

    /**
     * Runs on the main thread; only the string "5" triggers a reload of the class list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String value) {
        if (value.equals("5")) {
            getClazz();
        }
    }

    ClassTimeAdapter mClazzAdapter;

    /**
     * Loads the coach's classes for this gym and currentDay, then regroups them by date through
     * changData. A non-success code shows the server message as a toast, and so does a network
     * failure, using the throwable's message.
     */
    private void getClazz() {
        HttpHelper.getInstance().getRetrofitService(this)
                .getCKByCoach(new CreatMap.Builder()
                        .addParams("coach_id", cochId)
                        .addParams("gym_id", gymid)
                        .addParams("class_date", currentDay)
                        .build().getParam()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.body() == null) {
                        return;
                    }
                    PublicCourseListBean listBean = JsonUtil.json2Bean(response.body().string(), PublicCourseListBean.class);
                    if (listBean != null && listBean.getCode() == IpConfig.RESPONSE_SUCCESS) {
                        changData(listBean.getData());
                    } else if (listBean != null) {
                        ToastUtils.show(CoachDetailActivity.this,listBean.getMessage());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    LogUtil.i(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ToastUtils.show(CoachDetailActivity.this,t.getMessage());

            }
        });

    }

    List<PriveClassisBean.ClassesBean> mClazzList = new ArrayList<>();

    /**
     * Date-grouped rows given to the class list adapter; rebuilt by boxCK from mListCK on each
     * load.
     */
    List<PublicCourseBeanBox1> mListCK_box = new ArrayList<>();
    /**
     * Flat class list from the latest response; changData replaces its contents before each
     * regrouping.
     */
    List<PublicCourseListBean.DataBean> mListCK = new ArrayList<>();

    /**
     * The class adapter is handed the same mListCK_box instance on every load, after boxCK has
     * cleared and refilled it.
     */
    private void changData(List<PublicCourseListBean.DataBean> listBean) {
        mListCK.clear();
        mListCK.addAll(listBean);
        boxCK();
        adapter.setNewData(mListCK_box);
    }


    /**
     * Groups classes by class_date in a LinkedHashMap, which keeps dates in first-seen order. A
     * later class of a known date is inserted at the front of its group, and each group box is
     * also inserted at the front of the result. For input dates A, B, A (a1, b1, a2), the map
     * holds A:[a2, a1] and B:[b1], and the boxes come out as [B, A].
     */
    private void boxCK() {
        mListCK_box.clear();
        LinkedHashMap<String, List<PublicCourseListBean.DataBean>> linkedHashMap = new LinkedHashMap<String, List<PublicCourseListBean.DataBean>>();
        for (PublicCourseListBean.DataBean bean : mListCK) {
            if (linkedHashMap.containsKey(bean.getClass_date())) {
                List<PublicCourseListBean.DataBean> temp = linkedHashMap.get(bean.getClass_date());
                temp.add(0, bean);
            } else {
                List<PublicCourseListBean.DataBean> temp = new ArrayList<PublicCourseListBean.DataBean>();
                temp.add(bean);
                linkedHashMap.put(bean.getClass_date(), temp);
            }
        }
        Set<Map.Entry<String, List<PublicCourseListBean.DataBean>>> linkedHashMapSet = linkedHashMap.entrySet();
        Iterator<Map.Entry<String, List<PublicCourseListBean.DataBean>>> iterator = linkedHashMapSet.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, List<PublicCourseListBean.DataBean>> mapEntry = iterator.next();
            PublicCourseBeanBox1 publicCourseBeanBox = new PublicCourseBeanBox1();
            String key = mapEntry.getKey();
            List<PublicCourseListBean.DataBean> value = mapEntry.getValue();
            publicCourseBeanBox.setTime(key);
            publicCourseBeanBox.setPublicCourseBean(value);
            mListCK_box.add(0, publicCourseBeanBox);
        }
    }

    /**
     * Opens the tapped grid cell's class detail page in a web view, using a URL built from the
     * server base, a fixed path and the cell's info id. The class name goes along as
     * "intent_common".
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        CoachImgBean.Bean bean = (CoachImgBean.Bean) adapter.getData().get(i);
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", IpConfig.SERVER + "index.php/app/classes/get_class_info_detail/" + bean.getInfo_id());
        intent.putExtra("intent_common", bean.getClass_name());
        startActivity(intent);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the EventBus registration made in initView so the destroyed activity no longer
        // receives events.
        EventBus.getDefault().unregister(this);
    }
}
