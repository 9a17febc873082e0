/*
 * Lets the user rate and comment on a coach and, when a from extra is present, on a class too,
 * then submits both in one request. initView reads the intent extras and links each rating bar to
 * its level label. initData loads the class's page data, fills in the coach and class pictures and
 * names, and replaces coachId with the server's value. subtmit checks the ratings and posts the
 * comments; on success it sends the type extra over EventBus and closes.
 */
package com.mu.gymtrain.Activity;

import com.mu.gymtrain.Utils.IpConfig;
import android.support.constraint.Group;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.mu.gymtrain.Utils.JsonUtil;
import com.mu.gymtrain.Utils.LogUtil;
import com.mu.gymtrain.Utils.ToastUtils;
import com.mu.gymtrain.Utils.ViewUtils;
import com.mu.gymtrain.Widget.RatingBar;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommentGroupClassActivity extends BaseActivity {

    @BindView(R.id.title_left)
    ImageView mTitleLeft;
    @BindView(R.id.title_middle)
    TextView mTitleMiddle;
    @BindView(R.id.title_righttext)
    TextView mTitleRighttext;

    @BindView(R.id.title1)
    TextView mTitle1;
    @BindView(R.id.rbClass)
    RatingBar mRbClass;
    @BindView(R.id.etClassComment)
    EditText mEtClassComment;
    @BindView(R.id.imgIcon)
    ImageView mImgIcon;
    @BindView(R.id.tvClassName)
    TextView mTvClassName;

    @BindView(R.id.rtv_coach)
    RatingBar mRtvCoach;
    @BindView(R.id.etCoachComment)
    EditText mEtCoachComment;
    @BindView(R.id.imgIconCoach)
    ImageView mImgIconCoach;
    @BindView(R.id.tvCoachName)
    TextView tvCoachName;
    @BindView(R.id.submit)
    TextView mSubmit;
    @BindView(R.id.tvCoachLevel)
    TextView tvCoachLevel;
    @BindView(R.id.tvClassLevel)
    TextView tvClassLevel;
    @BindView(R.id.group)
    Group group;


    /**
     * Both ratings start at -1, meaning not yet rated; subtmit treats any value of 0 or below as
     * unrated.
     */
    private int mRbCoachCount = -1;
    private int mRbClasCount = -1;
    private String coachId;
    private String classId;
    /**
     * Sent back unchanged in the EventBus post after a successful submit; it is -1 if the intent
     * has no type extra.
     */
    private int type;
    private String from;

    @Override
    public int getContentLayout() {
        return R.layout.activity_comment_group_class_layout;
    }

    @Override
    public void initView() {
        mTitleMiddle.setText("评价");
        classId = getIntent().getStringExtra("classId");
        coachId = getIntent().getStringExtra("coachId");
        type = getIntent().getIntExtra("type", -1);
        from = getIntent().getStringExtra("from");
        // A non-empty from shows the group, and subtmit then also requires a class rating.
        if (!TextUtils.isEmpty(from)) {
            group.setVisibility(View.VISIBLE);
        }
        // A missing classId becomes an empty string, so both the page request and the submit get a
        // non-null value.
        if (classId == null) {
            classId = "";
        }

        mRbClass.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {

            @Override
            public void onRatingChange(float mark) {
                // The mark is truncated, so 2.5 becomes 2 and shows 差, 3 shows 中, and 4 or 5 show
                // 好. A mark of 0 matches no branch and leaves the label unchanged.
                mRbClasCount = (int) mark;
                if (mRbClasCount > 0 &&
                        mRbClasCount <= 2) {
                    tvClassLevel.setText("差");
                } else if (mRbClasCount == 3) {
                    tvClassLevel.setText("中");
                } else if (mRbClasCount > 3) {
                    tvClassLevel.setText("好");
                }
            }
        });

        mRtvCoach.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {

            @Override
            public void onRatingChange(float mark) {
                // Uses the same scale as the class rating.
                mRbCoachCount = (int) mark;
                if (mRbCoachCount <= 2&&mRbCoachCount > 0) {
                    tvCoachLevel.setText("差");
                } else if (mRbCoachCount == 3) {
                    tvCoachLevel.setText("中");
                } else if (mRbCoachCount > 3) {
                    tvCoachLevel.setText("好");
                }
            }
        });
    }

    @Override
    public void initData() {
        ViewUtils.showLoading(this, "加载中...");
        // The request runs on the IO scheduler, and its result arrives on the main thread after
        // ResponseFunc maps it to a JudgePageBean.
        HttpHelper.getInstance()
                .getRetrofitService(this)
                .getJudgePage(new CreatMap.Builder()
                        .addParams("class_id", classId)
                        .build().getParam())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(new ResponseFunc<>())
                .subscribe(new Subscriber<JudgePageBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading dialog is hidden on both the error path and the success
                        // path.
                        ViewUtils.hideLoading();
                        ToastUtils.show(CommentGroupClassActivity.this, "加载失败");
                    }

                    @Override
                    public void onNext(JudgePageBean bean) {
                        ViewUtils.hideLoading();
                        GlideUtils.withReplace(IpConfig.SERVER + bean.getCoach_avatar(), mImgIconCoach, mActivity);
                        tvCoachName.setText(bean.getCoach_name());
                        // The coach id from the page data replaces the one from the intent, so a
                        // later submit uses the server's id.
                        coachId = bean.getCoach_id();
                        GlideUtils.withReplace(IpConfig.SERVER + bean.getClass_photo(), mImgIcon, mActivity);
                        mTvClassName.setText(bean.getClass_name());
                    }
                });
    }


    @OnClick({R.id.submit, R.id.title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                subtmit();
                break;
            case R.id.title_left:
                finish();
                break;
        }
    }

    private void subtmit() {
        String coachComment = mEtCoachComment.getText().toString();
        String classComment = mEtClassComment.getText().toString();
        // A class rating is required only when from is set; otherwise an unrated class is sent as
        // "-1".
        if (!TextUtils.isEmpty(from)&&mRbClasCount<=0) {
            ToastUtils.show(this, "请给课程打分");
            return;
        }
        if (mRbCoachCount <= 0) {
            ToastUtils.show(this, "请给教练打分");
            return;
        }
        if (TextUtils.isEmpty(coachComment)) {
            coachComment = "";
        }
        if (TextUtils.isEmpty(classComment)) {
            classComment = "";
        }

        ViewUtils.showLoading(this, "提交中...");
        // Ratings are sent as strings; for example, an mRbCoachCount of 4 becomes "4".
        HttpHelper.getInstance().getRetrofitService(this).commentClass(getToken(), coachId, mRbCoachCount + "", coachComment, classId, mRbClasCount + "", classComment).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The dialog is hidden first so it closes on every path below, including the early
                // return.
                ViewUtils.hideLoading();
                if (null == response || response.body() == null) {
                    return;
                }

                try {
                    BaseModel baseModel = JsonUtil.json2Bean(response.body().string(), BaseModel.class);
                    // A success code closes the screen; any other code shows the server's message
                    // and keeps the form open.
                    if (baseModel.getCode() == IpConfig.RESPONSE_SUCCESS) {
                        ToastUtils.show(CommentGroupClassActivity.this, "提交成功");
                        // Subscribers receive type as a string; for example, type 2 posts "2".
                        EventBus.getDefault().post(type + "");
                        finish();
                    } else {
                        ToastUtils.show(CommentGroupClassActivity.this, baseModel.getMessage());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtils.show(CommentGroupClassActivity.this, "提交失败");
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure is only logged, and the form stays open with no message to the
                // user.
                ViewUtils.hideLoading();
                LogUtil.i(t.getMessage());
            }
        });
    }
}
