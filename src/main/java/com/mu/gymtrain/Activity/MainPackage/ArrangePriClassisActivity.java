/*
 * Shows the booking details of one private class and leads on to payment. initView reads the class
 * id handed in under the intent_common extra. initData then sends two independent requests with
 * that id, one for coach, time and price details and one for the count of usable coupons. Each
 * request fills its own views on the main thread when its result arrives. The view fields are
 * filled by ArrangePriClassisActivity_ViewBinding, and the confirm button passes the same id on to
 * PayOrderActivity.
 */
package com.mu.gymtrain.Activity.MainPackage;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Base.BaseModel;
import com.mu.gymtrain.Bean.PriveClassisSubBean;
import com.mu.gymtrain.Http.CreatMap;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.Http.ResponseFunc;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.GlideUtils;
import com.mu.gymtrain.Widget.CircleImageView;
import com.mu.gymtrain.Widget.RatingBar;
import com.tencent.mm.opensdk.utils.Log;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ArrangePriClassisActivity extends BaseActivity {

    /**
     * These fields are assigned by ArrangePriClassisActivity_ViewBinding and set back to null by
     * its unbind.
     */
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
    @BindView(R.id.tv_hightime)
    TextView tvHightime;
    @BindView(R.id.tv_hightimeprice)
    TextView tvHightimeprice;
    @BindView(R.id.tv_lowtime)
    TextView tvLowtime;
    @BindView(R.id.tv_lowtimeprice)
    TextView tvLowtimeprice;
    @BindView(R.id.tv_chiocetime)
    TextView tvChiocetime;
    @BindView(R.id.tv_chiocelong)
    TextView tvChiocelong;
    @BindView(R.id.tv_couponnum)
    TextView tvCouponnum;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.bt_suretime)
    Button btSuretime;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    /**
     * Stays empty until initView copies the intent extra in. getStringExtra yields null when the
     * extra is missing, and that null is then what both requests send as class_id.
     */
    String class_id = "";

    @Override
    public void initView() {
        titleMiddle.setText(getString(R.string.person_ordercourse_detail));
        class_id = getIntent().getStringExtra("intent_common");
        // Makes the rating bar display-only; its stars are set from the coach score in onNext.
        rtvCoach.setmClickable(false);


    }

    @Override
    public void initData() {
        // subscribeOn runs the request on the io scheduler and observeOn delivers results on the
        // main thread, which is what lets onNext write to views.
        HttpHelper.getInstance().getRetrofitService(this).getOrderPage(new CreatMap.Builder().
                addParams("class_id", class_id).build().getParam()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(new ResponseFunc<PriveClassisSubBean>()).subscribe(new Subscriber<PriveClassisSubBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failure is only logged, and the detail views keep their layout contents.
                Log.e("=====", e.toString());
            }

            @Override
            public void onNext(PriveClassisSubBean bean) {
                GlideUtils.withReplace(bean.getAvatar(), civHead, mActivity);
                tvCoachName.setText(bean.getCoach_name());
                tvCoachlevel.setText(bean.getCoach_rank());
                tvHightimeprice.setVisibility(View.VISIBLE);
                tvLowtimeprice.setVisibility(View.VISIBLE);
                // The time label spans two lines: the class date, then the start and end times
                // joined by a dash.
                tvChiocetime.setText(bean.getClass_date() + "\n" + bean.getStart_time() + "-" + bean.getEnd_time());
                tvChiocelong.setText(bean.getDuration() + getString(R.string.unit_hour));
                tvPrice.setText(bean.getClass_price().getTotal() + getString(R.string.unit_rmb));
                // The score string is parsed as a double and then cast to int, which drops the
                // fraction: "4.7" gives 4 stars.
                rtvCoach.setStar((int) Double.parseDouble(bean.getCoach_score()));
            }
        });
        // Runs alongside the detail request, and the two may finish in either order because each
        // writes only to its own views.
        HttpHelper.getInstance().getRetrofitService(this).getUseCouponNum(new CreatMap.Builder().
                addParams("class_id", class_id).build().getParam()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Subscriber<BaseModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseModel model) {
                // Code 1000 is treated as success, with the message carrying the coupon count: a
                // message of "3" shows "3个可用". Any other code shows a count of zero, and an error
                // leaves the label untouched.
                if (model.getCode() == 1000) {
                    tvCouponnum.setText(model.getMessage() + "个可用");
                } else {
                    tvCouponnum.setText("0个可用");
                }
            }
        });
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_arrangepriclassiy;
    }

    @OnClick({R.id.bt_suretime, R.id.title_left, R.id.tv_couponnum})
    public void onViewClicked(View view) {
        // Only the back arrow and the confirm button act. The coupon count is listed in the
        // annotation too, but its id falls to default and nothing happens.
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            // The class id is sent under the same intent_common key that this screen reads it
            // from.
            case R.id.bt_suretime:
                //点击支付订单
                startActivity(new Intent(this, PayOrderActivity.class).
                        putExtra("intent_common", class_id));

                break;
            default:
        }
    }
}
