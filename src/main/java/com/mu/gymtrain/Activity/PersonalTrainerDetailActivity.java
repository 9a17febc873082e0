/*
 * Shows a coach's profile screen: initData starts four asynchronous requests (coach detail, course
 * schedule, comment count and the first comments), and each response fills its own part of the
 * layout independently of the others. The loading indicator shown at the start is hidden by the
 * detail request alone. Courses are grouped by class date into sections for the list adapter, and
 * when the launching intent carries a "time" extra the list scrolls to the section with that date.
 * Tapping a course fetches user info and, on success, opens the arranging screen with that course
 * id, while a posted EventBus string "5" reloads the schedule.
 */
package com.mu.gymtrain.Activity;

import com.mu.gymtrain.Utils.IpConfig;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.support.constraint.ConstraintLayout;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mu.gymtrain.Activity.MainPackage.ArrangeClassisActivity;
import com.mu.gymtrain.Activity.PersonPackage.PersonalInfoActivity;
import com.mu.gymtrain.Adapter.PersonalClazzItemAdapter;
import com.mu.gymtrain.Adapter.PersonalClazzListAdapter;
import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Bean.AllCommentBean;
import com.mu.gymtrain.Bean.CoachDetailBeanA;
import com.mu.gymtrain.Bean.PublicCourseListBean;
import com.mu.gymtrain.Bean.PublicCourseListBeanA;
import com.mu.gymtrain.Bean.SucessBean;
import com.mu.gymtrain.Bean.UserInfoBean;
import com.mu.gymtrain.Dialog.DialogUtils;
import com.mu.gymtrain.Http.HttpCallBack;
import com.mu.gymtrain.Http.HttpHelper;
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
import java.util.Set;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonalTrainerDetailActivity extends BaseActivity {

    @BindView(R.id.tvAllComment)
    TextView tvAllComment;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvTime2)
    TextView tvTime2;
    @BindView(R.id.tvName1)
    TextView tvName1;
    @BindView(R.id.tvComment)
    TextView tvComment;
    @BindView(R.id.rbContent)
    RatingBar rbContent;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.tvName2)
    TextView tvName2;
    @BindView(R.id.tvComment2)
    TextView tvComment2;
    @BindView(R.id.rbContent2)
    RatingBar rbContent2;
    @BindView(R.id.avatar2)
    ImageView avatar2;
    @BindView(R.id.clLayout)
    ConstraintLayout clLayout;
    @BindView(R.id.clLayout2)
    ConstraintLayout clLayout2;
    private ImageView imgPhoto;
    private RoundedImageView civ_head;
    private TextView tvName;
    private TextView tvAge;
    private TextView tvValue;
    private RatingBar rtv_coach;
    private TextView tvPeakPrice;
    private TextView tvLowPrice;
    private LinearLayout scrollRecylerView;
    private ImageView imgBg;
    /**
     * Created by noInfoDialog and dismissed from onClick when its tvInput view is tapped; it stays
     * null until noInfoDialog has run.
     */
    private Dialog mNoInfoDialog;
    private RecyclerView recyclerView;
    private PersonalClazzListAdapter adapter;
    /**
     * Taken from the "id" extra in initData; used by every coach request and handed on to the
     * all-comments screen.
     */
    private String coachId;
    /**
     * Login token from preferences, empty if none is stored; only the detail and schedule requests
     * use it, while the others call getToken().
     */
    private String token;
    private String gymId;
    /**
     * Description file name from the detail response, passed to the HTML screen on a title1 tap;
     * null until the detail has loaded.
     */
    private String html;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Date string from the "time" extra; when it is non-empty, box scrolls to the section whose
     * time equals it exactly.
     */
    private String time;
    /**
     * Section list shown by the adapter; the same instance is cleared and refilled on each
     * successful schedule load.
     */
    private List<PublicCourseListBeanA> list = new ArrayList<>();

    @Override
    public int getContentLayout() {
        return R.layout.activity_personal_detail_layout;
    }

    @Override
    public void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A child click only supplies the course id, and the navigation to the arranging screen
        // waits on getUserInfo succeeding.
        adapter = new PersonalClazzListAdapter(new PersonalClazzItemAdapter.OnChildClickListener() {
            @Override
            public void onClick(String courseID) {
                getUserInfo(courseID);
            }
        });
        time = getIntent().getStringExtra("time");
        ((TextView)findViewById(R.id.title_middle)).setText("教练简介");
        recyclerView = findViewById(R.id.recyclerView);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.setAdapter(adapter);
        adapter.bindToRecyclerView(recyclerView);

        imgPhoto = findViewById(R.id.imgPhoto);
        civ_head = findViewById(R.id.civ_head);
        tvName = findViewById(R.id.tvName);
        tvAge = findViewById(R.id.tvAge);
        tvValue = findViewById(R.id.tvValue);
        rtv_coach = findViewById(R.id.rtv_coach);
        tvPeakPrice = findViewById(R.id.tvPeakPrice);
        tvLowPrice = findViewById(R.id.tvLowPrice);
        imgBg = findViewById(R.id.imgBg);
        tvLowPrice = findViewById(R.id.tvLowPrice);
        scrollRecylerView = findViewById(R.id.scrollRecylerView);
        findViewById(R.id.title1).setOnClickListener(this);
        findViewById(R.id.title_left).setOnClickListener(this);
        tvAllComment.setOnClickListener(this);

        rbContent.setmClickable(false);
        rbContent2.setmClickable(false);
        rtv_coach.setmClickable(false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on focus loss as well as gain, and each time it recomputes and reapplies the same
        // height.
        super.onWindowFocusChanged(hasFocus);
        Point screenSize = DisplayUtil.getScreenSize(this);
        int imgPhotoHeight = screenSize.x * 2 / 4;
        int imgBgHeight = imgBg.getMeasuredHeight();
        // This reads the peak-price view's height, not the low-price view's.
        int tvLowPriceHeight = tvPeakPrice.getMeasuredHeight();
        int scrollRecyclerViewHeight = imgPhotoHeight + imgBgHeight + tvLowPriceHeight + 0;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) scrollRecylerView.getLayoutParams();
        layoutParams.height = screenSize.y + scrollRecyclerViewHeight;
        scrollRecylerView.setLayoutParams(layoutParams);
    }

    @Subscribe(threadMode = ThreadMode.MAIN )
    public void onEvent(String function){
        if(function.equals("5")){
            requestList();
        }
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        coachId =intent.getStringExtra("id");
        // Both values default to an empty string when nothing is stored.
        token = PreferenceUtils.getInstance().getString("login_token", "");
        gymId = PreferenceUtils.getInstance().getString("currentgymid","");

        ViewUtils.showLoading(this, "加载中...");

        // The four requests are enqueued back to back, and their responses may arrive in any
        // order.
        requestDetail();
        requestList();
        requestCount();
        requestComment();
    }

    /**
     * The user info returned is not read; a successful call only gates the navigation, passing the
     * course id as "intent_common" with "from" set to "sk". On failure the server message is shown
     * as a toast.
     */
    private void getUserInfo(final String id) {
        ViewUtils.showLoading(this, "加载中...");
        HttpHelper.getInstance().getRetrofitService(this)
                .getUserInfo2(getToken()).enqueue(new HttpCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data, String msg) {
                ViewUtils.hideLoading();
                Intent intent = new Intent(PersonalTrainerDetailActivity.this, ArrangeClassisActivity.class);
                intent.putExtra("intent_common", id);
                intent.putExtra("from", "sk");
                startActivity(intent);
            }

            @Override
            public void onFail(String msg) {
                ViewUtils.hideLoading();
                LogUtil.i(msg);
                ToastUtil.showShort(PersonalTrainerDetailActivity.this, msg);
            }
        });
    }

    /**
     * The dialog's tvInput view is wired to this activity's onClick, which dismisses the dialog
     * and opens the personal info screen.
     */
    public void noInfoDialog() {
        View view = View.inflate(this, R.layout.dialog_weight_no_info_layout, null);
        TextView tv = view.findViewById(R.id.text);
        tv.setText("请您完善个人资料再预约课程。");
        mNoInfoDialog = DialogUtils.createDialog(this, view);
        view.findViewById(R.id.tvInput).setOnClickListener(this);
        mNoInfoDialog.setCanceledOnTouchOutside(true);
        mNoInfoDialog.show();
    }

    /**
     * Puts the total from bean.data into the all-comments label, for example data 12 gives "全部评论
     * (12)". A non-success code or a network failure leaves the label as it was.
     */
    private void requestCount() {
        HttpHelper.getInstance().getRetrofitService(this).requestCoachCommentCount(getToken(), coachId, 1)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Retrofit returns a null body for unsuccessful HTTP statuses, so those
                        // responses are dropped here.
                        if (response.body() == null) {
                            return;
                        }
                        try {
                            SucessBean bean = JsonUtil.json2Bean(response.body().string(), SucessBean.class);
                            if (bean.code == IpConfig.RESPONSE_SUCCESS) {
                                tvAllComment.setText("全部评论 (" + bean.data + ")");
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
        // setComments shows only the first two entries of the returned list.
        HttpHelper.getInstance().getRetrofitService(this).coachAllCommentList(getToken(), coachId, 1, 1, 2)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.body() == null) {
                            return;
                        }
                        try {
                            AllCommentBean allCommentBean = JsonUtil.json2Bean(response.body().string(), AllCommentBean.class);
                            List<AllCommentBean.DataBean> list = allCommentBean.getData();
                            // A null or empty list leaves both comment blocks at whatever
                            // visibility the layout gives them.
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
     * Requires a non-empty list. The first entry fills block one; a second entry, if present,
     * fills block two.
     */
    private void setComments(List<AllCommentBean.DataBean> list) {
        clLayout.setVisibility(View.VISIBLE);
        RequestOptions requestOptions = new RequestOptions();
        Glide.with(this).load(IpConfig.SERVER + list.get(0).getUser_avatar())
                .apply(requestOptions.circleCrop()).into(avatar);
        tvName1.setText(list.get(0).getUser_name());
        // Prefixes the comment with its item name wrapped in '#' plus two spaces. The orange span
        // runs from 0 to the prefix length: "Yoga" gives "#Yoga#  ", which is 8 characters, so
        // characters 0 to 8 are coloured.
        String content = "#" + list.get(0).getInfo_name() + "#  ";
        String comment = list.get(0).getComment();
        SpannableString spannableString = new SpannableString(content + comment);
        int end = content.length();
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange)), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvComment.setText(spannableString);
        rbContent.setStar((float) list.get(0).getScore());
        rbContent.setmClickable(false);
        String comment_time = list.get(0).getComment_time();
        long l = DateUtils.date2Stamp(comment_time, "yyyy-MM-dd HH:mm:ss");
        // Age of the comment in hours, as a double.
        double i = System.currentTimeMillis() - l;
        double v = i / 1000 / 3600;
        // Example: 30 minutes gives 0.5 and shows "刚刚"; 90 minutes gives 1.5, which rounds to 2
        // and shows "2小时前"; anything over 24 hours shows the first 10 characters of the timestamp,
        // the yyyy-MM-dd part.
        if (v < 1) {
            tvTime.setText("刚刚");
        } else if (v > 1 && v <= 24) {
            tvTime.setText(Math.round(v) + "小时前");
        } else {
            tvTime.setText(comment_time.substring(0, 10));
        }
        // With only one entry, the second block keeps the visibility the layout gave it.
        if (list.size() >= 2) {
            clLayout2.setVisibility(View.VISIBLE);
            RequestOptions requestOptions2 = new RequestOptions();
            Glide.with(this).load(IpConfig.SERVER + list.get(1).getUser_avatar())
                    .apply(requestOptions2.circleCrop()).into(avatar2);
            tvName2.setText(list.get(1).getUser_name());
            String content1 = "#" + list.get(1).getInfo_name() + "#  ";
            String comment1 = list.get(1).getComment();
            SpannableString spannableString1 = new SpannableString(content1 + comment1);
            int end1 = content1.length();
            spannableString1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange)), 0, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvComment2.setText(spannableString1);
            rbContent2.setStar((float) list.get(1).getScore());
            rbContent2.setmClickable(false);
            String comment_time1 = list.get(1).getComment_time();
            long l1 = DateUtils.date2Stamp(comment_time1, "yyyy-MM-dd HH:mm:ss");
            double i1 = System.currentTimeMillis() - l1;
            double v1 = i1 / 1000 / 3600;
            if (v1 < 1) {
                tvTime2.setText("刚刚");
            } else if (v1 > 1 && v1 <= 24) {
                tvTime2.setText(Math.round(v1) + "小时前");
            } else {
                tvTime2.setText(list.get(1).getComment_time().substring(0, 10));
            }
        }
    }

    private void requestDetail() {
        HttpHelper.getInstance().getRetrofitService(this).requestCaachDetail(token, coachId)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // The loading indicator is hidden before the null-body check, so it clears
                        // even on an error status.
                        ViewUtils.hideLoading();
                        if (response.body() == null) {
                            return;
                        }
                        try {
                            CoachDetailBeanA bean = JsonUtil.json2Bean(response.body().string(), CoachDetailBeanA.class);
                            if (bean != null && bean.getCode() == IpConfig.RESPONSE_SUCCESS) {
                                setData(bean.getData());
                            } else if (bean != null) {
                                ToastUtils.show(PersonalTrainerDetailActivity.this, bean.getMessage());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            LogUtil.i(e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        ViewUtils.hideLoading();
                        ToastUtils.show(PersonalTrainerDetailActivity.this, t.getMessage());
                    }
                });
    }

    private void setData(CoachDetailBeanA.DataBean data) {
        // The background photo is resized to the screen width by two thirds of it, for example
        // 1080 wide gives 1080x720, with placeholder and error images.
        GlideUtils.withReplace(IpConfig.SERVER + data.getAvatar(), civ_head, this);
        Point point = DisplayUtil.getScreenSize(this);

        Glide.with(this).load(IpConfig.SERVER + data.getBg_photo())
                .apply(new RequestOptions().override(point.x, 2 * point.x / 3)
                        .placeholder(R.mipmap.bg_place_holder).error(R.mipmap.bg_error)).into(imgPhoto);

        tvName.setText(data.getName());
        tvAge.setText(data.getAge() + "");
        tvValue.setText(data.getRank());
        // The score comes as a string and is parsed here; a non-numeric score throws
        // NumberFormatException.
        rtv_coach.setStar(Float.parseFloat(data.getScore()));
        tvPeakPrice.setText(data.getPrice_peak_high() + "元/小时");
        tvLowPrice.setText(data.getPrice_peak_low() + "元/小时");
        html = data.getDescript_file();
    }

    /**
     * Called from initData and from the "5" event. The section list is cleared only on success, so
     * a failed reload keeps the sections already shown.
     */
    private void requestList() {
        HttpHelper.getInstance().getRetrofitService(this).requestPersonalList(token,gymId, coachId)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.body() == null) {
                            return;
                        }
                        try {
                            PublicCourseListBean bean = JsonUtil.json2Bean(response.body().string(), PublicCourseListBean.class);
                            if (bean != null && bean.getCode() == IpConfig.RESPONSE_SUCCESS) {
                                list.clear();
                                box(bean.getData());
                            } else if (bean != null) {
                                ToastUtils.show(PersonalTrainerDetailActivity.this, bean.getMessage());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        ToastUtils.show(PersonalTrainerDetailActivity.this, t.getMessage());
                    }
                });
    }

    /**
     * The parameter shadows the field, which is why the field is reached as this.list.
     */
    private void box(List<PublicCourseListBean.DataBean> list) {
        // Groups courses by class date; LinkedHashMap keeps dates in the order they first appear.
        LinkedHashMap<String, List<PublicCourseListBean.DataBean>> map = new LinkedHashMap<>();

        for (PublicCourseListBean.DataBean bean : list) {
            if (map.containsKey(bean.getClass_date())) {
                List<PublicCourseListBean.DataBean> data = map.get(bean.getClass_date());
                // Later courses with the same date are inserted at the front, so A, B, C on one
                // date end up as C, B, A.
                data.add(0, bean);
                map.put(bean.getClass_date(), data);
            } else {
                List<PublicCourseListBean.DataBean> data = new ArrayList<>();
                data.add(bean);
                map.put(bean.getClass_date(), data);
            }
        }
        Set<Map.Entry<String, List<PublicCourseListBean.DataBean>>> entries = map.entrySet();
        for (Map.Entry<String, List<PublicCourseListBean.DataBean>> entry : entries) {
            PublicCourseListBeanA publicCourseListBeanA = new PublicCourseListBeanA();
            publicCourseListBeanA.setTime(entry.getKey());
            publicCourseListBeanA.setList(entry.getValue());
            // Sections are also inserted at the front, so dates first seen as d1, d2, d3 are
            // displayed as d3, d2, d1.
            this.list.add(0, publicCourseListBeanA);
        }
        adapter.setNewData(this.list);

        //显示跳转
        if(TextUtils.isEmpty(time)){
            return ;
        }
        int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = linearLayoutManager.findLastVisibleItemPosition();

        // Scrolls to fixed position 1 before the date search; if no section matches, the list
        // stays there.
        int movePosition = 1;
        if (movePosition <= firstItem) {
            recyclerView.scrollToPosition(movePosition);
        } else if (movePosition <= lastItem) {
            // getChildAt counts from the first visible child, hence the subtraction; scrolling by
            // that child's top aligns it with the list's top edge.
            int top = recyclerView.getChildAt(movePosition - firstItem).getTop();
            recyclerView.scrollBy(0, top);
        } else {
            recyclerView.scrollToPosition(movePosition);
        }

        // The first section whose time string equals the extra wins.
        for (int i = 0; i < this.list.size(); i++) {
            if(this.list.get(i).getTime().equals(time)){
                moveToPosition(i);
                break;
            }
        }
    }

    /**
     * 滑动恢复 item区域
     *
     * @param n item
     */
    public void moveToPosition(int n) {
        int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = linearLayoutManager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            recyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = recyclerView.getChildAt(n - firstItem).getTop();
            recyclerView.scrollBy(0, top);
        } else {
            recyclerView.scrollToPosition(n);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title1:
                Intent intent = new Intent(this, CoachDetailHtmlActivity.class);
                // html is still null if the detail response has not arrived yet.
                intent.putExtra("html", html);
                startActivity(intent);
                break;
            case R.id.title_left:
                finish();
                break;
            case R.id.tvInput:
                mNoInfoDialog.dismiss();
                startActivity(new Intent(PersonalTrainerDetailActivity.this, PersonalInfoActivity.class));
                break;
            case R.id.tvAllComment:
                Intent intent1 = new Intent(this, AllCommentActivity.class);
                intent1.putExtra("id", coachId);
                // "coach" marks the id as a coach id for the all-comments screen.
                intent1.putExtra("from", "coach");
                startActivity(intent1);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded registration in initView.
        EventBus.getDefault().unregister(this);
    }
}
