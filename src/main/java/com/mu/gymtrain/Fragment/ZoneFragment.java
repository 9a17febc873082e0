/*
 * Shows a fitness ranking screen with two scopes, friends and community, and three periods, day,
 * week and month. It loads the user's own summary into a header and a paged ranking list into a
 * RecyclerView. Each ranking page is followed by a second request for praise data, and only that
 * second reply refreshes the adapter. lastZone, lastDay and the startIndex/endIndex window are
 * shared by every request, so clicks and pull gestures change them before reloading. The screen
 * also switches the profile's public or private setting and offers a share dialog whose image
 * comes from a gallery pick.
 */
package com.mu.gymtrain.Fragment;

import com.mu.gymtrain.Utils.IpConfig;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mu.gymtrain.Activity.PointUpListActivity;
import com.mu.gymtrain.Adapter.FriendAdapter;
import com.mu.gymtrain.Base.BaseFragment;
import com.mu.gymtrain.Bean.FriendPariseBean;
import com.mu.gymtrain.Bean.FriendsBean;
import com.mu.gymtrain.Bean.QuanBean;
import com.mu.gymtrain.Bean.SucessBean;
import com.mu.gymtrain.Bean.UserInfoBean;
import com.mu.gymtrain.Dialog.ZonePermissionDialogHolder;
import com.mu.gymtrain.Http.CreatMap;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.Http.ResponseFunc;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.CommonUtils;
import com.mu.gymtrain.Utils.JsonUtil;
import com.mu.gymtrain.Utils.LogUtil;
import com.mu.gymtrain.Utils.PreferenceUtils;
import com.mu.gymtrain.Utils.ToastUtils;
import com.mu.gymtrain.Utils.ViewUtils;
import com.mu.gymtrain.Utils.WindowUtils;
import com.mu.gymtrain.Widget.CircleImageView;
import com.mu.gymtrain.Widget.LinearLayoutForScrollView;
import com.mu.gymtrain.Widget.RedpointView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The screen opens on the community scope with the monthly period. Pull-to-refresh reloads the
 * first page, and load-more fetches the next page through the listener callbacks.
 */
