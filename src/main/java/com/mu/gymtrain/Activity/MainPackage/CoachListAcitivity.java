/*
 * Shows a two-column grid of coaches for the current gym, with a public tab and a private tab, and
 * lets the user reorder it from a popup. initData loads the public list first. Tab clicks and
 * popup picks change the sort fields and call request, which picks the public or the private
 * endpoint. Each result replaces the contents of mList, the list the adapter reads. The tab last
 * requested is remembered in isleft, and a tapped item opens one of two detail screens depending
 * on that tab.
 */
package com.mu.gymtrain.Activity.MainPackage;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mu.gymtrain.Activity.PersonalTrainerDetailActivity;
import com.mu.gymtrain.Adapter.CoachAdapter;
import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Base.BaseRecyclerView;
import com.mu.gymtrain.Bean.CoachBean;
import com.mu.gymtrain.Http.CreatMap;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.Http.ResponseFunc;
import com.mu.gymtrain.Interfaces.PopWindowItemClickListener;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.CommonUtils;
import com.mu.gymtrain.Utils.LogUtil;
import com.mu.gymtrain.Utils.PreferenceUtils;
import com.mu.gymtrain.Utils.ViewUtils;
import com.mu.gymtrain.Widget.CommonBlackPopWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CoachListAcitivity extends BaseActivity implements BaseRecyclerView.OnItemClickListener {
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_middle)
    TextView titleMiddle;
    @BindView(R.id.tv_publiccoach)
    TextView tvPubliccoach;
    @BindView(R.id.tv_lineleft)
    TextView tvLineleft;
    @BindView(R.id.tv_privatecoach)
    TextView tvPrivatecoach;
    @BindView(R.id.tv_lineright)
    TextView tvLineright;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.recy_coach)
    RecyclerView recyCoach;
    /**
     * Shared with the adapter by reference, so it is changed in place (clear, then addAll) and
     * then notifyDataSetChanged is called; assigning a new list would leave the adapter showing
     * the old one.
     */
    List<CoachBean> mList = new ArrayList<>();
    CoachAdapter mAdater;
    /**
     * Labels shown in the sort popup; the popup handler switches on this exact text, so a change
     * here must be matched in its cases.
     */
    List<String> tempList = Arrays.asList("评价", "人次", "级别");
    CommonBlackPopWindow popWindow;
    /**
     * Sort subject sent as sort_subject: 1, 2 or 3, one per popup label.
     */
    private int selectType = 1;

    /**
     * Sort direction sent as sort_method; it only toggles between 1 and 2.
     */
    private int selectSort = 1;
    /**
     * 0 for the public tab and 1 for the private tab; the popup reloads the tab named here and the
     * coach detail screen receives it as an extra.
     */
    private int coachType = 0;

    Observable ob;

    @Override
    public void initData() {
        // The first load is always the public tab.
        request(true);

    }

    /**
     * Shows the loading dialog, then starts the public request when isleft is true and the private
     * one otherwise; the flag is stored for onItemClick.
     */
    void request(boolean isleft) {
        ViewUtils.showLoading(this, "加载中...");
        this.isleft = isleft;
        if (isleft) {

            requestCK();
        }

        else requestSK();


    }

    private void requestSK() {
        // Private-coach request with the current sort fields; the network call runs on the io
        // scheduler, the callbacks run on the main thread, and ResponseFunc turns the response
        // into the coach list.
        HttpHelper.getInstance().getRetrofitService(this).getCoachPri(getParaMap("" + selectType, "" + selectSort)).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).map(new ResponseFunc<>()).subscribe(new Subscriber<List<CoachBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ViewUtils.hideLoading();
                LogUtil.i(e.getMessage());
                // On failure the grid is emptied, so rows from the other tab or an earlier sort
                // are not left on screen.
                mList.clear();
                mAdater.notifyDataSetChanged();
            }

            @Override
            public void onNext(List<CoachBean> beanList) {
                ViewUtils.hideLoading();
                // The old contents are replaced, not appended to.
                mList.clear();
                mList.addAll(beanList);
                mAdater.notifyDataSetChanged();

            }
        });
    }

    private void requestCK() {
        // Public-coach request; apart from the endpoint it follows the same path as requestSK.
        HttpHelper.getInstance().getRetrofitService(this).getCoachPub(getParaMap("" + selectType, "" + selectSort)).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).map(new ResponseFunc<>()).subscribe(new Subscriber<List<CoachBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ViewUtils.hideLoading();
                LogUtil.i(e.getMessage());
                mList.clear();
                mAdater.notifyDataSetChanged();
            }

            @Override
            public void onNext(List<CoachBean> beanList) {
                ViewUtils.hideLoading();
                mList.clear();
                mList.addAll(beanList);
                mAdater.notifyDataSetChanged();

            }
        });
    }


    @Override
    public int getContentLayout() {
        return R.layout.activity_coachlist;
    }

    @Override
    public void initView() {
        titleMiddle.setText(getString(R.string.introduce_billbord_coach));
        // Two coaches per row.
        recyCoach.setLayoutManager(new GridLayoutManager(this, 2));
        mAdater = new CoachAdapter(mList, this);
        mAdater.setOnItemClickListener(this);
        recyCoach.setAdapter(mAdater);
    }

    @OnClick({R.id.title_left, R.id.tv_select, R.id.tv_publiccoach, R.id.tv_privatecoach})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.tv_select:
                // The popup is built once and reused; its listener reads and writes this
                // activity's fields, so each later pick sees the current tab and direction.
                if (popWindow == null) {
                    popWindow = new CommonBlackPopWindow(CoachListAcitivity.this, new PopWindowItemClickListener() {
                        @Override
                        public void OnPopClick(View v, int position, String data) {
                            // each pick sets the sort subject and flips the sort direction
                            switch (data) {
                                case "人次":
                                    selectType = 2;
                                    // Every pick flips the direction, even when the subject
                                    // changes: starting at 1, picking the second label gives type
                                    // 2 and sort 2, and picking the first label next gives type 1
                                    // and sort 1.
                                    selectSort = selectSort != 1 ? 1 : 2;
                                    break;
                                case "级别":
                                    selectType = 3;
                                    selectSort = selectSort != 1 ? 1 : 2;
                                    break;
                                case "评价":
                                    selectType = 1;
                                    selectSort = selectSort != 1 ? 1 : 2;
                                    break;
                            }
                            // Reloads the tab currently selected with the new sort fields.
                            request(coachType == 0);
                        }
                    }, tempList);
                }

                popWindow.drawPopWindow();
                popWindow.showAsDropDown(tvSelect);

                break;
            case R.id.tv_publiccoach:
                // Switching tabs resets the subject to 1 but keeps the current direction.
                selectType=1;
                // changeCourse already issues the request; it passes the tab as an argument, so
                // the request does not depend on coachType being updated first.
                changeCourse(true);
                coachType = 0;
                ob = HttpHelper.getInstance().getRetrofitService(this).getCoachPub(getParaMap("" + selectType, "" + selectSort));
                break;
            case R.id.tv_privatecoach:
                selectType=1;
                changeCourse(false);
                coachType = 1;
                ob = HttpHelper.getInstance().getRetrofitService(this).getCoachPri(getParaMap("" + selectType, "" + selectSort));
                break;
        }
    }

    /**
     * Moves the underline and highlight colour to the chosen tab, then reloads the list for it.
     */
    public void changeCourse(boolean isLeft) {
        tvLineleft.setVisibility(isLeft ? View.VISIBLE : View.INVISIBLE);
        tvLineright.setVisibility(isLeft ? View.INVISIBLE : View.VISIBLE);
        // The chosen tab's text gets main_color and the other gets main_text_color.
        tvPrivatecoach.setTextColor(isLeft ? CommonUtils.getColor(this, R.color.main_text_color) : CommonUtils.getColor(this, R.color.main_color));
        tvPubliccoach.setTextColor(isLeft ? CommonUtils.getColor(this, R.color.main_color) : CommonUtils.getColor(this, R.color.main_text_color));
        request(isLeft);
    }

    /**
     * Tab of the last request; false until initData's first request sets it to true.
     */
    private boolean isleft;

    @Override
    public void onItemClick(RecyclerView parent, View view, int position, Object data) {
        // A public-tab item opens CoachDetailActivity with the coach id and coachType. A
        // private-tab item opens PersonalTrainerDetailActivity with the id and name. The position
        // indexes mList, so it relies on the grid showing that list.
        if (isleft)
            startActivity(new Intent(CoachListAcitivity.this, CoachDetailActivity.class)
                    .putExtra("intent_common", mList.get(position).getCoach_id())
                    .putExtra("intent_common2", coachType));
        else
            startActivity(
                    new Intent(CoachListAcitivity.this, PersonalTrainerDetailActivity.class)
                            .putExtra("id", mList.get(position).getCoach_id()).putExtra("name", mList.get(position).getCoach_name())
            );
    }

    /**
     * Builds the request parameters: gym_id from the saved currentgymid preference (empty when
     * unset), then sort_subject and sort_method as given, for example "2" and "1".
     */
    private HashMap getParaMap(String sort_subject, String sort_method) {
        HashMap<String, String> paraMap = new CreatMap.Builder()
                .addParams("gym_id", PreferenceUtils.getInstance().getString("currentgymid", ""))
                .build().getParam();
        paraMap.put("sort_subject", sort_subject);
        paraMap.put("sort_method", sort_method);
        return paraMap;
    }
}
