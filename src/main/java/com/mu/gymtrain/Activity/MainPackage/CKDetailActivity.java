/*
 * Shows the detail screen for one group class: a header with photo, name, duration and
 * description, a two-column grid of coaches, a comment count with the two newest comments, and a
 * list of upcoming sessions grouped by date. initView reads the class id and gym id from the
 * launching intent, and initData then uses them in five independent requests that fill each part
 * as its reply arrives, in no fixed order. Tapping a session goes through onClick(String) to
 * getUserInfo, which opens the booking screen only when the user's profile has height, age and
 * name, and otherwise shows a dialog pointing to the profile screen. A posted EventBus string "5"
 * reloads the session list.
 */
package com.mu.gymtrain.Activity.MainPackage;

import com.mu.gymtrain.Utils.IpConfig;
import android.app.Dialog;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mu.gymtrain.Activity.AllCommentActivity;
import com.mu.gymtrain.Activity.CoachDetailHtmlActivity;
import com.mu.gymtrain.Activity.PersonPackage.PersonalInfoActivity;
import com.mu.gymtrain.Adapter.CoachCKDetailAdapter;
import com.mu.gymtrain.Adapter.MainPubClassisAdapter;
import com.mu.gymtrain.Adapter.PublicCKClazzListAdapter;
import com.mu.gymtrain.Adapter.WeekAdapter;
import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Bean.AllCommentBean;
import com.mu.gymtrain.Bean.CKCoachitemBean;
import com.mu.gymtrain.Bean.CKDetailPageBean;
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
import com.mu.gymtrain.Utils.DisplayUtil;
import com.mu.gymtrain.Utils.GlideUtils;
import com.mu.gymtrain.Utils.JsonUtil;
import com.mu.gymtrain.Utils.LogUtil;
import com.mu.gymtrain.Utils.PreferenceUtils;
import com.mu.gymtrain.Utils.ToastUtil;
import com.mu.gymtrain.Utils.ToastUtils;
import com.mu.gymtrain.Utils.ViewUtils;
import com.mu.gymtrain.Widget.RatingBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CKDetailActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, PublicCKClazzListAdapter.OnChildClickListener {

    /**
     * These five views are looked up with findViewById in initView rather than bound by
     * annotation, so they are null until initView has run.
     */
    ImageView ivCkbg;
    TextView tvClazzname;
    TextView tvCoachtime;
    TextView tvClazzname2;
    TextView tvClazzinfo;
    MainPubClassisAdapter mAdapterCK;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    WeekAdapter mAdapter;
    @BindView(R.id.imgDown)
    ImageView imgDown;
    @BindView(R.id.imgDownCoach)
    ImageView imgDownCoach;
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_middle)
    TextView titleMiddle;
    /**
     * Defaults to "" but is overwritten in initView with the intent extra, which is null if the
     * launching intent lacks it; infoid is the class id and gymid the gym id sent with every
     * request.
     */
    String infoid = "";
    String gymid = "";
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.llCoach)
    LinearLayout llCoach;
    CoachCKDetailAdapter mCoachAdapter;
    @BindView(R.id.recy_clazz)
    RecyclerView recyClazz;
    /**
     * Filled only by creatWeek, which appends and never clears.
     */
    List<WeekBean> mList = new ArrayList<>();
    List<CKCoachitemBean> mCoachList = new ArrayList<>();
    private String currentDay = "";
    private PublicCKClazzListAdapter adapter;
    /**
     * mListCK holds the raw session list from the server and mListCK_box the same sessions grouped
     * by date; both lists are reused and emptied on every reload rather than replaced.
     */
    List<PublicCourseBeanBox1> mListCK_box = new ArrayList<>();
    List<PublicCourseListBean.DataBean> mListCK = new ArrayList<>();
    @BindView(R.id.tvAllComment)
    TextView tvAllComment;
    @BindView(R.id.clLayout)
    ConstraintLayout clLayout;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvComment)
    TextView tvComment;
    @BindView(R.id.rbContent)
    RatingBar rbContent;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.clLayout2)
    ConstraintLayout clLayout2;
    @BindView(R.id.avatar2)
    ImageView avatar2;
    @BindView(R.id.tvName2)
    TextView tvName2;
    @BindView(R.id.tvComment2)
    TextView tvComment2;
    @BindView(R.id.rbContent2)
    RatingBar rbContent2;
    @BindView(R.id.tvTime2)
    TextView tvTime2;

    /**
     * Created anew by each noInfoDialog call; the tvInput case in onClick dismisses it, which
     * works only because that button exists only inside this dialog.
     */
    private Dialog mNoInfoDialog;
    /**
     * Overwritten by every getUserInfo reply and checked right away to decide between booking and
     * the profile prompt.
     */
    private double height;//身高
    private int age;//年龄
    private String userName;//姓名
    private boolean hasInfo;//是否有补充个人资料


    @Override
    public void initData() {
        // The loading indicator is hidden by this request's callbacks and also by
        // requestComment's, so whichever replies first removes it.
        ViewUtils.showLoading(this, "加载中...");
        // subscribeOn places the network call on the io scheduler wherever it appears in the
        // chain, and observeOn delivers the result on the main thread, so onNext may touch views.
        HttpHelper.getInstance().getRetrofitService(this)
                .getCKDetailPage(new CreatMap.Builder()
                        .addParams("info_id", infoid)
                        .build().getParam())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(new ResponseFunc<CKDetailPageBean>())
                .subscribe(new Subscriber<CKDetailPageBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewUtils.hideLoading();
                    }

                    @Override
                    public void onNext(CKDetailPageBean ckDetailPageBean) {
                        ViewUtils.hideLoading();
                        // The server returns a relative photo path, so the server base address is
                        // put in front of it.
                        GlideUtils.withReplace(IpConfig.SERVER + ckDetailPageBean.getMain_photo(), ivCkbg, mActivity);
                        tvClazzname.setText("名称:" + ckDetailPageBean.getClass_name());
                        tvClazzname2.setText(ckDetailPageBean.getClass_name());
                        tvCoachtime.setText("课时:" + ckDetailPageBean.getDuration() + getString(R.string.unit_min));
                        // Two full-width spaces indent the first line of the description.
                        tvClazzinfo.setText("　　" + ckDetailPageBean.getDescription());
                        titleMiddle.setText(ckDetailPageBean.getClass_name() + "课程简介");
                    }
                });

        // The coach request has no loading indicator and ignores errors, so a failure leaves the
        // grid empty without notice.
        HttpHelper.getInstance().getRetrofitService(this)
                .getCKDetailCoach(new CreatMap.Builder()
                        .addParams("info_id", infoid)
                        .addParams("gym_id", gymid)
                        .build().getParam())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(new ResponseFunc<List<CKCoachitemBean>>())
                .subscribe(new Subscriber<List<CKCoachitemBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<CKCoachitemBean> ckCoachitemBeans) {
                        mCoachAdapter.setNewData(ckCoachitemBeans);
                    }
                });

        // These three requests run alongside the two above; none waits for another.
        requestCount();
        requestComment();
        getClazz();
    }

    /**
     * The id is the session id from the list adapter; it is passed on to the booking screen as
     * "intent_common" with "from" set to "ck". The profile is fetched fresh on every tap, so a
     * profile completed a moment ago is picked up.
     */
    private void getUserInfo(String id) {
        ViewUtils.showLoading(this, "加载中...");
        HttpHelper.getInstance().getRetrofitService(this).getUserInfo(new CreatMap.Builder()
                .build().getParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ResponseFunc<UserInfoBean>())
                .subscribe(new Subscriber<UserInfoBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewUtils.hideLoading();
                        ToastUtil.showShort(CKDetailActivity.this, "获取个人信息失败！");
                    }

                    @Override
                    public void onNext(UserInfoBean userInfoBean) {
                        ViewUtils.hideLoading();
                        height = userInfoBean.getHeight();
                        age = userInfoBean.getAge();
                        userName = userInfoBean.getUser_name();
                        // All three values are required, and zero counts as missing; for example
                        // height 175 with age 0 opens the dialog instead of booking.
                        if (height != 0 && age != 0 && !TextUtils.isEmpty(userName)) {
                            Intent intent = new Intent(CKDetailActivity.this, ArrangeClassisActivity.class);
                            intent.putExtra("intent_common", id);
                            intent.putExtra("from","ck");
                            startActivity(intent);
                        } else {
                            noInfoDialog();
                        }
                    }
                });
    }

    @Override
    public void initView() {
        // EventBus rejects a second registration of the same subscriber, so the check guards
        // against initView running twice; onDestroy undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ivCkbg = (ImageView) findViewById(R.id.iv_ckbg);
        tvClazzname = (TextView) findViewById(R.id.tv_clazzname);
        tvCoachtime = (TextView) findViewById(R.id.tv_coachtime);
        tvClazzname2 = (TextView) findViewById(R.id.tv_clazzname2);
        tvClazzinfo = (TextView) findViewById(R.id.tv_clazzinfo);
        // Passing this routes the taps to onClick(View) below, where these two rows expand or
        // collapse their sections.
        llContent.setOnClickListener(this);
        llCoach.setOnClickListener(this);

        // The class id and gym id must be read before initData sends its requests, since every
        // request uses them.
        infoid = getIntent().getStringExtra("intent_common");
        gymid = getIntent().getStringExtra("intent_common2");
        titleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvAllComment.setOnClickListener(this);

        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(manager);
        // The adapter is given the screen size and is handed the coach list later, when the coach
        // request replies.
        mCoachAdapter = new CoachCKDetailAdapter(DisplayUtil.getScreenSize(this));
        recyclerView.setAdapter(mCoachAdapter);
        mCoachAdapter.setOnItemClickListener(this);

        recyClazz.setLayoutManager(new LinearLayoutManager(this));
        // The session list sits inside the scrolling page and is kept from taking focus in touch
        // mode.
        recyClazz.setFocusableInTouchMode(false);
        // The adapter receives this activity as its OnChildClickListener, so a tap on a session
        // arrives at onClick(String).
        adapter = new PublicCKClazzListAdapter(this);
        recyClazz.setAdapter(adapter);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_ckdetail;
    }

    /**
     * Sets the "all comments" label to the server's count only when the reply's code is the
     * success code; a null body, an IOException or a network failure leaves the label as the
     * layout defines it.
     */
    private void requestCount() {
        HttpHelper.getInstance().getRetrofitService(this)
                .requestClassCommentCount(getToken(), infoid, 1)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.body() == null)
                            return;
                        try {
                            SucessBean sucessBean = JsonUtil.json2Bean(response.body().string(), SucessBean.class);
                            if (sucessBean.code == IpConfig.RESPONSE_SUCCESS) {
                                tvAllComment.setText("全部评论 (" + sucessBean.data + ")");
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
     * The parsed reply is used only when its code is the success code and its data list is
     * non-empty; otherwise both comment cards stay as the layout defines them.
     */
    private void requestComment() {
        HttpHelper.getInstance().getRetrofitService(this).
                classAllCommentList(getToken(), infoid, 1, 1, 2).
                enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // This call and the one in onFailure also close the loading indicator
                        // opened in initData.
                        ViewUtils.hideLoading();
                        try {
                            if (response.body() == null)
                                return;
                            AllCommentBean bean = JsonUtil.json2Bean(response.body().string(), AllCommentBean.class);
                            List<AllCommentBean.DataBean> data = bean.getData();
                            if (bean.getCode() == IpConfig.RESPONSE_SUCCESS && data != null && data.size() > 0) {
                                setComments(data);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        ViewUtils.hideLoading();
                    }
                });
    }

    /**
     * The caller ensures data holds at least one entry; the first card is always filled and the
     * second only when a second entry exists.
     */
    private void setComments(List<AllCommentBean.DataBean> data) {
        clLayout.setVisibility(View.VISIBLE);

        Glide.with(this).
                load(IpConfig.SERVER + data.get(0).getUser_avatar()).
                apply(new RequestOptions().circleCrop()).
                into(avatar);

        tvName.setText(data.get(0).getUser_name());


        // The tag is "#", the coach name, "教练#" and two spaces, and the orange span covers exactly
        // its length so only the tag is tinted; for coach "Li" the tag "#Li教练#  " has 8 characters
        // and the span runs from 0 to 8.
        String coach_name = "#" + data.get(0).getCoach_name() +"教练#"+"  ";
        String comment = data.get(0).getComment();
        SpannableString spannableString = new SpannableString(coach_name + comment );
        spannableString.setSpan(
                        new ForegroundColorSpan(getResources().getColor(R.color.orange)),
                        0,coach_name.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
        tvComment.setText(spannableString);
        rbContent.setStar((float) data.get(0).getScore());
        // Turns the rating bar into a display that ignores taps.
        rbContent.setmClickable(false);
        // The comment time string is turned into epoch milliseconds, and the difference from now
        // is divided by 1000, 60 and 60 to give hours.
        long l = DateUtils.date2Stamp(data.get(0).getComment_time(), "yyyy-MM-dd HH:mm:ss");
        double time = (System.currentTimeMillis() - l) / 1000.0 / 60.0 /60.0 ;
        // Up to one hour shows "刚刚", which also covers a comment time later than now, since the
        // difference is then negative. Up to 24 hours shows the rounded hours, so 90 minutes gives
        // 1.5 and then "2小时前". Anything older shows the first 10 characters of the timestamp,
        // which is the yyyy-MM-dd date.
        if(time<=1){
            tvTime.setText("刚刚");
        }else if(time > 1 && time <= 24){
            tvTime.setText(Math.round(time) +"小时前");
        }else {
            tvTime.setText(data.get(0).getComment_time().substring(0,10));
        }


        if (data.size() >= 2) {
            clLayout2.setVisibility(View.VISIBLE);
            Glide.with(this).
                    load(IpConfig.SERVER + data.get(1).getUser_avatar()).
                    apply(new RequestOptions().circleCrop()).
                    into(avatar2);

            tvName2.setText(data.get(1).getUser_name());


            String coach_name2 = "#" + data.get(1).getCoach_name() +"教练#"+"  ";
            String comment2 = data.get(1).getComment();
            SpannableString spannableString2 = new SpannableString(coach_name2 + comment2);
            spannableString2.setSpan(
                    new ForegroundColorSpan(getResources().getColor(R.color.orange)),
                    0,coach_name2.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            tvComment2.setText(spannableString2);
            rbContent2.setStar((float) data.get(1).getScore());
            rbContent2.setmClickable(false);
            // Same hour calculation and three-way choice as for the first comment.
            long l2 = DateUtils.date2Stamp(data.get(1).getComment_time(), "yyyy-MM-dd HH:mm:ss");
            double time2 = (System.currentTimeMillis() - l2) / 1000.0/ 60.0 /60 ;
            LogUtil.i(data.get(1).getComment_time());
            if(time2<=1){
                tvTime2.setText("刚刚");
            }else if(time2 > 1 && time2 <= 24){
                tvTime2.setText(Math.round(time2) +"小时前");
            }else {
                tvTime2.setText(data.get(1).getComment_time().substring(0,10));
            }
        }
    }

    /**
     * Runs on the main thread for any posted String; only "5" reloads the session list and every
     * other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String text) {
        if (text.equals("5")) {
            getClazz();
        }
    }

    /**
     * Builds seven day entries, each pairing a weekday label with a date, with only the first
     * marked true. The loop runs over the date list and indexes the weekday list by the same
     * position, so both must be equally long. A second call appends seven more entries.
     */
    public void creatWeek() {
        ArrayList<String> fetureDays = DateUtils.getFetureDays(7);
        ArrayList<String> fetureDaysofWeek = DateUtils.getFetureDaysofWeek(7);
        for (int i = 0; i < fetureDays.size(); i++) {
            mList.add(new WeekBean(fetureDaysofWeek.get(i), fetureDays.get(i), i == 0 ? true : false));
        }
    }


    private void getClazz() {
        // The token is read straight from preferences under "login_token" and is empty when none
        // is stored, while the other comment requests use getToken().
        String token = PreferenceUtils.getInstance().getString("login_token", "");
        HttpHelper.getInstance().getRetrofitService(this).getCKDetailClazz1(token, gymid, infoid)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            // A reply with no body shows the HTTP status message, a reply whose
                            // code is not success shows the server's message, and an IOException
                            // while reading is only logged.
                            if (response.body() == null) {
                                ToastUtils.show(CKDetailActivity.this, response.message());
                                return;
                            }
                            PublicCourseListBean bean = JsonUtil.json2Bean(response.body().string(), PublicCourseListBean.class);
                            if (bean != null && bean.getCode() == IpConfig.RESPONSE_SUCCESS) {
                                changData(bean.getData());
                            } else if (bean != null) {
                                ToastUtils.show(CKDetailActivity.this, bean.getMessage());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            LogUtil.i(e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        ToastUtils.show(CKDetailActivity.this, t.getMessage());
                    }
                });
    }

    /**
     * Copies the new items into the existing list instead of replacing the reference, so mListCK
     * stays the same object across reloads.
     */
    private void changData(List<PublicCourseListBean.DataBean> data) {
        mListCK.clear();
        mListCK.addAll(data);
        boxCK();
    }

    // Groups the course list by class date, keeping the order of first appearance
    private void boxCK() {

        // The same list object is handed to the adapter on each reload, so it is emptied first to
        // avoid stacking a reload on top of the old groups.
        mListCK_box.clear();

        // Within each date, sessions keep the server's order; for dates A, B, A the result is box
        // A holding the first and third sessions, followed by box B holding the second.
        LinkedHashMap<String, List<PublicCourseListBean.DataBean>> beanLinkedHashMap = new LinkedHashMap<>();
        for (PublicCourseListBean.DataBean bean : mListCK) {
            if (beanLinkedHashMap.containsKey(bean.getClass_date())) {
                beanLinkedHashMap.get(bean.getClass_date()).add(bean);
            } else {
                List<PublicCourseListBean.DataBean> tempBeans = new ArrayList<>();
                tempBeans.add(bean);
                beanLinkedHashMap.put(bean.getClass_date(), tempBeans);
            }
        }

        for (Map.Entry<String, List<PublicCourseListBean.DataBean>> entry : beanLinkedHashMap.entrySet()) {
            PublicCourseBeanBox1 publicCourseBeanBox1 = new PublicCourseBeanBox1();
            publicCourseBeanBox1.setTime(entry.getKey());
            publicCourseBeanBox1.setPublicCourseBean(entry.getValue());
            mListCK_box.add(publicCourseBeanBox1);
        }

        adapter.setNewData(mListCK_box);
    }


    @Override
    public void onClick(final View v) {
        // The base class receives every click before the cases below handle this screen's own ids.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.llContent:
                // The section's current visibility decides the direction: hidden becomes shown
                // with the arrow turned 180 degrees, and shown becomes hidden with the arrow
                // reset. The starting state comes from the layout.
                if (tvClazzinfo.getVisibility() == View.GONE) {
                    imgDown.setRotation(180);
                    tvClazzinfo.setVisibility(View.VISIBLE);
                } else {
                    imgDown.setRotation(0);
                    tvClazzinfo.setVisibility(View.GONE);
                }
                break;
            case R.id.llCoach:
                if (recyclerView.getVisibility() == View.GONE) {
                    imgDownCoach.setRotation(180);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    imgDownCoach.setRotation(0);
                    recyclerView.setVisibility(View.GONE);
                }
                break;
            case R.id.tvAllComment: {
                // Opens the full comment list for this class, passing the class id with "from" set
                // to "class".
                Intent intent = new Intent(CKDetailActivity.this, AllCommentActivity.class);
                intent.putExtra("id", infoid);
                intent.putExtra("from", "class");
                startActivity(intent);
                break;
            }
            case R.id.tvInput:
                mNoInfoDialog.dismiss();
                startActivity(new Intent(CKDetailActivity.this, PersonalInfoActivity.class));
                break;
            default:

                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the tapped coach from the adapter's own data at that position and opens the coach
        // detail page with the coach id.
        CKCoachitemBean item = (CKCoachitemBean) adapter.getData().get(position);
        Intent intent = new Intent(this, CoachDetailHtmlActivity.class);
        intent.putExtra("id", item.getCoach_id());
        startActivity(intent);
    }

    public void noInfoDialog() {
        View contentView = View.inflate(this, R.layout.dialog_weight_no_info_layout, null);
        TextView textView = (TextView) contentView.findViewById(R.id.text);
        textView.setText("请您完善个人资料再预约课程。");
        // Each call inflates a fresh view and dialog and replaces the stored reference, and the
        // input button sends its tap to onClick(View).
        mNoInfoDialog = DialogUtils.createDialog(this, contentView);
        contentView.findViewById(R.id.tvInput).setOnClickListener(this);
        // Tapping outside the dialog closes it without opening the profile screen.
        mNoInfoDialog.setCanceledOnTouchOutside(true);
        mNoInfoDialog.show();
    }


    @Override
    public void onClick(String id) {
        getUserInfo(id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the registration made in initView, so EventBus no longer holds this activity or
        // delivers reload events to it after it is gone.
        EventBus.getDefault().unregister(this);
    }
}
