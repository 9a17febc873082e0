/*
 * Shows the selected gym's name and head count, and serves as a hub to the message list,
 * head-count detail, gym detail, coach list and equipment list screens. The selected gym's name
 * and id live in preferences under "currentgym" and "currentgymid". initView reads the name, and
 * initData fetches the count for the stored id. Tapping the gym name opens a picker for a result.
 * onActivityResult saves the picked name and id, fetches the count again and posts an event on the
 * default EventBus.
 */
package com.mu.gymtrain.Activity.MainPackage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mu.gymtrain.Activity.OnlyListActivity;
import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Bean.PeoNumBean;
import com.mu.gymtrain.Http.CreatMap;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.Http.ResponseFunc;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.MessageUtils;
import com.mu.gymtrain.Utils.PreferenceUtils;
import com.mu.gymtrain.Utils.ViewUtils;
import com.mu.gymtrain.Utils.FinalTools;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GymIntroduceActivity extends BaseActivity {


    @BindView(R.id.title_right)
    ImageView titleRight;
    @BindView(R.id.tv_mannum)
    TextView tvMannum;
    @BindView(R.id.tv_gymname)
    TextView tvGymname;
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_middle)
    TextView titleMiddle;
    @BindView(R.id.tv_introduce_num)
    TextView tvIntroduceNum;
    @BindView(R.id.rl_introduce_gym)
    RelativeLayout rlIntroduceGym;
    @BindView(R.id.rl_introduce_coach)
    RelativeLayout rlIntroduceCoach;
    @BindView(R.id.rl_introduce_tools)
    RelativeLayout rlIntroduceTools;


    @Override
    public int getContentLayout() {
        return R.layout.activity_gymintroduce;
    }

    @Override
    public void initView() {
        titleMiddle.setText(getString(R.string.introduce));
        // Falls back to an empty string when no gym has been stored yet.
        tvGymname.setText(PreferenceUtils.getInstance().getString("currentgym", ""));
        titleRight.setImageResource(R.mipmap.ic_title_msg);//消息

    }

    @Override
    public void initData() {
        // With no stored id the request is still sent, with an empty gym_id.
        getNum(PreferenceUtils.getInstance().getString("currentgymid", ""));
    }


    /**
     * A single handler serves every listed view; the switch on view id picks the action, and any
     * other id does nothing.
     */
    @OnClick({R.id.title_left, R.id.title_right, R.id.tv_mannum, R.id.tv_introduce_num, R.id.rl_introduce_gym, R.id
            .rl_introduce_coach, R.id.rl_introduce_tools, R.id.tv_gymname})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.title_right:
                // Opens the shared list screen in message mode, with its title taken from a string
                // resource.
                startActivity(new Intent(this, OnlyListActivity.class).putExtra("intent_type",
                        "intent_message").putExtra("intent_title", getString(R.string.meesage)));

                break;
            case R.id.tv_mannum:
                // The head-count screen opens only when a gym id is stored; otherwise a centered
                // message asks the user to pick a store first.
                if (!TextUtils.isEmpty(PreferenceUtils.getInstance().getString("currentgymid", ""))) {
                    startActivity(new Intent(this, InDoorNumActivity.class));
                } else {
                    MessageUtils.alertLongMessageCENTER("请先选择门店");
                }
                break;
            case R.id.tv_introduce_num:
                // Same check and same target as the head-count label, so tapping either view leads
                // to InDoorNumActivity.
                if (!TextUtils.isEmpty(PreferenceUtils.getInstance().getString("currentgymid", ""))) {
                    startActivity(new Intent(this, InDoorNumActivity.class));
                } else {
                    MessageUtils.alertLongMessageCENTER("请先选择门店");
                }
                break;
            case R.id.rl_introduce_gym:
                startActivity(new Intent(this, GymHtmlDetailActivity.class));
                break;
            case R.id.rl_introduce_coach:
                startActivity(new Intent(this, CoachListAcitivity.class));
                break;
            case R.id.rl_introduce_tools:
                startActivity(new Intent(this, EquipListActivity.class));
                break;
            case R.id.tv_gymname:
                // Request code 10010 is what onActivityResult checks; the current gym's name goes
                // along as intent_title.
                startActivityForResult(new Intent(this, AroundGymActivity.class).putExtra("intent_title",
                        tvGymname.getText()), FinalTools.INTENT_REQUEST_CODE);
                break;
        }
    }

    /**
     * 人数统计：
     *
     * @param type 门店 id
     */

    private void getNum(String type) {
        // The loading indicator is hidden in both onError and onNext; onCompleted does nothing.
        ViewUtils.showLoading(this, "加载中...");
        // The request runs on an io thread and its callbacks are delivered on the main thread, so
        // they can update views; ResponseFunc maps the raw response into a PeoNumBean before
        // onNext.
        HttpHelper.getInstance().getRetrofitService(this).getGymPeonum(new CreatMap.Builder().addParams("gym_id",
                type).build().getParam()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).map
                (new ResponseFunc<PeoNumBean>()).subscribe(new Subscriber<PeoNumBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ViewUtils.hideLoading();
                e.printStackTrace();
                MessageUtils.alertLongMessageCENTER("加载失败");
            }

            @Override
            public void onNext(PeoNumBean integer) {
                ViewUtils.hideLoading();
                // Concatenating with an empty string turns the total into text before it is
                // displayed.
                tvIntroduceNum.setText("" + integer.getTotal());
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold; a picker that returns another result code or no intent
        // leaves the current gym unchanged.
        if (requestCode == FinalTools.INTENT_REQUEST_CODE && resultCode == FinalTools.INTENT_RESULT_CODE_SUCCESS && data != null) {
            tvGymname.setText(data.getStringExtra("intent_common"));//名称

            // intent_common carries the name and intent_common2 the id; both are saved so later
            // initData calls fetch the count for the new gym.
            PreferenceUtils.getInstance().saveString("currentgym", data.getStringExtra("intent_common"));
            PreferenceUtils.getInstance().saveString("currentgymid", data.getStringExtra("intent_common2"));
            // Uses the id from the result directly rather than reading it back from preferences.
            getNum(data.getStringExtra("intent_common2"));
            // 通知其他页面门店已切换
            EventBus.getDefault().post("4");

        }
    }
}
