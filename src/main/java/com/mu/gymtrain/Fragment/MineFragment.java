/*
 * Shows the user's profile page. It first fills the header from values cached in preferences, then
 * fetches fresh user info, shows it and writes it back to preferences so the next open can show it
 * at once. It also asks for the count of unviewed friend requests to drive a badge. String
 * messages arriving over EventBus trigger a reload, hide the badge or re-query the count. Menu
 * taps open other activities, log out or start a version check. EventBus registration happens in
 * initView and is undone in onDestroyView.
 */
package com.mu.gymtrain.Fragment;

import com.mu.gymtrain.Utils.IpConfig;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;

import com.mu.gymtrain.Activity.FriendsListActivity;
import com.mu.gymtrain.Activity.LoginActivity;
import com.mu.gymtrain.Activity.PersonPackage.ConsumeActivity;
import com.mu.gymtrain.Activity.PersonPackage.MyOrderCourseActivity;
import com.mu.gymtrain.Activity.PersonPackage.PersonalAchieveActivity;
import com.mu.gymtrain.Activity.PersonPackage.PersonalInfoActivity;
import com.mu.gymtrain.Activity.PersonPackage.SuggestionActivity;
import com.mu.gymtrain.Activity.TeamActivity;
import com.mu.gymtrain.Activity.WebViewActivity;
import com.mu.gymtrain.Base.BaseFragment;
import com.mu.gymtrain.Base.BaseModel;
import com.mu.gymtrain.Bean.UserInfoBean;
import com.mu.gymtrain.Http.CreatMap;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.Http.ResponseFunc;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.GlideUtils;
import com.mu.gymtrain.Utils.PreferenceUtils;
import com.mu.gymtrain.Utils.ToastUtils;
import com.mu.gymtrain.Utils.ViewUtils;
import com.mu.gymtrain.Widget.CircleImageView;
import com.tencent.bugly.beta.Beta;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的
 */
