/*
 * Shows the details of one booked class and lets the user go on to payment. initView reads the
 * class id from the intent, fills the gym name from preferences and may hide the hall row.
 * initData requests the booking page for the class_id field and writes the coach and class fields
 * into the bound rows. The confirm button opens PayOrderActivity with the same class id and closes
 * this screen.
 */
package com.mu.gymtrain.Activity.MainPackage;

import com.mu.gymtrain.Utils.IpConfig;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Bean.PriveClassisSubBean;
import com.mu.gymtrain.Http.CreatMap;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.Http.ResponseFunc;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.GlideUtils;
import com.mu.gymtrain.Utils.PreferenceUtils;
import com.mu.gymtrain.Utils.ViewUtils;
import com.mu.gymtrain.Widget.CircleImageView;
import com.mu.gymtrain.Widget.RatingBar;
import com.mu.gymtrain.Widget.RightEditView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ArrangeClassisActivity extends BaseActivity {

    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_middle)
    TextView titleMiddle;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_coach_name)
    TextView tvCoachName;
    @BindView(R.id.tv_coachlevel)
    TextView tvCoachlevel;
    @BindView(R.id.rtv_coach)
    RatingBar rtvCoach;
    @BindView(R.id.rev_line1)
    RightEditView revLine1;
    @BindView(R.id.rev_line2)
    RightEditView revLine2;
    @BindView(R.id.rev_line3)
    RightEditView revLine3;
    @BindView(R.id.rev_line4)
    RightEditView revLine4;
    @BindView(R.id.rev_line5)
    RightEditView revLine5;
    @BindView(R.id.rev_line6)
    RightEditView revLine6;
    @BindView(R.id.reShopName)
    RightEditView reShopName;
    @BindView(R.id.bt_suretime)
    Button btSuretime;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * initData sends whatever this holds when it runs; initView sets it from the "intent_common"
     * extra.
     */
    String class_id = "";

    @Override
    public void initData() {
        ViewUtils.showLoading(this, "加载中...");
        // Sends class_id to the server, does the work on the IO scheduler and delivers the result
        // on the main thread. Loading is hidden on both success and error.
        HttpHelper.getInstance().getRetrofitService(this)
                .getOrderPage(new CreatMap.Builder().addParams("class_id", class_id).build().getParam())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(new ResponseFunc<PriveClassisSubBean>())
                .subscribe(new Subscriber<PriveClassisSubBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewUtils.hideLoading();
                    }

                    @Override
                    public void onNext(PriveClassisSubBean model) {
                        ViewUtils.hideLoading();

                        // The avatar path is appended to IpConfig.SERVER to form the image
                        // address.
                        GlideUtils.withReplace(IpConfig.SERVER + model.getAvatar(), civHead, mActivity);
                        tvCoachName.setText(model.getCoach_name());
                        tvCoachlevel.setText(model.getCoach_rank());
                        // parseFloat needs numeric text, so a coach score such as "4.5" sets four
                        // and a half stars.
                        rtvCoach.setStar(Float.parseFloat(model.getCoach_score()));
                        revLine1.setRightText(model.getClass_name());
                        revLine2.setRightText(model.getClass_date());
                        revLine3.setRightText(model.getStart_time() + " - " + model.getEnd_time());
                        // When the hall name is null, row 4 keeps whatever text it already has.
                        if (model.getHall_name() != null) {
                            revLine4.setRightText(model.getHall_name());
                        }
                        // The minimum and maximum counts are joined with the unit string; for
                        // example, 5 becomes "5" followed by unit_man.
                        revLine5.setRightText(model.getClass_min_count() + getString(R.string.unit_man));
                        revLine6.setRightText(model.getClass_max_count() + getString(R.string.unit_man));
                    }
                });
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_arrangeclassiy;
    }

    @Override
    public void initView() {
        class_id = getIntent().getStringExtra("intent_common");
        // Makes the rating bar display-only.
        rtvCoach.setmClickable(false);
        titleMiddle.setText("预约详情");
        // The gym name is the "currentgym" preference value, or empty when that value is not set.
        String gymname = PreferenceUtils.getInstance().getString("currentgym", "");
        reShopName.setRightText(gymname);

        // When the caller passes "sk" as "from", the hall row is hidden.
        if ("sk".equals(getIntent().getStringExtra("from"))) {
            revLine4.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.title_left, R.id.bt_suretime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.bt_suretime:
                // Passes the same class id on to payment and closes this screen, so pressing back
                // from payment skips this page.
                startActivity(new Intent(this, PayOrderActivity.class).putExtra("intent_common", class_id));
                finish();
                break;
        }
    }
}