public class ZoneFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.rpv_day)
    RedpointView rpvDay;
    @BindView(R.id.rpv_week)
    RedpointView rpvWeek;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_friend_term)
    TextView tvFriendTerm;
    @BindView(R.id.recv_friend)
    RecyclerView recvFriend;
    /**
     * Holds the ranking rows shared with FriendAdapter. Pages are appended here, and the list is
     * cleared on reset or when the first page fails to load.
     */
    List<FriendsBean.DataBean> mList = new ArrayList<>();
    @BindView(R.id.tv_friend_share)
    TextView tvFriendShare;
    @BindView(R.id.tv_friend_weight)
    TextView tvFriendWeight;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_friend_time)
    TextView tvFriendTime;
    @BindView(R.id.pb_friend)
    ProgressBar pbFriend;
    @BindView(R.id.tv_friend_name)
    TextView tvFriendName;
    @BindView(R.id.tv_upvote)
    TextView tvUpvote;
    @BindView(R.id.tv_friend_limit)
    TextView tvFriendLimit;
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_middle)
    TextView titleMiddle;
    @BindView(R.id.title_righttext)
    TextView titleRighttext;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.tv_lineleft)
    TextView tvLineleft;
    @BindView(R.id.tv_lineright)
    TextView tvLineright;
    @BindView(R.id.tv_zone_friend)
    TextView tvZoneFriend;
    @BindView(R.id.rpv_circle)
    RedpointView rpvCircle;
    @BindView(R.id.rpv_month)
    RedpointView rpvMonth;
    /**
     * Ranking scope: 1 means the friend endpoints and 2 means the community endpoints. It changes
     * together with fromType in onViewClicked.
     */
    int lastZone = 2;
    /**
     * Period selector: 1 is day, 2 is week and 3 is month. It is appended to the server URLs,
     * chooses the endpoint in selectZone and sets the progress maximum. It is only ever set to 1,
     * 2 or 3.
     */
    int lastDay = 3;
    FriendAdapter mAdapter;
    ZonePermissionDialogHolder mPermissionDialog;
    /**
     * Visibility setting shown in the permission dialog. It is set from the server in initData and
     * changed before setPermission sends it. If the request is not accepted, setPermission flips
     * it back.
     */
    private boolean isPublic = true;
    /**
     * Scope string sent with the header request. It is kept in step with lastZone: "COMMUNITY"
     * goes with 2 and "FRIEND" goes with 1.
     */
    private String fromType = "COMMUNITY";
    /**
     * Login token read in initData. It must be read before getUserInfo runs, because that request
     * sends it.
     */
    private String token;
    /**
     * Share dialog created by showShareDialog. onClick dismisses it, so the close button only
     * works after the dialog has been shown.
     */
    private Dialog dialog;
    /**
     * Image view inside the share dialog. onActivityResult loads the picked picture here, so it is
     * only set once showShareDialog has run.
     */
    private ImageView imgAvatar;
    /**
     * Created in initData and used by takePhoto to open the gallery for this fragment.
     */
    private PictureSelector pictureSelector;

    @Override
    protected int getLayout() {
        return R.layout.fragment_zone;
    }

    @Override
    protected void initView() {
        // The screen has no back action, so the left title icon is hidden but still takes up its
        // space.
        titleLeft.setVisibility(View.INVISIBLE);
        titleMiddle.setText(getString(R.string.zone));
        titleRighttext.setText(getString(R.string.zone_circle_setting));
        recvFriend.setLayoutManager(new LinearLayoutForScrollView(getActivity()));
        recvFriend.setNestedScrollingEnabled(false);
        recvFriend.setHasFixedSize(true);
        mAdapter = new FriendAdapter(mList, getActivity());
        // A row click reports praised == 1 to request a praise. The row's user must not already be
        // praised (is_praised 0), so repeated taps on a praised row send nothing.
        mAdapter.setPraisedListener(new FriendAdapter.PraisedListener() {
            @Override
            public void click(int position, int praised) {
                if (praised == 1) {
                    if (mList.get(position).getUser_info().isIs_praised() == 0) {
                        addPraised(mList.get(position).getUser_info().getUser_id(), position);
                    }
                }

            }
        });
        recvFriend.setAdapter(mAdapter);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Applies the community styling, which also starts the first ranking load through
        // selectZone with the initial lastZone 2 and lastDay 3.
        changeCourse(true);
    }

    @Override
    protected void initData() {
        // The selector is bound to this fragment, so the gallery result comes back to this
        // fragment's onActivityResult.
        pictureSelector = PictureSelector.create(this);
        token = PreferenceUtils.getInstance().getString("login_token", "");
        // Loads the header summary. A separate profile request follows, and its only effect here
        // is to set isPublic.
        getUserInfo();
        HttpHelper.getInstance()
                .getRetrofitService(getActivity())
                .getUserInfo(new CreatMap.Builder().build().getParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ResponseFunc<UserInfoBean>())
                .subscribe(new Subscriber<UserInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(UserInfoBean userInfoBean) {
                        String visibility = userInfoBean.getVisibility();
                        // A visibility of "1" means public. Any other value makes the profile
                        // private in the permission dialog.
                        isPublic = visibility.equals("1");
                    }
                });
    }

    private void getUserInfo() {
        // Requests the header summary for the current period and scope. lastDay is added to the
        // URL, so callers must set lastDay before calling this.
        HttpHelper.getInstance().getRetrofitService(getActivity())
                .getQuanziUserInfo(IpConfig.SERVER + "index.php/app/friendship/get_user_sort_info/" + lastDay,
                        token, fromType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ResponseFunc<QuanBean>())
                .subscribe(new Subscriber<QuanBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Ends any refresh or load-more spinner, even when the request fails, so
                        // the gesture does not hang.
                        finishRefresh();
                    }

                    @Override
                    public void onNext(QuanBean quanBean) {
                        finishRefresh();
                        Glide.with(getActivity()).load(IpConfig.SERVER + quanBean.getMy_info().getAvatar())
                                .apply(new RequestOptions().placeholder(R.mipmap.ic_defalut_head)).into(civHead);
                        int duration = quanBean.getMy_info().getDuration();
                        tvFriendTime.setText(duration + "分钟");
                        // Sets the bar's maximum for the period: 120 minutes for day, 540 for week
                        // and 2160 for month. Progress is the duration in minutes, so a weekly
                        // duration of 270 fills half the bar.
                        switch (lastDay) {
                            case 1:
                                pbFriend.setMax(2 * 60);
                                break;
                            case 2:
                                pbFriend.setMax(9 * 60);
                                break;
                            case 3:
                                pbFriend.setMax(36 * 60);
                                break;
                        }
                        pbFriend.setProgress(duration);
                        tvUpvote.setText(quanBean.getMy_info().getPraise_count());
                        String user_name = quanBean.getMy_info().getUser_name();
                        // An 11-character name keeps its first 4 and last 4 characters and drops
                        // the middle 3. For example, "abcdefghijk" is shown as "abcdhijk". Names
                        // of other lengths are shown as they are.
                        if (!TextUtils.isEmpty(user_name) && user_name.length() == 11) {
                            tvFriendName.setText(user_name.substring(0, 4) + user_name.substring(user_name.length() - 4, user_name.length()));
                        } else {
                            tvFriendName.setText(user_name);
                        }
                        String my_index = quanBean.getMy_index();
                        // Only the community scope turns an empty or "-1" index into the "未排名"
                        // label at a smaller text size. The friend scope always shows the raw
                        // index.
                        if (lastZone == 2) {
                            if (TextUtils.isEmpty(my_index) || my_index.equals("-1")) {
                                tvFriendTerm.setTextSize(12);
                                tvFriendTerm.setText("未排名");
                            } else {
                                tvFriendTerm.setTextSize(16);
                                tvFriendTerm.setText(my_index);
                            }
                        } else {
                            tvFriendTerm.setTextSize(16);
                            tvFriendTerm.setText(my_index);
                        }

                        String weight_lose = quanBean.getMy_info().getWeight_lose();
                        // A positive value gets a "+" prefix, for example "1.50" becomes
                        // "+1.50公斤". An empty value shows " -- 公斤". "0.00" and negative values
                        // such as "-0.80" are shown unchanged with the unit.
                        if (!TextUtils.isEmpty(weight_lose) && !weight_lose.equals("0.00") && !weight_lose.startsWith("-")) {
                            tvFriendWeight.setText("+" + weight_lose + "公斤");
                        } else {
                            if (TextUtils.isEmpty(weight_lose)) {
                                tvFriendWeight.setText(" -- " + "公斤");
                            } else {
                                tvFriendWeight.setText(weight_lose + "公斤");
                            }

                        }

                    }
                });
    }

    /**
     * Ends both refresh and load-more spinners, because either gesture may have started the
     * request that just finished.
     */
    private void finishRefresh() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @OnClick({R.id.rpv_day, R.id.rpv_month,
            R.id.rpv_week, R.id.title_righttext,
            R.id.tv_friend_share, R.id.tv_upvote,
            R.id.tv_zone_friend, R.id.rpv_circle, 2131296777})
    public void onViewClicked(View view) {
        // For the day, week and month cases, lastDay changes before getUserInfo so the header
        // request uses the new period. changeDay then calls selectZone for the first page, because
        // reset has zeroed the paging.
        switch (view.getId()) {
            case R.id.rpv_day:
                reset();
                lastDay = 1;
                getUserInfo();
                changeDay(view);
                break;
            case R.id.rpv_week:
                reset();
                lastDay = 2;
                getUserInfo();
                changeDay(view);
                break;
            case R.id.rpv_month:
                reset();
                lastDay = 3;
                getUserInfo();
                changeDay(view);
                break;
            case R.id.title_righttext:
                creatDialog();
                break;
            case R.id.tv_friend_share:
                showShareDialog();
                break;
            case R.id.tv_upvote:
                // Passes the current period to the praise list screen under the "from" key.
                Intent intent = new Intent(getContext(), PointUpListActivity.class);
                intent.putExtra("from", lastDay);
                startActivity(intent);
                break;
            case R.id.tv_zone_friend:
                // Switching scope clears the list and paging first. It then sets both fromType and
                // lastZone so the header and the list read the same scope, and changeCourse
                // triggers the list reload.
                reset();
                fromType = "FRIEND";
                lastZone = 1;
                getUserInfo();
                changeCourse(false);
                break;
            case R.id.rpv_circle:
                reset();
                fromType = "COMMUNITY";
                lastZone = 2;
                getUserInfo();
                changeCourse(true);
                break;
        }
    }


    /**
     * Receives clicks from the share dialog's close and photo buttons, which showShareDialog
     * registers with this fragment as their listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgClose:
                dialog.dismiss();
                break;
            case R.id.imgTakePhoto:
                takePhoto();
                break;
        }
    }

    private void showShareDialog() {
        View shareView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_share, null, false);

        dialog = new Dialog(getContext(), R.style.progress_dialog);
        shareView.findViewById(R.id.imgClose).setOnClickListener(this);
        shareView.findViewById(R.id.imgTakePhoto).setOnClickListener(this);
        imgAvatar = shareView.findViewById(R.id.imgAvatar);
        dialog.setContentView(shareView);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Sizes the dialog to 90 percent of the window width and wraps its height. For example, a
        // 1080-pixel-wide window gives a 972-pixel dialog.
        int windowWidth = WindowUtils.getWIndowWidth(getContext());
        lp.width = (int) (0.9 * windowWidth);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Opens the gallery for one image, with a camera option and compression on. The pick comes
     * back to onActivityResult with the request code CHOOSE_REQUEST.
     */
    private void takePhoto() {
        pictureSelector.openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .compress(true)// 是否压缩
                .glideOverride(400, 400)// int glide 加载宽高
                .isGif(true) //是否显示gif图片
                .compress(true)// 是否压缩
                .cropCompressQuality(50)// 裁剪压缩质量
                .previewVideo(true)// 是否可预览视频
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful gallery pick is handled. The first selected item's compressed file is
        // shown in the share dialog's avatar view.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            LocalMedia media = localMedia.get(0);
            String  compressPath = media.getCompressPath();
            Glide.with(getContext()).load(compressPath).into(imgAvatar);
        }
    }

    /**
     * Returns paging to the first window, 0 to 20, and clears the rows so the next selectZone
     * starts a new list instead of appending.
     */
    private void reset() {
        mList.clear();
        mAdapter.notifyDataSetChanged();
        startIndex = 0;
        endIndex = 20;
    }

    /**
     * Restyles the header for the chosen scope. The community scope gets the main background and
     * main text color with the circle tab highlighted. The friend scope gets a black background
     * and white text. It then reloads the list with the current scope and period.
     */
    public void changeCourse(boolean isCircle) {
        tvLineleft.setVisibility(isCircle ? View.VISIBLE : View.INVISIBLE);
        tvLineright.setVisibility(isCircle ? View.INVISIBLE : View.VISIBLE);
        tvZoneFriend.setTextColor(isCircle ? CommonUtils.getColor(getContext(), R.color.main_text_color) : CommonUtils.getColor(getContext(), R.color.main_color));
        rpvCircle.tvContent.setTextColor(isCircle ? CommonUtils.getColor(getContext(), R.color.main_color) : CommonUtils.getColor(getContext(), R.color.main_text_color));
        rlRoot.setBackgroundColor(isCircle ? CommonUtils.getColor(getActivity(), R.color.main_bg_color) : CommonUtils.getColor(getActivity(), R.color.black));
        tvFriendTerm.setTextColor(isCircle ? (CommonUtils.getColor(getActivity(), R.color.main_text_color)) : CommonUtils.getColor(getActivity(), R.color.white));
        tvFriendTime.setTextColor(isCircle ? (CommonUtils.getColor(getActivity(), R.color.main_text_color)) : CommonUtils.getColor(getActivity(), R.color.white));
        tvFriendName.setTextColor(isCircle ? (CommonUtils.getColor(getActivity(), R.color.main_text_color)) : CommonUtils.getColor(getActivity(), R.color.white));
        tvFriendShare.setTextColor(isCircle ? (CommonUtils.getColor(getActivity(), R.color.main_text_color)) : CommonUtils.getColor(getActivity(), R.color.white));
        tvUpvote.setTextColor(isCircle ? (CommonUtils.getColor(getActivity(), R.color.main_text_color)) : CommonUtils.getColor(getActivity(), R.color.white));
        tvFriendWeight.setTextColor(isCircle ? (CommonUtils.getColor(getActivity(), R.color.main_text_color)) : CommonUtils.getColor(getActivity(), R.color.white));
        selectZone(lastZone, lastDay);

    }

    private void changeDay(View view) {
        // Highlights the tapped period button by comparing it to each view, and sets the other two
        // to black. It then reloads the list and shows the matching limit text.
        rpvDay.setTextColor(Color.parseColor(view == rpvDay ? "#ff3000" : "#000000"));
        rpvWeek.setTextColor(Color.parseColor(view == rpvWeek ? "#ff3000" : "#000000"));
        rpvMonth.setTextColor(Color.parseColor(view == rpvMonth ? "#ff3000" : "#000000"));
        selectZone(lastZone, lastDay);
        if (lastDay == 1) {
            tvFriendLimit.setText(getString(R.string.zone_limit_day));
        } else if (lastDay == 2) {
            tvFriendLimit.setText(getString(R.string.zone_limit_week));
        } else {
            tvFriendLimit.setText(getString(R.string.zone_limit_moenth));
        }
    }

    /**
     * Builds a new permission dialog preset with the current isPublic. Its cancel button copies
     * the dialog's choice into isPublic, closes the dialog and sends the setting.
     */
    public void creatDialog() {
        mPermissionDialog = new ZonePermissionDialogHolder(getActivity(), isPublic);
        mPermissionDialog.tvDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPublic = mPermissionDialog.isPublic;
                mPermissionDialog.mDialog.dismiss();
                setPermission();
            }
        });
        mPermissionDialog.mDialog.show();
    }

    /**
     * isPublic already holds the new choice when this runs. It is flipped back on a null body, on
     * a reply that parses without the success code, or on a network failure. An empty body or a
     * read error leaves the new value in place.
     */
    private void setPermission() {
        ViewUtils.showLoading(getActivity(), "加载中...");
        HttpHelper.getInstance()
                .getRetrofitService(getActivity())
                .setPermission(token, isPublic ? 1 : 0)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        ViewUtils.hideLoading();
                        try {
                            if (response.body() == null) {
                                isPublic = !isPublic;
                                return;
                            }
                            String res = response.body().string();
                            if (!TextUtils.isEmpty(res)) {
                                SucessBean sucessBean = JsonUtil.json2Bean(res, SucessBean.class);
                                if (sucessBean != null && sucessBean.code == IpConfig.RESPONSE_SUCCESS) {
                                    ToastUtils.show(ZoneFragment.this.getActivity(), "修改成功");
                                } else {
                                    isPublic = !isPublic;
                                }

                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        LogUtil.i(t.getMessage());
                        ViewUtils.hideLoading();
                        isPublic = !isPublic;
                    }
                });
    }

    /**
     * Holds the ranking request built by the most recent selectZone call. It uses the raw type
     * because the six endpoint methods are assigned to it.
     */
    Observable observable;

    /**
     * Picks one of six endpoints: scope 1 uses the friend day, week and month calls, and any other
     * scope uses the community ones. Each call sends the current startIndex and endIndex window as
     * strings.
     */
    private void selectZone(int zone, int day) {
        ViewUtils.showLoading(getActivity(), "加载中...");
        if (zone == 1) {
            switch (day) {
                case 1:
                    observable = HttpHelper.getInstance()
                            .getRetrofitService(getActivity())
                            .getFrindDay(new CreatMap.Builder().addParams("index_start", startIndex + "").
                                    addParams("index_end", endIndex + "").build().getParam());
                    break;
                case 2:
                    observable = HttpHelper.getInstance()
                            .getRetrofitService(getActivity())
                            .getFrindWeek(new CreatMap.Builder().addParams("index_start", startIndex + "").
                                    addParams("index_end", endIndex + "").build().getParam());
                    break;
                case 3:
                    observable = HttpHelper.getInstance()
                            .getRetrofitService(getActivity())
                            .getFrindMonth(new CreatMap.Builder().addParams("index_start", startIndex + "").
                                    addParams("index_end", endIndex + "").build().getParam());
                    break;
            }
        } else {
            switch (day) {
                case 1:
                    observable = HttpHelper.getInstance()
                            .getRetrofitService(getActivity())
                            .getBigFriendDay(new CreatMap.Builder().addParams("index_start", startIndex + "").
                                    addParams("index_end", endIndex + "").build().getParam());
                    break;
                case 2:
                    observable = HttpHelper.getInstance()
                            .getRetrofitService(getActivity())
                            .getBigFriendDWeek(new CreatMap.Builder().addParams("index_start", startIndex + "").
                                    addParams("index_end", endIndex + "").build().getParam());
                    break;
                case 3:
                    observable = HttpHelper.getInstance()
                            .getRetrofitService(getActivity())
                            .getBigFriendDMonth(new CreatMap.Builder().addParams("index_start", startIndex + "").
                                    addParams("index_end", endIndex + "").build().getParam());
                    break;
            }
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FriendsBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("e    " + e.getMessage());
                        ViewUtils.hideLoading();
                        // When the first page fails, any stale rows are cleared. When a later page
                        // fails, the rows already loaded stay.
                        if (startIndex == 0) {
                            mList.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        finishRefresh();
                    }

                    @Override
                    public void onNext(FriendsBean friendsBean) {
                        finishRefresh();
                        if (friendsBean == null || friendsBean.getData() == null) {
                            ViewUtils.hideLoading();
                            return;
                        }
                        // Joins the page's user ids with commas in list order, for example
                        // "5,9,12", for the praise request. If the page is empty, ids stays null
                        // and is passed on as null.
                        String ids = null;
                        for (int i = 0; i < friendsBean.getData().size(); i++) {
                            String user_id = friendsBean.getData().get(i).getUser_info().getUser_id();
                            if (ids == null) {
                                ids = user_id;
                            } else {
                                ids = ids + "," + user_id;
                            }
                        }
                        // Rows are appended here, but the adapter is only notified after the
                        // praise reply in requestPraise.
                        mList.addAll(friendsBean.getData());
                        requestPraise(ids);
                    }
                });
    }

    /**
     * Fetches praise counts for the just-loaded page for the current period. The loading indicator
     * is hidden and the adapter is redrawn only when this reply arrives.
     */
    private void requestPraise(String ids) {
        String token = PreferenceUtils.getInstance().getString("login_token", "");
        HttpHelper.getInstance()
                .getRetrofitService(getActivity())
                .getParise(IpConfig.SERVER + "index.php/app/friendship/get_praise_info/" + lastDay,
                        token, ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FriendPariseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewUtils.hideLoading();
                        LogUtil.i("e    " + e.getMessage());
                    }

                    @Override
                    public void onNext(FriendPariseBean friendPariseBean) {
                        if (friendPariseBean != null) {
                            List<FriendPariseBean.DataBean> data = friendPariseBean.getData();
                            // Matches rows from the end backwards: the last response entry updates
                            // the last row, the one before updates the row before, and so on. This
                            // applies the counts to the newly appended page, provided the reply
                            // lists users in the same order as the ids sent.
                            for (int i = 0; data != null && i < data.size(); i++) {
                                mList.get(mList.size() - 1 - i).getUser_info().setPraise_count(data.get(data.size() - 1 - i).getPraise_count());
                                mList.get(mList.size() - 1 - i).getUser_info().setIs_praised(data.get(data.size() - 1 - i).isIs_praised());
                            }
                            ViewUtils.hideLoading();
                            mAdapter.setDay(lastDay);
                            mAdapter.notifyDataSetChanged();
                        }

                    }
                });
    }

    /**
     * Sends a praise for one user in the current period. On reply, the row at position is marked
     * praised and its count goes up by one, and only that row is redrawn.
     */
    private void addPraised(String user_id, int position) {
        ViewUtils.showLoading(getActivity(), "加载中...");
        String token = PreferenceUtils.getInstance().getString("login_token", "");
        HttpHelper.getInstance().getRetrofitService(getActivity())
                .addParise(IpConfig.SERVER + "index.php/app/friendship/praise_friend/" + lastDay, token,
                        user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SucessBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show(ZoneFragment.this.getContext(), "操作失败");
                        LogUtil.i("e    " + e.getMessage());
                        ViewUtils.hideLoading();
                    }

                    @Override
                    public void onNext(SucessBean sucessBean) {
                        ViewUtils.hideLoading();
                        FriendsBean.DataBean.UserInfoBean userInfoBean = mList.get(position).getUser_info();
                        userInfoBean.setIs_praised(1);
                        userInfoBean.setPraise_count(userInfoBean.getPraise_count() + 1);
                        mList.get(position).setUser_info(userInfoBean);
                        mAdapter.notifyItemChanged(position);
                    }
                });

    }

    /**
     * Reverses a praise for the current period. On reply, the row at position is marked unpraised
     * and its count goes down by one, and only that row is redrawn.
     */
    private void cancelPraised(String user_id, int position) {
        ViewUtils.showLoading(getActivity(), "加载中...");
        String token = PreferenceUtils.getInstance().getString("login_token", "");
        HttpHelper.getInstance().getRetrofitService(getActivity())
                .cancelParise(IpConfig.SERVER + "index.php/app/friendship/praise_cancel/" + lastDay,
                        token, user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SucessBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show(ZoneFragment.this.getContext(), "操作失败");
                        ViewUtils.hideLoading();
                    }

                    @Override
                    public void onNext(SucessBean sucessBean) {
                        ViewUtils.hideLoading();
                        FriendsBean.DataBean.UserInfoBean userInfoBean = mList.get(position).getUser_info();
                        userInfoBean.setIs_praised(0);
                        userInfoBean.setPraise_count(userInfoBean.getPraise_count() - 1);
                        mList.get(position).setUser_info(userInfoBean);
                        mAdapter.notifyItemChanged(position);
                    }
                });

    }

    /**
     * Paging window sent as index_start and index_end. reset sets it to 0 and 20, and onLoadMore
     * moves it past the rows already loaded.
     */
    private int startIndex = 0;
    private int endIndex = 20;

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The next window starts one past the current row count and spans 20 indexes. For example,
        // with 20 rows loaded it becomes 21 to 40.
        startIndex = mList.size() + 1;
        endIndex = startIndex + 19;
        selectZone(lastZone, lastDay);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-to-refresh clears the rows and paging, then reloads both the header and the first
        // page for the current scope and period.
        reset();
        getUserInfo();
        selectZone(lastZone, lastDay);
    }

    @Override
    protected void lazyLoad() {

    }
}
