/*
 * Lets the user rate a class and its coach and sends both scores to the server. initView reads the
 * class id from the launching intent and records each RatingBar's value in star and clazzstar as
 * it changes. initData requests the rating page for that class and fills in the coach and class
 * names and images. It also replaces coachId and clazzId with the ids returned in the response.
 * Pressing the judge button posts the two ids and both scores, then closes the screen on success.
 */
package com.mu.gymtrain.Activity.PersonPackage;

import com.mu.gymtrain.Utils.IpConfig;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Base.BaseModel;
import com.mu.gymtrain.Bean.JudgePageBean;
import com.mu.gymtrain.Http.CreatMap;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.Http.ResponseFunc;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.GlideUtils;
import com.mu.gymtrain.Utils.MessageUtils;
import com.mu.gymtrain.Widget.RatingBar;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JudgeClazzActivity extends BaseActivity {
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_middle)
    TextView titleMiddle;
    @BindView(R.id.iv_coachimg)
    ImageView ivCoachimg;
    @BindView(R.id.tv_line1)
    TextView tvLine1;
    @BindView(R.id.tv_coach_name)
    TextView tvCoachName;
    @BindView(R.id.rtv_coach)
    RatingBar rtvCoach;
    @BindView(R.id.bt_judge)
    Button btJudge;
    @BindView(R.id.iv_clazzimg)
    ImageView ivClazzimg;
    @BindView(R.id.tv_line2)
    TextView tvLine2;
    @BindView(R.id.tv_clazz_name)
    TextView tvClazzName;
    @BindView(R.id.rtv_clazz)
    RatingBar rtvClazz;

    /**
     * Both ids start empty. clazzId is set from the intent in initView, and both are overwritten
     * by the page response, so a post sent before that response arrives carries their earlier
     * values.
     */
    String clazzId = "";
    String coachId = "";

    /**
     * Each score stays 0 unless the user moves the matching RatingBar. star holds the coach score
     * and clazzstar the class score.
     */
    float star = 0;
    float clazzstar = 0;

    @Override
    public void initData() {
        // observeOn comes before map, so ResponseFunc and the subscriber both run on the main
        // thread, where views may be touched. subscribeOn still runs the request on the io
        // scheduler, wherever it sits in the chain.
        HttpHelper.getInstance().getRetrofitService(this)
                .getJudgePage(new CreatMap.Builder()
                        .addParams("class_id", clazzId)
                        .build().getParam())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(new ResponseFunc<JudgePageBean>())
                .subscribe(new Subscriber<JudgePageBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load shows a message and closes the screen, so the user never
                        // rates without the page data.
                        MessageUtils.alertLongMessageCENTER("加载失败");
                        finish();
                    }

                    @Override
                    public void onNext(JudgePageBean bean) {
                        // The server address is prepended to the avatar path from the response
                        // before Glide loads it into the coach image.
                        GlideUtils.withReplace(IpConfig.SERVER + bean.getCoach_avatar()
                                , ivCoachimg, mActivity);
                        tvCoachName.setText(bean.getCoach_name());
                        coachId = bean.getCoach_id();

                        GlideUtils.withReplace(IpConfig.SERVER + bean.getClass_photo()
                                , ivClazzimg, mActivity);
                        tvClazzName.setText(bean.getClass_name());
                        clazzId = bean.getClass_id();
                    }
                });
    }

    @Override
    public void initView() {
        titleMiddle.setText(getString(R.string.person_ordercourse_judge));
        // initData sends clazzId as class_id, so its request carries this intent value only if
        // initView has already run.
        clazzId = getIntent().getStringExtra("intent_common");

        // The listener only stores the latest value; nothing is sent until the judge button is
        // pressed.
        rtvCoach.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                star = RatingCount;
            }
        });

        rtvClazz.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                clazzstar = RatingCount;
            }
        });
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_judgeclazz;
    }

    @OnClick({R.id.title_left, R.id.bt_judge})
    public void onViewClicked(View view) {
        // Both the back image and the judge button arrive here through the binding's click
        // listeners.
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.bt_judge:
                postJudge();
                break;
        }
    }

    private void postJudge() {
        // Scores are sent as strings built from the floats: a rating of 4 becomes "4.0" and a
        // rating of 3.5 becomes "3.5". Unlike initData, this chain has no ResponseFunc map, so the
        // raw BaseModel reaches onNext.
        HttpHelper.getInstance().getRetrofitService(this)
                .postJudge(new CreatMap.Builder()
                        .addParams("coach_id", coachId)
                        .addParams("coach_score", "" + star)
                        .addParams("class_score", "" + clazzstar)
                        .addParams("class_id", "" + clazzId)
                        .build().getParam())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BaseModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the screen stays open, so the user can press judge again.
                        MessageUtils.alertLongMessageCENTER("评价失败");
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        MessageUtils.alertLongMessageCENTER("评价成功");
                        finish();
                    }
                });
    }
}