public class MineFragment extends BaseFragment {
    @BindView(R.id.tv_times)
    TextView tvTimes;
    @BindView(R.id.tv_frindnum)
    TextView tvFrindnum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_middle)
    TextView titleMiddle;
    @BindView(R.id.tv_person_achieve)
    TextView tvPersonAchieve;
    @BindView(R.id.tv_person_course)
    TextView tvPersonCourse;
    @BindView(R.id.tv_person_consume)
    TextView tvPersonConsume;
    @BindView(R.id.tv_person_frinds)
    TextView tvPersonFrinds;
    @BindView(R.id.tv_person_advise)
    TextView tvPersonAdvise;
    @BindView(R.id.tv_person_coupon)
    TextView tvPersonCoupon;
    @BindView(R.id.tv_person_about)
    TextView tvPersonAbout;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.iv_user_next)
    ImageView ivUserNext;
    @BindView(R.id.imgMessage)
    TextView imgMessage;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    @BindView(R.id.tvTeamBenefits)
    TextView tvTeamBenefits;
    /**
     * Set only by the user-info response in initData. It stays null until that response arrives.
     */
    private UserInfoBean userInfoBean;

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {

        tvVersion.setText("1.2.0.2");

        // These keys are written by initData's onNext, so they hold whatever the last successful
        // load stored.
        String url = getStringFromSP("avatar");
        String age = getStringFromSP("age");
        String friendCount= getStringFromSP("friendCount");
        String duration= getStringFromSP("duration");
        String userName= getStringFromSP("userName");
        // The cached age, friends, hours and name are shown only when an avatar URL is cached. All
        // five values are saved together in one response handler, so a cached avatar marks a
        // previous load.
        if(!TextUtils.isEmpty(url)) {
            GlideUtils.withReplace(url, civHead, getActivity());

            tvAge.setText("年龄:"+age+"岁");
            tvFrindnum.setText(friendCount+"个好友");
            tvTimes.setText("时长:"+duration+"小时");
            tvName.setText(userName);
        }


        titleLeft.setVisibility(View.INVISIBLE);
        titleMiddle.setText("我的");
        // Registering an already registered subscriber makes EventBus throw. The check keeps a
        // second initView call on the same fragment from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        isHasFriend();

    }

    /**
     * 获取好友未查看申请数量
     */
    private void isHasFriend() {
        // The request runs on the io scheduler and delivers its result on the main thread, so
        // onNext may touch views directly.
        HttpHelper.getInstance().getRetrofitService(getContext())
                .isHasFriend(getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseModel<Integer>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseModel<Integer> integerBaseModel) {
                        // The badge is shown only for a count above zero. A zero count or a failed
                        // request leaves the badge as it was.
                        if (integerBaseModel.getData() > 0) {
                            imgMessage.setText(""+String.valueOf(integerBaseModel.getData()));
                            imgMessage.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        // The loading dialog is hidden in both onNext and onError, so it closes whichever way the
        // request ends.
        ViewUtils.showLoading(getActivity(),"加载中...");
        getUserInfo(new Subscriber<UserInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ViewUtils.hideLoading();
            }

            @Override
            public void onNext(UserInfoBean userInfoBean) {
                ViewUtils.hideLoading();
                // Kept so that the header tap can pass the loaded user to PersonalInfoActivity.
                MineFragment.this.userInfoBean = userInfoBean;
                tvName.setText(userInfoBean.getUser_name());

                {
                    // The avatar arrives as a path relative to IpConfig.SERVER. The same prefixed
                    // URL is cached under "avatar", which lets initView load it directly.
                    GlideUtils.withReplace(IpConfig.SERVER + userInfoBean.getAvatar(), civHead, getActivity());
                }
                PreferenceUtils.getInstance().saveString("avatar",IpConfig.SERVER + userInfoBean.getAvatar());
                PreferenceUtils.getInstance().saveString("userName",userInfoBean.getUser_name());
                PreferenceUtils.getInstance().saveString("money",userInfoBean.getMoney_remain());
                // Unlike "avatar", "useravter" stores the path without the server prefix.
                PreferenceUtils.getInstance().saveString("useravter",userInfoBean.getAvatar());
                PreferenceUtils.getInstance().saveString("age",userInfoBean.getAge()+"");
                PreferenceUtils.getInstance().saveString("friendCount",userInfoBean.getFriend_count());
                // The duration is divided by 3600 before it is cached, so the stored value already
                // matches the hour figure shown below.
                PreferenceUtils.getInstance().saveString("duration",(userInfoBean.getDuration()/3600)+"");

                tvAge.setText("年龄:"+userInfoBean.getAge()+"岁");
                tvFrindnum.setText(userInfoBean.getFriend_count()+"个好友");
                tvTimes.setText("时长:"+userInfoBean.getDuration()/3600+"小时");

            }
        });
    }

    /**
     * 接收EventBus事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String message) {
        // "2" reruns initData, which shows the loading dialog again, "6" hides the badge, and "7"
        // queries the request count again. Any other string is ignored.
        if (message.equals("2")) {
            initData();  //重新下载数据
        } else if (message.equals("6")) { //收到消息
            imgMessage.setVisibility(View.GONE);
        }else if(message.equals("7")){
            isHasFriend();
        }
    }

    @OnClick({R.id.iv_user_next, R.id.tvVersion, R.id.tv_person_achieve, R.id.tv_person_course, R.id.tv_person_consume, R.id.tv_person_frinds, R.id.tv_person_advise,
            R.id.tv_person_coupon, R.id.tv_person_about, R.id.tv_logout, R.id.llVersion,R.id.tvTeamBenefits})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // If the user info has not loaded yet, userInfoBean is null when it is put into the
            // intent.
            case R.id.iv_user_next:
                Intent intent = new Intent(getActivity(), PersonalInfoActivity.class);
                intent.putExtra("userInfo", userInfoBean);
                startActivity(intent);
                break;
            case R.id.tv_person_achieve:  //跳到我的成就页面
                startActivity(new Intent(getActivity(), PersonalAchieveActivity.class));
                break;
            case R.id.tv_person_course:  //跳到最近课程页面
                startActivity(new Intent(getActivity(), MyOrderCourseActivity.class));
                break;
            case R.id.tv_person_consume:  //跳到消费记录页面
                startActivity(new Intent(getActivity(), ConsumeActivity.class));
                break;
            case R.id.tv_person_frinds:
                startActivity(new Intent(getContext(), FriendsListActivity.class));
                break;
            case R.id.tv_person_advise:
                startActivity(new Intent(getActivity(), SuggestionActivity.class));
                break;
            // The coupon entry is listed for click binding but does nothing.
            case R.id.tv_person_coupon:
                break;
            case R.id.tv_person_about:  //跳到关于我们页面

                // Opens the about page, served from IpConfig.SERVER, in WebViewActivity with the
                // "person_aboutus" string as its extra text.
                startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("url", IpConfig.SERVER + "index.php/app/bulletin/get_about_us").putExtra("intent_common", getString(R.string.person_aboutus)));

                break;
            case R.id.tv_logout:
                logout();
                break;
            // The version label and its row both trigger the same upgrade check.
            case R.id.tvVersion:
            case R.id.llVersion:
              checkVersion();
                break;
            case R.id.tvTeamBenefits:
                startActivity(new Intent(getContext(),TeamActivity.class));
                break;
        }
    }

    /**
     * Builds WeChat share parameters with a fixed title, text, link and the launcher icon as image
     * data, then passes them to JShareInterface. Each result callback is empty, so completion,
     * errors and cancellation produce no feedback.
     */
    private void shareWx() {
        ShareParams wechat = new ShareParams();
        wechat.setTitle("自健身");
        wechat.setText("快来健身吧\n美好一天从健身开始！");
        wechat.setShareType(3);
        wechat.setUrl("http://www.fitness-app.example:18080/public/appdownload4.html");
        wechat.setImageData(BitmapFactory.decodeResource(getResources(),R.mipmap.ic_launcher));
        JShareInterface.share(Wechat.Name,wechat,new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, int i1, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
    }

    /**
     * Asks the Bugly Beta module to check for an upgrade.
     */
    private void checkVersion() {
        Beta.checkUpgrade(true,false);
    }

    /**
     * Sends the user-info request with the parameters CreatMap builds. ResponseFunc turns the
     * reply into a UserInfoBean for the given subscriber. Because map comes after observeOn, that
     * conversion runs on the main thread.
     */
    private void getUserInfo(Subscriber<UserInfoBean> observer) {
        HttpHelper.getInstance().getRetrofitService(getActivity())
                .getUserInfo(new CreatMap.Builder().build().getParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ResponseFunc<UserInfoBean>())
                .subscribe(observer);

    }

    /**
     * 退出登录
     */
    public void logout() {
        // Progress stays visible until the server answers. On success, the stored login token is
        // cleared, the login screen opens and the host activity finishes. On error, the progress
        // closes, the error message is shown as a toast and the user stays on this page.
        showProgress();
        HttpHelper.getInstance().getRetrofitService(getActivity()).logout(new CreatMap.Builder().build().getParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgress();
                        ToastUtils.show(getContext(), e.getMessage());
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        hideProgress();
                        // Overwrites "login_token" with an empty string before the login screen is
                        // opened.
                        PreferenceUtils.getInstance().saveString("login_token", "");
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                        getActivity().finish();
                    }
                });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in initView, so no events reach this fragment once its view is
        // gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void lazyLoad() {

    }


}
