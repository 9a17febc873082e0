/*
 * Builds the top header of the main screen: entry tiles that open the gym, headcount, weight,
 * group course and private course screens, a two-tab course switch, a horizontally scrolling
 * seven-day calendar, and a two-line message strip filled from the server. The constructor
 * inflates the layout, binds it with ButterKnife, fills the calendar and starts the message
 * request. Tab and day choices are reported together through topViewClickLisentner as a type code
 * plus a date. init must supply the MainFragment before tiles that may ask for permissions are
 * tapped, and setTopClickListener must be called before the course tabs are tapped.
 */
package com.mu.gymtrain.Widget;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mu.gymtrain.Activity.MainPackage.GymIntroduceActivity;
import com.mu.gymtrain.Activity.MainPackage.InDoorNumActivity;
import com.mu.gymtrain.Activity.MainPackage.MessageWarnActivity;
import com.mu.gymtrain.Activity.MainPackage.PrivateCourseActivity;
import com.mu.gymtrain.Activity.MainPackage.PublicCourseAcitivity;
import com.mu.gymtrain.Activity.MainPackage.WeightActivity3;
import com.mu.gymtrain.Adapter.WeekAdapter;
import com.mu.gymtrain.Base.BaseRecyclerView;
import com.mu.gymtrain.Bean.MessageBean;
import com.mu.gymtrain.Bean.PermissionEntity;
import com.mu.gymtrain.Bean.WeekBean;
import com.mu.gymtrain.Fragment.MainFragment;
import com.mu.gymtrain.Fragment.PermissionFragment;
import com.mu.gymtrain.Http.CreatMap;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.Http.ResponseFunc;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.CommonUtils;
import com.mu.gymtrain.Utils.DateUtils;
import com.mu.gymtrain.Utils.PermissionUtils;
import com.mu.gymtrain.Utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainTopView extends LinearLayout{
    @BindView(R.id.ll_main_gym)
    LinearLayout llMainGym;
    @BindView(R.id.tv_mannum)
    TextView tvMannum;
    @BindView(R.id.ll_main_num)
    LinearLayout llMainNum;
    @BindView(R.id.ll_main_weight)
    LinearLayout llMainWeight;
    @BindView(R.id.ll_main_public)
    LinearLayout llMainPublic;
    @BindView(R.id.ll_main_private)
    LinearLayout llMainPrivate;
    @BindView(R.id.tv_msgwarn1)
    TextView tvMsgwarn1;
    @BindView(R.id.tv_msgwarn2)
    TextView tvMsgwarn2;
    @BindView(R.id.rpv_publiccourse)
    RedpointView rpvPublicCourse;
    @BindView(R.id.tv_lineleft)
    TextView tvLineleft;
    @BindView(R.id.tv_maintop_privatecourse)
    TextView tvPrivateCourse;
    @BindView(R.id.tv_lineright)
    TextView tvLineright;
    @BindView(R.id.recy_week)
    RecyclerView recyWeek;
    @BindView(R.id.rl_msgwarn)
    RelativeLayout rlMsgWarn;
    /**
     * The adapter works on mList itself, and creatWeek fills it once with seven entries before the
     * adapter is built.
     */
    WeekAdapter mAdapter;
    List<WeekBean> mList=new ArrayList<>();
    private MainFragment mainFragment;
    /**
     * Stays empty until a calendar day is tapped (with a listener set) or the right-hand tab is
     * tapped, which then defaults it to the first calendar date.
     */
    private String currentDay="";
    /**
     * True while the left tab is active, which reports type "ck"; false reports "sk".
     */
    private boolean currentLeft=true;
    /**
     * May be null; the calendar click checks for that, but changeCourse calls it directly.
     */
    private topViewClickLisentner mlistener;
    //定位申请权限
    private final PermissionEntity[] locationPermissionArr = new PermissionEntity[]{
            new PermissionEntity(Manifest.permission.ACCESS_FINE_LOCATION, "定位权限"),
            new PermissionEntity(Manifest.permission.READ_PHONE_STATE, "获取手机信息权限")
    };

    public MainTopView(Context context) {
        super(context);
        initView(context);
    }

    public MainTopView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MainTopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context){
        // Inflated with no parent and attached only by addView at the end, so the root's own
        // layout attributes in the XML are not applied.
        View view= LayoutInflater.from(context).inflate(R.layout.include_main_top,null);
        // Must run before any bound field such as recyWeek is used below.
        ButterKnife.bind(this,view);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyWeek.setLayoutManager(linearLayoutManager);
        // Runs before the adapter is created so the adapter starts with all seven days.
        creatWeek();
        mAdapter=new WeekAdapter(mList,getContext());
        mAdapter.setOnItemClickListener(new BaseRecyclerView.OnItemClickListener<WeekBean>() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position, WeekBean week) {
                // The new selected position only shows after notifyDataSetChanged redraws every
                // item.
                mAdapter.setLastPosition(position);
                if(mlistener!=null){
                    // For example, tapping position 3 while the left tab is active stores that
                    // entry's date and reports ("ck", that date).
                    currentDay=week.fetureDate;
                    mlistener.topViewTypeClick(currentLeft?"ck":"sk",currentDay);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        recyWeek.setAdapter(mAdapter);
        addView(view);
        // The message request is sent as soon as the view is constructed.
        getMessage();
    }

    /**
     * 初始化周历
     */
    public void creatWeek(){
        // Both lists are read by the same index, so weekList needs at least as many entries as
        // dayList; only index 0 is built with the true flag.
        ArrayList<String> dayList = DateUtils.getFetureDays(7);
        ArrayList<String> weekList = DateUtils.getFetureDaysofWeek(7);
        for (int i = 0; i < dayList.size(); i++) {
                String date = DateUtils.getOldDate(i);
                WeekBean week= new WeekBean(date, weekList.get(i), dayList.get(i), i==0);
                mList.add(week);

        }
    }

    /**
     * One handler serves all eight clickable views and branches on the view id.
     */
    @OnClick({R.id.rl_msgwarn, R.id.rpv_publiccourse, R.id.tv_maintop_privatecourse, R.id.ll_main_gym, R.id.ll_main_num, R.id.ll_main_weight, R.id.ll_main_public, R.id.ll_main_private})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_main_gym:
                // An empty "currentgymid" preference means no gym has been chosen yet: location
                // and phone-state permissions are requested through mainFragment, and once granted
                // the fragment jumps with the tile's label; otherwise the detail screen opens
                // directly. The headcount, group and private tiles follow the same pattern.
                if (TextUtils.isEmpty(PreferenceUtils.getInstance().getString("currentgymid", "")))
                    PermissionUtils.requestPermission(mainFragment, locationPermissionArr, new PermissionFragment.IPermissionListener() {
                        @Override
                        public void granted() {
                            //跳到MainFragment
                            mainFragment.jump("健身房");
                        }
                    });
                else
                    getContext().startActivity(new Intent(getContext(), GymIntroduceActivity.class));
                break;
            case R.id.ll_main_num:
                if (TextUtils.isEmpty(PreferenceUtils.getInstance().getString("currentgymid", "")))
                    PermissionUtils.requestPermission(mainFragment, locationPermissionArr, new PermissionFragment.IPermissionListener() {
                        @Override
                        public void granted() {
                            //跳到MainFragment
                            mainFragment.jump("人数");
                        }
                    });
                else
                    getContext().startActivity(new Intent(getContext(), InDoorNumActivity.class));
                break;
            // Opens without checking for a chosen gym.
            case R.id.ll_main_weight:
                getContext().startActivity(new Intent(getContext(), WeightActivity3.class));
                break;
            case R.id.ll_main_public:
                if (TextUtils.isEmpty(PreferenceUtils.getInstance().getString("currentgymid", "")))
                    PermissionUtils.requestPermission(mainFragment, locationPermissionArr, new PermissionFragment.IPermissionListener() {
                        @Override
                        public void granted() {
                            //跳到MainFragment
                            mainFragment.jump("团体课");
                        }
                    });
                else
                    getContext().startActivity(new Intent(getContext(), PublicCourseAcitivity.class));
                break;
            case R.id.ll_main_private:
                if (TextUtils.isEmpty(PreferenceUtils.getInstance().getString("currentgymid", "")))
                    PermissionUtils.requestPermission(mainFragment, locationPermissionArr, new PermissionFragment.IPermissionListener() {
                        @Override
                        public void granted() {
                            //跳到MainFragment
                            mainFragment.jump("私教课");
                        }
                    });
                else
                    getContext().startActivity(new Intent(getContext(), PrivateCourseActivity.class));
                break;
            case R.id.rpv_publiccourse:
                changeCourse(true);
                break;
            case R.id.tv_maintop_privatecourse:
                // For example, if no day has been tapped, currentDay becomes the first calendar
                // date and the listener gets ("sk", that date).
                if(TextUtils.isEmpty(currentDay)){
                    currentDay= getDate();
                }
                changeCourse(false);
                break;
            case R.id.rl_msgwarn:
                getContext().startActivity(new Intent(getContext(), MessageWarnActivity.class));
                break;
        }
    }

    /**
     * Sets the active tab, reports it with the current day (possibly still empty after tapping the
     * left tab), shows the underline under the active side only, and gives the active tab
     * main_color and the other main_text_color.
     */
    public void changeCourse(boolean flag) {
        currentLeft=flag;
        mlistener.topViewTypeClick(currentLeft?"ck":"sk",currentDay);
        tvLineleft.setVisibility(flag?VISIBLE:INVISIBLE);
        tvLineright.setVisibility(flag?INVISIBLE:VISIBLE);
        tvPrivateCourse.setTextColor(flag?CommonUtils.getColor(getContext(), R.color.main_text_color):CommonUtils.getColor(getContext(), R.color.main_color));
        rpvPublicCourse.tvContent.setTextColor(flag?CommonUtils.getColor(getContext(), R.color.main_color):CommonUtils.getColor(getContext(), R.color.main_text_color));
    }

    private void getMessage() {
        // The request runs on the io scheduler and results arrive on the main thread, so onNext
        // can update the text views; ResponseFunc turns the response into the message list.
        HttpHelper.getInstance().getRetrofitService(getContext()).getMessage(new CreatMap.Builder().build().getParam()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(new ResponseFunc<List<MessageBean>>())
                .subscribe(new Subscriber<List<MessageBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<MessageBean> messageBeans) {
                        // With one message, line one shows it and line two is hidden; with two or
                        // more, both lines show the first two messages. An empty list leaves both
                        // lines as they were.
                        if (messageBeans.size() >= 1){
                            tvMsgwarn1.setText(messageBeans.get(0).msg_contents);
                            tvMsgwarn2.setVisibility(INVISIBLE);
                        }
                        if (messageBeans.size() >= 2){
                            tvMsgwarn2.setVisibility(VISIBLE);
                            tvMsgwarn2.setText(messageBeans.get(1).msg_contents);
                        }
                    }
                });
    }

    /**
     * Sets the headcount text exactly as given.
     */
    public void setPeonum(String num){
        tvMannum.setText(num);
    }

    /**
     * Stores the fragment used for permission requests and for jump calls from the tiles.
     */
    public void init(MainFragment mainFragment){
        this.mainFragment=mainFragment;
    }

    public void setTopClickListener(topViewClickLisentner lisentner){
        this.mlistener=lisentner;
    }

    /**
     * type is "ck" or "sk"; data is the selected date string, possibly empty.
     */
    public interface topViewClickLisentner{
        public void topViewTypeClick(String type,String data);
    }

    //返回周历中的第一天日期
    public String getDate(){
        return mList.get(0).fetureDate;
    }

    //返回当前课程类型
    public String getClassType(){
        // Same code that is sent to the listener for the active tab.
        return currentLeft?"ck":"sk";
    }
}
