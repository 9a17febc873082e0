/*
 * Shows a private-course schedule for the next seven days, with a horizontal strip of day cells
 * above a vertical course list. initView builds the seven-day strip through creatWeek and wires
 * both lists. initData then requests the courses for the first day, and each tap on a day cell
 * marks that cell selected and requests that day. getClasis sends the current gym id from
 * preferences and a date made from the current year and the day's month_day. A successful reply
 * replaces mCourseList in place and hands the date to the course adapter.
 */
package com.mu.gymtrain.Activity.MainPackage;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mu.gymtrain.Adapter.PrivateCourseAdapter;
import com.mu.gymtrain.Adapter.WeekAdapter;
import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Base.BaseRecyclerView;
import com.mu.gymtrain.Bean.PersonalClassisBean;
import com.mu.gymtrain.Bean.WeekBean;
import com.mu.gymtrain.Http.CreatMap;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.DateUtils;
import com.mu.gymtrain.Utils.JsonUtil;
import com.mu.gymtrain.Utils.PreferenceUtils;
import com.mu.gymtrain.Utils.ToastUtils;
import com.mu.gymtrain.Utils.ViewUtils;
import com.mu.gymtrain.Widget.MyItemDivider;
import com.mu.gymtrain.Utils.IpConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrivateCourseActivity extends BaseActivity {
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_middle)
    TextView titleMiddle;
    @BindView(R.id.recy_week)
    RecyclerView recyWeek;
    @BindView(R.id.recy_privatecourse)
    RecyclerView recyPrivatecourse;

    /**
     * mWeekList and mCourseList are the list objects given to the two adapters. They are changed
     * in place and followed by notifyDataSetChanged, so assigning new list objects here would
     * leave the adapters showing the old data.
     */
    WeekAdapter mWeekAdapter;
    List<WeekBean> mWeekList = new ArrayList<>();
    PrivateCourseAdapter mCourseAdapter;
    List<PersonalClassisBean.DataBean> mCourseList=new ArrayList<>();
    @Override
    public int getContentLayout() {
        return R.layout.activity_privatecourse;
    }

    @Override
    public void initData() {
        // Depends on creatWeek having already filled mWeekList from initView; with an empty list,
        // get(0) throws IndexOutOfBoundsException. Index 0 is the first generated day, the one
        // created as selected.
        getClasis(Calendar.getInstance().get(Calendar.YEAR)+"-"+mWeekList.get(0).month_day);
    }

    @Override
    public void initView() {
        titleMiddle.setText(getString(R.string.privatecourse));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        // Horizontal so the seven day cells sit in one scrollable row.
        mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyWeek.setLayoutManager(mLayoutManager);
        // Must run before the adapter is built on mWeekList and before initData reads
        // mWeekList.get(0).
        creatWeek();
        mWeekAdapter=new WeekAdapter(mWeekList,this);
        mWeekAdapter.setOnItemClickListener(new BaseRecyclerView
                .OnItemClickListener<WeekBean>() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position, WeekBean itemBean) {
                // Records the tapped cell as the selected one; the notifyDataSetChanged below
                // redraws every cell, so the previous highlight is cleared as well.
                mWeekAdapter.setLastPosition(position);
                getClasis(Calendar.getInstance().get(Calendar.YEAR)+"-"+itemBean.month_day);
                mWeekAdapter.notifyDataSetChanged();
            }
        });
        recyWeek.setAdapter(mWeekAdapter);
        recyPrivatecourse.setLayoutManager(new LinearLayoutManager(this));
        recyPrivatecourse.addItemDecoration(new MyItemDivider(this, MyItemDivider
                .ORIENTATION_H, 1, 0));
        mCourseAdapter=new PrivateCourseAdapter(mCourseList,this);
        recyPrivatecourse.setAdapter(mCourseAdapter);
    }

    @OnClick(R.id.title_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
        }
    }

    /**
     * @Description: 生成一周
     */
    public void creatWeek() {
        // Both helpers are asked for seven entries. The loop walks weekDays and reads weeks at the
        // same index, so weeks must be at least as long as weekDays.
        ArrayList<String> weekDays = DateUtils.getFetureDays(7);
        ArrayList<String> weeks = DateUtils.getFetureDaysofWeek(7);
        for (int i = 0; i < weekDays.size(); i++) {
            // Only the entry with i == 0 is created selected, matching the day that initData loads
            // first.
            mWeekList.add(new WeekBean(weeks.get(i), weekDays.get(i), i == 0));
        }
    }

    /**
     * date is sent as class_date and, on success, also passed to the course adapter through
     * setTime, so the shown list and its date stay paired.
     */
    private void getClasis(final String date) {
        ViewUtils.showLoading(this,"加载中...");
        HttpHelper.getInstance().getRetrofitService(this)
                .getPriClassis2(new CreatMap.Builder()
                        .addParams("gym_id", PreferenceUtils.getInstance().getString("currentgymid",""))
                        .addParams("class_date", date)
                        .build().getParam()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Hidden before any branch, so the spinner also goes away on the early return
                // below.
                ViewUtils.hideLoading();
                // Retrofit gives a null body for non-2xx replies; the HTTP status message is shown
                // and the current course list is left untouched.
                if (response.body() == null) {
                    ToastUtils.show(PrivateCourseActivity.this, response.message());
                    return;
                }
                try {
                    PersonalClassisBean model =
                            JsonUtil.json2Bean(response.body().string(),PersonalClassisBean.class);
                    // There are three outcomes. Success with data replaces the list. A non-success
                    // code shows the server message and empties the list. A null model, or success
                    // with null data, matches neither branch and leaves the list as it was.
                    if(model!=null&&model.getCode()==IpConfig.RESPONSE_SUCCESS&&model.getData()!=null){
                        mCourseList.clear();
                        mCourseList.addAll(model.getData());
                        mCourseAdapter.setTime(date);
                        mCourseAdapter.notifyDataSetChanged();
                    }else if(model!=null&&model.getCode()!=IpConfig.RESPONSE_SUCCESS){
                        ToastUtils.show(PrivateCourseActivity.this,model.getMessage());
                        mCourseList.clear();
                        mCourseAdapter.notifyDataSetChanged();
                    }
                } catch (IOException e) {
                    // Reached when reading the body stream fails; the spinner was already hidden
                    // above, and the exception text is shown.
                    ViewUtils.hideLoading();
                    ToastUtils.show(PrivateCourseActivity.this,e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network or conversion failure: the spinner is cleared, the throwable's message
                // is shown, and the course list keeps its previous contents.
                ViewUtils.hideLoading();
                ToastUtils.show(PrivateCourseActivity.this,t.getMessage());
            }
        });
    }
}
