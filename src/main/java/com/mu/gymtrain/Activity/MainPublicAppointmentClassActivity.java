/*
 * Shows the details of one public class for booking, a preview of up to two comments and the
 * comment total, and hands the booking on to the payment screen. initView reads the title and
 * classInfoId from the intent and shows the current gym saved in preferences. initData starts
 * three independent network requests: the comment count and the comment preview, both keyed by
 * classInfoId, and the booking details, keyed by classId. Each response fills its own views when
 * it arrives, so they can land in any order. onClick routes the booking button, the back arrow and
 * the all-comments link.
 */
package com.mu.gymtrain.Activity;

import com.mu.gymtrain.Utils.IpConfig;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mu.gymtrain.Activity.MainPackage.PayOrderActivity;
import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Bean.AllCommentBean;
import com.mu.gymtrain.Bean.PriveClassisSubBean;
import com.mu.gymtrain.Bean.SucessBean;
import com.mu.gymtrain.Http.CreatMap;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.Http.ResponseFunc;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.DateUtils;
import com.mu.gymtrain.Utils.JsonUtil;
import com.mu.gymtrain.Utils.PreferenceUtils;
import com.mu.gymtrain.Utils.ViewUtils;
import com.mu.gymtrain.Widget.RatingBar;
import com.mu.gymtrain.Widget.RightEditView;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainPublicAppointmentClassActivity extends BaseActivity {


    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_middle)
    TextView titleMiddle;
    @BindView(R.id.bt_suretime)
    Button bt_suretime;
    @BindView(R.id.rev_line1)
    RightEditView revLine1;
    @BindView(R.id.reShopName)
    RightEditView reShopName;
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
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvTime2)
    TextView tvTime2;
    @BindView(R.id.tvAllComment)
    TextView tvAllComment;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvComment)
    TextView tvComment;
    @BindView(R.id.rbContent)
    RatingBar rbContent;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.tvName2)
    TextView tvName2;
    @BindView(R.id.tvComment2)
    TextView tvComment2;
    @BindView(R.id.rbContent2)
    RatingBar rbContent2;
    @BindView(R.id.avatar2)
    ImageView avatar2;
    @BindView(R.id.clLayout)
    ConstraintLayout clLayout;
    @BindView(R.id.clLayout2)
    ConstraintLayout clLayout2;

    /**
     * Read from the intent in initData and sent to the payment screen; it stays null until
     * initData runs.
     */
    private String classId;
    /**
     * Identifies the class for both comment requests and for the all-comments screen; initView
     * reads it from the intent.
     */
    private String classInfoId;

    @Override
    public int getContentLayout() {
        return R.layout.activity_appointment_main_public_class_layout;
    }

    @Override
    public void initView() {
        String name =getIntent().getStringExtra("name");
        classInfoId =getIntent().getStringExtra("classInfoId");
        titleMiddle.setText(name);
        titleLeft.setOnClickListener(this);
        bt_suretime.setOnClickListener(this);
        tvAllComment.setOnClickListener(this);
        // With no stored gym the empty default is used, so the shop-name row shows blank text.
        String currentGym= PreferenceUtils.getInstance().getString("currentgym","");
        reShopName.setRightText(currentGym);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.bt_suretime:
                // Passes classId as the intent_common extra, then finishes this screen, so Back
                // from the payment screen does not return here.
                startActivity(new Intent(this, PayOrderActivity.class).putExtra("intent_common",classId));
                finish();
                break;
            case R.id.title_left:
                finish();
                break;
            case R.id.tvAllComment:
                // Sends the class info ID along with a from value of class, not the booking
                // classId.
                Intent intent = new Intent(this, AllCommentActivity.class);
                intent.putExtra("id", classInfoId);
                intent.putExtra("from", "class");
                startActivity(intent);
                break;
        }
    }


    @Override
    public void initData() {
        // Both comment requests use classInfoId rather than classId. They run alongside the
        // booking-details request below, and none of the three waits for another.
        requestCount();
        requestComment();
        classId = getIntent().getStringExtra("classId");
        // The requestComment callbacks also call hideLoading, so this dialog is dismissed by
        // whichever of those responses arrives first.
        ViewUtils.showLoading(this,"加载中...");
        // subscribeOn runs the request on the IO scheduler. observeOn moves everything after it,
        // including the ResponseFunc mapping, to the main thread, so the subscriber can update
        // views.
        HttpHelper.getInstance().getRetrofitService(this).getOrderPage(
                new CreatMap.Builder().
                 addParams("class_id", classId)
                 .build()
                 .getParam())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(new ResponseFunc<PriveClassisSubBean>())
                .subscribe(new Subscriber<PriveClassisSubBean>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        // On any failure, in the network or in the mapping, the detail rows keep
                        // their layout text and only a toast is shown.
                        ViewUtils.hideLoading();
                        Toast.makeText(MainPublicAppointmentClassActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onNext(PriveClassisSubBean priveClassisSubBean) {
                        ViewUtils.hideLoading();
                        revLine1.setRightText(priveClassisSubBean.getClass_name());
                        revLine2.setRightText(priveClassisSubBean.getClass_date());
                        // Joins the start and end into one row, e.g. 09:00 and 10:00 become 09:00
                        // - 10:00.
                        revLine3.setRightText(priveClassisSubBean.getStart_time()+" - "+
                                priveClassisSubBean.getEnd_time());
                        // Without a hall name, the hall row keeps whatever text the layout gave
                        // it.
                        if (priveClassisSubBean.getHall_name()!=null) {
                            revLine4.setRightText(priveClassisSubBean.getHall_name());
                        }
                        revLine5.setRightText(priveClassisSubBean.getClass_min_count()+getString(R.string.unit_man));
                        // Shows booked count over capacity: 3 booked of 20 gives 3/20 followed by
                        // the unit string.
                        revLine6.setRightText(priveClassisSubBean.getClass_appoint_count() +"/"+ priveClassisSubBean.getClass_max_count()+getString(R.string.unit_man));
                    }
                });
    }

    private void requestCount() {
        // Retrofit on Android delivers these callbacks on the main thread, which lets them set the
        // label directly. The label changes only when the body parses and its code equals
        // RESPONSE_SUCCESS.
        HttpHelper.getInstance().getRetrofitService(this).requestClassCommentCount(getToken(), classInfoId, 1).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                final ResponseBody body = response.body();
                // Retrofit leaves body null for a non-success HTTP status, so in that case the
                // label is left unchanged.
                if (body == null) {
                    return;
                }
                try {
                    // body.string() reads the whole body, which can be consumed only once.
                    SucessBean sucessBean = JsonUtil.json2Bean(body.string(),SucessBean.class);
                    if(sucessBean.code == IpConfig.RESPONSE_SUCCESS){
                        tvAllComment.setText("全部评论 (" + sucessBean.data + ")");
                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                }

          }

            // Network failures are ignored, and the label keeps its layout text.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }
    private void requestComment() {
        // Whatever the list returned, setComments reads only its first two entries.
        Call<ResponseBody> responseBodyCall = HttpHelper.getInstance().getRetrofitService(this).classAllCommentList(getToken(), classInfoId, 1, 1, 2);
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The dialog is hidden before the null check, so an empty body still dismisses it.
                ViewUtils.hideLoading();
                if (response.body() == null) {
                    return;
                }
                try {
                    AllCommentBean allCommentBean = JsonUtil.json2Bean(response.body().string(),AllCommentBean.class);
                    List<AllCommentBean.DataBean> data = allCommentBean.getData();
                    // Both preview rows keep their layout visibility unless the response carries
                    // the success code and at least one comment.
                    if (allCommentBean.getCode()== IpConfig.RESPONSE_SUCCESS && data!=null && data.size() >0){
                        setComments(data);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ViewUtils.hideLoading();
            }
        });
    }

    /**
     * Fills the first preview row from entry 0 and, when there are two or more entries, the second
     * row from entry 1; any further entries are ignored. The caller ensures the list is non-empty.
     */
    private void setComments(List<AllCommentBean.DataBean> data) {
        // The row becomes visible only here, so with no comments it stays in its layout state.
        clLayout.setVisibility(View.VISIBLE);
        // The avatar path is appended to IpConfig.SERVER, and Glide crops the image into a circle.
        Glide.with(this)
                .load(IpConfig.SERVER + data.get(0).getUser_avatar())
                .apply(new RequestOptions().circleCrop())
                .into(avatar);
        tvName.setText(data.get(0).getUser_name());
        // The coach tag goes in front of the comment and is coloured orange over exactly its own
        // length. With a two-character coach name the tag is 8 characters long (#, name, 教练, #,
        // two spaces), so characters 0 to 7 turn orange and the comment keeps the default colour.
        String tag = "#"+data.get(0).getCoach_name()+"教练#  ";
        String comment = data.get(0).getComment();
        SpannableString spannableString = new SpannableString(tag+comment);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange)),0,tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvComment.setText(spannableString);
        rbContent.setStar((float) data.get(0).getScore());
        rbContent.setmClickable(false);
        // Parsed with the pattern yyyy-MM-dd HH:mm:ss, whose first ten characters are the date
        // part that the last branch below shows.
        long commentTime = DateUtils.date2Stamp(data.get(0).getComment_time(), "yyyy-MM-dd HH:mm:ss");
        long interval = System.currentTimeMillis()-commentTime;
        // Converts milliseconds to hours. For example, 5,400,000 ms is 1.5 h, which falls in the
        // middle branch, and Math.round gives 2小时前. One hour or less, including a time in the
        // future, gives 刚刚, and anything over 24 h shows only the date.
        double v = interval / 1000.00/3600;//时间间隔换算为小时
        if (v<=1){
            tvTime.setText("刚刚");
        }else if (v > 1 && v <= 24){
            tvTime.setText(Math.round(v)+"小时前");
        }else {
            tvTime.setText(data.get(0).getComment_time().substring(0,10));
        }
        // The second row repeats the first row's steps for entry 1.
        if (data.size()>=2){
            clLayout2.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(IpConfig.SERVER + data.get(1).getUser_avatar())
                    .apply(new RequestOptions().circleCrop())
                    .into(avatar2);
            tvName2.setText(data.get(1).getUser_name());
            String tag2 = "#"+data.get(1).getCoach_name()+"教练#  ";
            String comment2 = data.get(1).getComment();
            SpannableString spannableString2 = new SpannableString(tag2+comment2);
            spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange)),0,tag2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvComment2.setText(spannableString2);
            rbContent2.setStar((float) data.get(1).getScore());
            rbContent2.setmClickable(false);
            long commentTime2 = DateUtils.date2Stamp(data.get(1).getComment_time(), "yyyy-MM-dd HH:mm:ss");
            long interval2 = System.currentTimeMillis()-commentTime2;
            double v2 = interval2 / 1000.00/3600;//时间间隔换算为小时
            if (v2<=1){
                tvTime2.setText("刚刚");
            }else if (v2> 1 && v2 <= 24){
                tvTime2.setText(Math.round(v2)+"小时前");
            }else {
                tvTime2.setText(data.get(1).getComment_time().substring(0,10));

            }
        }
    }
}
