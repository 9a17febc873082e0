/*
 * Shows head counts for the stored gym: the total, plus coach, worker and customer counts as text,
 * and the total again on a circular progress. initView opens a progress indicator and sets the
 * circle to zero. initData requests the counts and fills the views. Tapping the refresh label
 * sends the request again.
 */
package com.mu.gymtrain.Activity.MainPackage;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Bean.PeoNumBean;
import com.mu.gymtrain.Http.CreatMap;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.Http.ResponseFunc;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Widget.CircleProgress.CircleProgress;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InDoorNumActivity extends BaseActivity {


    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_middle)
    TextView titleMiddle;
    @BindView(R.id.cp_indoornum)
    CircleProgress cpIndoornum;
    @BindView(R.id.tv_indoor_coach)
    TextView tvIndoorCoach;
    @BindView(R.id.tv_indoor_user)
    TextView tvIndoorUser;
    @BindView(R.id.tv_indoor_worker)
    TextView tvIndoorWorker;
    @BindView(R.id.tv_refreshmember)
    TextView tvRefreshmember;
    @BindView(R.id.tv_membernum)
    TextView tvMemberNum;

    @Override
    public int getContentLayout() {
        return R.layout.activity_membernum;
    }

    @Override
    public void initView() {
        // The progress opened here is closed by onError or onNext of the request started in
        // initData.
        showProgress();
        cpIndoornum.setValue(0f);
        titleMiddle.setText(getString(R.string.indoor_num));
    }

    @Override
    public void initData() {
        // gym_id comes from the base class's getGymIdFromSP, and the callbacks arrive on the main
        // thread, so they can update views.
        HttpHelper.getInstance().getRetrofitService(this).getGymPeonum(new CreatMap.Builder().addParams("gym_id",
                getGymIdFromSP()).build().getParam()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .map(new ResponseFunc<PeoNumBean>()).subscribe(new Subscriber<PeoNumBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                dismissProgress();
                // A failure is only logged, so the views keep their previous values; on the first
                // load the circle stays at zero.
                Log.e("==================","========="+e.toString());
            }

            @Override
            public void onNext(PeoNumBean peoNumBean) {
                dismissProgress();
                tvMemberNum.setText(""+ peoNumBean.getTotal());
                tvIndoorCoach.setText(peoNumBean.getCoach());
                tvIndoorWorker.setText(peoNumBean.getWorker());
                tvIndoorUser.setText(peoNumBean.getCustom());
                // The total is turned into a string and parsed back as a float for the circle; for
                // example, a total of 12 becomes 12.0f.
                cpIndoornum.setValue(Float.parseFloat(""+ peoNumBean.getTotal()));

            }
        });
    }


    @OnClick({R.id.title_left, R.id.tv_refreshmember})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.tv_refreshmember:
                // Refreshing sends the request again but does not show the progress indicator
                // again.
                initData();
                break;
        }
    }


}
