/*
 * Order payment screen for one class. initView reads the class id from the launching intent and
 * sets up a horizontal fee list. initData then fires two independent requests: one fills the price
 * breakdown labels and the fee list, the other fills the usable coupon count. Tapping pay sends
 * the class id with the total price kept from the breakdown response, and the outcome appears in a
 * success or fail dialog. Shared state is class_id, totalPrice and mList, which the adapter
 * renders; class_id and mAdapter must be set before initData's callbacks run.
 */
package com.mu.gymtrain.Activity.MainPackage;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mu.gymtrain.Adapter.PayFeeAdapter;
import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Base.BaseModel;
import com.mu.gymtrain.Bean.PriveClassisSubBean;
import com.mu.gymtrain.Dialog.OrderFailDialogHolder;
import com.mu.gymtrain.Dialog.OrderSuccessDialogHolder;
import com.mu.gymtrain.Http.CreatMap;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.Http.ResponseFunc;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.LogUtil;
import com.mu.gymtrain.Utils.ViewUtils;
import com.mu.gymtrain.Utils.IpConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayOrderActivity extends BaseActivity {
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_middle)
    TextView titleMiddle;
    @BindView(R.id.tv_classname)
    TextView tvClassname;
    @BindView(R.id.tv_preprice)
    TextView tvPreprice;
    @BindView(R.id.tv_classfee)
    TextView tvClassfee;
    @BindView(R.id.tv_timefee)
    TextView tvTimefee;
    @BindView(R.id.recy_fee)
    RecyclerView recyFee;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_couponnum)
    TextView tvCouponnum;
    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;
    @BindView(R.id.tv_allsave)
    TextView tvAllsave;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_topay)
    TextView tvTopay;
    /**
     * Empty until initView copies the intent extra in; every request sends whatever value is here
     * at that moment.
     */
    String class_id = "";
    /**
     * Set only from the breakdown response, so it is still 0 if pay is tapped before that response
     * arrives, and is then sent as "0.0".
     */
    private double totalPrice;
    PayFeeAdapter mAdapter;
    /**
     * Backing list handed to mAdapter; each change must be followed by a notify call before the
     * list redraws.
     */
    List<PriveClassisSubBean.ClassReferencePricesBean> mList = new ArrayList<>();
    @BindView(R.id.tvPrice)
    TextView tvPriceC;
    @Override
    public int getContentLayout() {
        return R.layout.activity_payorderpriclass;
    }

    @Override
    public void initData() {
        // Only the breakdown request's callbacks hide this indicator; the coupon request never
        // touches it.
        ViewUtils.showLoading(this, "加载中...");
        HashMap<String, String> params = new CreatMap.Builder()
                .addParams("class_id", class_id)
                .build().getParam();
        // observeOn comes before subscribeOn, yet the call still runs on the io scheduler and
        // results arrive on the main thread. ResponseFunc maps the raw response to the
        // PriveClassisSubBean that onNext receives.
        HttpHelper.getInstance().getRetrofitService(this)
                .getOrderPage(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(new ResponseFunc<>())
                .subscribe(new Subscriber<PriveClassisSubBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                         ViewUtils.hideLoading();
                        LogUtil.i(e.getMessage());
                        // A network or mapping failure ends in the fail dialog, whose close icon
                        // also closes this screen.
                        showFailDialog(e.getMessage());
                    }

                    @Override
                    public void onNext(PriveClassisSubBean bean) {
                        ViewUtils.hideLoading();
                        tvClassname.setText("课程名称：" + bean.getClass_name());
                        // The saving shown is the first reference price minus the fifth, so the
                        // list must hold at least five entries; for example, 300 at index 0 and
                        // 240 at index 4 show a saving of 60.
                        tvPriceC.setText("已优惠￥" + (bean.getClass_reference_prices().get(0).getPrice() -
                                bean.getClass_reference_prices().get(4).getPrice()));
                        double reprice = bean.getClass_reference_prices().get(0).getPrice();
                        String classX = bean.getClass_price().getClassX();
                        tvPreprice.setText(bean.getStart_time() + "-" + bean.getEnd_time());
                        tvClassfee.setText(bean.getClass_price().getClassX() + getString(R.string.unit_rmb));
                        tvTimefee.setText(bean.getClass_price().getIndoor() + getString(R.string.unit_rmb));
                        // Entries are appended after any already in mList, then the adapter is
                        // told to redraw.
                        mList.addAll(bean.getClass_reference_prices());
                        mAdapter.notifyDataSetChanged();
                        // This total is both displayed in two labels and later posted by
                        // orderClass as the order price.
                        totalPrice = bean.getClass_price().getTotal();
                        tvPrice.setText(totalPrice + getString(R.string.unit_rmb));
                        tvMoney.setText(totalPrice + getString(R.string.unit_rmb));

                    }
                });
        HashMap<String, String> params2 = new CreatMap.Builder()
                .addParams("class_id", class_id)
                .build().getParam();
        // This request has no ResponseFunc step, so onNext gets the raw BaseModel and checks its
        // code itself.
        HttpHelper.getInstance().getRetrofitService(this)
                .getUseCouponNum(params2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    // On failure the coupon label keeps its existing text.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseModel info) {
                        // With code 1000 the message text is shown as the count, so a message of
                        // "3" displays "3个可用"; any other code shows zero.
                        if (info.getCode() ==1000){
                            tvCouponnum.setText(info.getMessage()  + "个可用");
                        }else {
                            tvCouponnum.setText( "0个可用");
                        }

                    }
                });
    }

    @Override
    public void initView() {
        // initData sends class_id, so it depends on this method having run first.
        class_id = getIntent().getStringExtra("intent_common");
        titleMiddle.setText(getString(R.string.arrange_pay));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Horizontal orientation makes the fee entries scroll sideways.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyFee.setLayoutManager(manager);
        // Created here with mList; the breakdown callback in initData relies on mAdapter being
        // non-null when the response arrives.
        mAdapter = new PayFeeAdapter(mList, this);
        recyFee.setAdapter(mAdapter);
        tvAllsave.setText("合计优惠￥0");

    }


    /**
     * Reached through the binding class for the three clickable views; the switch picks the action
     * by view id.
     */
    @OnClick({R.id.title_left, R.id.rl_coupon,R.id.tv_topay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.tv_topay:
                orderClass();
                break;
            case R.id.rl_coupon:
                Intent intent = new Intent(PayOrderActivity.this, SelectCouponActivity.class);
                intent.putExtra("intent_common", class_id);
                // Request code 100 tags the coupon screen's result, which comes back through
                // onActivityResult.
                startActivityForResult(intent, 100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Held in a field so that the close listener created inside onNext can reach the same dialog.
     */
    OrderSuccessDialogHolder dialogHolder;

    private void orderClass() {
        // The indicator is hidden in both onNext and onError of this request.
        ViewUtils.showLoading(this, "加载中...");
        HashMap<String, String> params2 = new CreatMap.Builder()
                .addParams("class_id", class_id)
                .addParams("Class_total_price", totalPrice + "")
                .build().getParam();

        HttpHelper.getInstance().getRetrofitService(this)
                .getOrdertopay(params2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i(e.getMessage());
                        ViewUtils.hideLoading();
                        showFailDialog(e.getMessage());


                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        ViewUtils.hideLoading();
                        LogUtil.i(baseModel.getCode()+baseModel.getMessage());
                        // Only IpConfig.RESPONSE_SUCCESS counts as an order placed; any other code
                        // shows the server message in the fail dialog.
                        if (baseModel.getCode() == IpConfig.RESPONSE_SUCCESS){
                            dialogHolder = new OrderSuccessDialogHolder(mActivity);
                            dialogHolder.ivClose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialogHolder.mDialog.dismiss();
                                    // Two string events, "1" then "5", are posted to EventBus
                                    // subscribers before this screen finishes.
                                    EventBus.getDefault().post("1");
                                    EventBus.getDefault().post("5");
                                    finish();
                                }
                            });
                            // Touching outside won't dismiss the dialog, which leaves the close
                            // icon to post the events and finish the screen.
                            dialogHolder.mDialog.setCanceledOnTouchOutside(false);
                            dialogHolder.mDialog.show();

                        }else {
                            showFailDialog(baseModel.getMessage());
                        }
                    }
                });


    }

    /**
     * Shows the message in the fail dialog. Touching outside does not dismiss it; the close icon
     * dismisses it and closes this screen.
     */
    private void showFailDialog(String message) {
        OrderFailDialogHolder dialog = new OrderFailDialogHolder(mActivity);
        dialog.mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.mDialog.dismiss();
                finish();
            }
        });
        dialog.mText.setText(message);
        dialog.mDialog.setCanceledOnTouchOutside(false);
        dialog.mDialog.show();
    }
}
