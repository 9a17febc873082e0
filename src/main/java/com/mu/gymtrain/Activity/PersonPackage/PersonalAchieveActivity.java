/*
 * Shows the user's training achievements: avatar, a duration progress bar, body weight, and counts
 * of public and private classes. initData requests the data once with an empty parameter map and
 * keeps the Subscription so that onDestroy can cancel it. The response fills the views on the main
 * thread. The weight and class-count texts open OnlyListActivity with a type and a title, and the
 * back image closes the screen.
 */
package com.mu.gymtrain.Activity.PersonPackage;

import com.mu.gymtrain.Utils.IpConfig;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.mu.gymtrain.Activity.OnlyListActivity;
import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Bean.AchieveBean;
import com.mu.gymtrain.Http.CreatMap;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.Http.ResponseFunc;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.GlideUtils;
import com.mu.gymtrain.Widget.CircleImageView;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PersonalAchieveActivity extends BaseActivity {

    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_middle)
    TextView titleMiddle;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.progress_timelong)
    ProgressBar progressTimelong;
    @BindView(R.id.tv_timelong)
    TextView tvTimelong;
    @BindView(R.id.tv_share_wxchat)
    TextView tvShareWxchat;
    @BindView(R.id.tv_share_wxzone)
    TextView tvShareWxzone;
    @BindView(R.id.tv_share_qq)
    TextView tvShareQq;
    @BindView(R.id.tv_share_qqzone)
    TextView tvShareQqzone;
    @BindView(R.id.tv_achieve_weight)
    TextView tvAchieveWeight;
    @BindView(R.id.tv_achieve_public)
    TextView tvAchievePublic;
    @BindView(R.id.tv_achieve_private)
    TextView tvAchievePrivate;

    /**
     * Held so that onDestroy can stop a pending request from calling back into views that are
     * being torn down.
     */
    private Subscription mSubscription;

    @Override
    public void initData() {
        // ResponseFunc turns the server reply into an AchieveBean before it reaches the
        // subscriber. map sits after observeOn, so it runs on the main thread.
        mSubscription = HttpHelper.getInstance().getRetrofitService(this)
                .getPerAchieve(new CreatMap.Builder()
                        .build().getParam())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(new ResponseFunc<AchieveBean>())
                .subscribe(new Subscriber<AchieveBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a toast is shown; the screen stays open with its layout defaults.
                        Toast.makeText(PersonalAchieveActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(AchieveBean bean) {
                        GlideUtils.withReplaceNoHolder(IpConfig.SERVER + bean.getAvatar()
                                , civHead, mActivity);

                        // getDuration must be a whole-number string: "45" sets the progress to 45,
                        // while a value such as "4.5" makes parseInt throw.
                        progressTimelong.setProgress(Integer.parseInt(bean.getDuration()));
                        // Units are appended as text, so a weight of "60" shows "60KG" and a count
                        // of 12 shows "12节".
                        tvAchieveWeight.setText(bean.getWeight() + "KG");
                        tvAchievePrivate.setText(bean.getSk_count() + "节");
                        tvAchievePublic.setText(bean.getCk_count() + "节");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Skipped when the request never started or has already finished or been cancelled.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        titleMiddle.setText(getString(R.string.person_achieve));
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_achieve;
    }

    @OnClick({R.id.title_left, R.id.tv_share_wxchat, R.id.tv_share_wxzone
            , R.id.tv_share_qq, R.id.tv_share_qqzone
            , R.id.tv_achieve_weight, R.id.tv_achieve_public, R.id.tv_achieve_private})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.tv_share_wxchat:
                break;
            case R.id.tv_share_wxzone:
                break;
            case R.id.tv_share_qq:
                break;
            case R.id.tv_share_qqzone:
                break;
            case R.id.tv_achieve_weight:
                // The three list entries differ only in the intent_type and intent_title extras
                // passed to OnlyListActivity.
                startActivity(new Intent(PersonalAchieveActivity.this, OnlyListActivity.class)
                        .putExtra("intent_type", "intent_achieve_weight")
                        .putExtra("intent_title", getString(R.string.person_achieve_weight)));
                break;
            case R.id.tv_achieve_public:
                startActivity(new Intent(PersonalAchieveActivity.this, OnlyListActivity.class)
                        .putExtra("intent_type", "intent_achieve_public")
                        .putExtra("intent_title", getString(R.string.person_achieve_publiccourse)));
                break;
            case R.id.tv_achieve_private:
                startActivity(new Intent(PersonalAchieveActivity.this, OnlyListActivity.class)
                        .putExtra("intent_type", "intent_achieve_private")
                        .putExtra("intent_title", getString(R.string.person_achieve_privatecourse)));
                break;
        }
    }
}
