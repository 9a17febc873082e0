/*
 * Shows the user's existing review of a class and its coach, and lets them delete it. initView
 * reads the class id, names and an optional "from" extra from the intent, and fills the header
 * from saved preferences. initData sends two requests at once: one for the review itself, which
 * fills ratings and comment text through setData, and one for the class and coach names and
 * pictures. Tapping delete opens a confirm dialog; its buttons come back through onClick, and a
 * confirmed delete calls delete(), which posts an EventBus event and finishes on success.
 */
package com.mu.gymtrain.Activity;

import com.mu.gymtrain.Utils.IpConfig;
import android.app.Dialog;
import android.support.constraint.Group;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Bean.JudgePageBean;
import com.mu.gymtrain.Bean.LookCommentBean;
import com.mu.gymtrain.Bean.SucessBean;
import com.mu.gymtrain.Http.CreatMap;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.Http.ResponseFunc;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.GlideUtils;
import com.mu.gymtrain.Utils.JsonUtil;
import com.mu.gymtrain.Utils.LogUtil;
import com.mu.gymtrain.Utils.PreferenceUtils;
import com.mu.gymtrain.Utils.ToastUtils;
import com.mu.gymtrain.Utils.ViewUtils;
import com.mu.gymtrain.Utils.WindowUtils;
import com.mu.gymtrain.Widget.RatingBar;
import com.mu.gymtrain.view.CollapsibleTextView;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LookCommentActivity extends BaseActivity {

  @BindView(R.id.title_middle)
  TextView mTitleMiddle;
  @BindView(R.id.tvName)
  TextView tvName;
  @BindView(R.id.imgAvatar)
  ImageView imgAvatar;
  @BindView(R.id.tvTime)
  TextView tvTime;
  @BindView(R.id.tvClassName)
  TextView mTvClassName;
  @BindView(R.id.tvClassLevel)
  TextView tvClassLevel;
  @BindView(R.id.rbClass)
  RatingBar mRbClass;
  @BindView(R.id.tvClassComment)
  CollapsibleTextView tvClassComment;
  @BindView(R.id.imgIcon)
  ImageView mImgIcon;
  @BindView(R.id.tvCoachName)
  TextView tvCoachName;
  @BindView(R.id.tvCoachLevel)
  TextView tvCoachLevel;
  @BindView(R.id.rtv_coach)
  RatingBar mRtvCoach;
  @BindView(R.id.tvCoachComment)
  CollapsibleTextView tvCoachComment;
  @BindView(R.id.imgIconCoach)
  ImageView mImgIconCoach;
  @BindView(R.id.group)
  Group group;
  private String classId;
  private String className;
  private String coachName;
  @BindView(R.id.tvDelete)
  TextView tvDelete;
  private int mRbClasCount;
  private int mRbCoachCount;
  @BindView(R.id.title_righttext)
  TextView mTitleRighttext;
  @BindView(R.id.title_left)
  ImageView mTitleLeft;
  @BindView(R.id.title1)
  TextView mTitle1;

  @Override
  public void initView() {
    mTitleMiddle.setText("评价");
    classId = getIntent().getStringExtra("classId");
    className = getIntent().getStringExtra("className");
    coachName = getIntent().getStringExtra("coachName");
    mTvClassName.setText(className);
    tvCoachName.setText(coachName);
    // The "from" extra controls how much is shown. When it is non-empty, the group is made visible
    // here, and setData also fills the class rating and comment; otherwise only the coach part is
    // filled.
    from = getIntent().getStringExtra("from");
    if (!TextUtils.isEmpty(from)) {
      group.setVisibility(View.VISIBLE);
    }
    // Both rating bars are for display only, so taps must not change the shown scores.
    mRtvCoach.setmClickable(false);
    mRbClass.setmClickable(false);
      String avatar = PreferenceUtils.getInstance().getString("avatar", "");
      String userName = PreferenceUtils.getInstance().getString("userName", "");
      GlideUtils.withReplace(avatar, imgAvatar, mActivity);
      Glide.with(this)
              .load(avatar)
              .apply(new RequestOptions().circleCrop())
              .into(imgAvatar);
      tvName.setText(userName);
  }

  private String from;

  /**
   * The two requests are independent and either may finish first. Each callback hides the single
   * loading dialog shown here, so it closes when the first one returns.
   */
  @Override
  public void initData() {
    ViewUtils.showLoading(this, "加载中...");
    HttpHelper.getInstance().getRetrofitService(this)
      .lookComment(getToken(), classId)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(Schedulers.io())
      .subscribe(new Subscriber<LookCommentBean>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
          ViewUtils.hideLoading();
          ToastUtils.show(LookCommentActivity.this, "加载失败");
        }

        @Override
        public void onNext(LookCommentBean lookCommentBean) {
          ViewUtils.hideLoading();
          // The review response is not passed through ResponseFunc; its code is compared with
          // IpConfig.RESPONSE_SUCCESS here, and any other code shows the server message as a toast
          // instead of filling the views.
          if (lookCommentBean.getCode() == IpConfig.RESPONSE_SUCCESS) {
            setData(lookCommentBean);
          } else {
            ToastUtils.show(LookCommentActivity.this, lookCommentBean.getMessage());
          }
        }
      });
    // When this succeeds, its names and pictures overwrite the class and coach names set from the
    // intent. The comment prefixes in setData still use the intent values held in className and
    // coachName.
    HttpHelper.getInstance().getRetrofitService(this)
      .getJudgePage(new CreatMap.Builder()
          .addParams("class_id", classId)
          .build()
          .getParam())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(Schedulers.io())
      .map(new ResponseFunc<>())
      .subscribe(new Subscriber<JudgePageBean>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
          ViewUtils.hideLoading();
        }

        @Override
        public void onNext(JudgePageBean judgePageBean) {
          ViewUtils.hideLoading();
          // Both picture paths from the response are relative, so the server base address is put
          // in front before loading.
          GlideUtils.withReplace(IpConfig.SERVER + judgePageBean
            .getCoach_avatar(), mImgIconCoach, mActivity);
          tvCoachName.setText(judgePageBean.getCoach_name());
          GlideUtils.withReplace(IpConfig.SERVER + judgePageBean
            .getClass_photo(), mImgIcon, mActivity);
          mTvClassName.setText(judgePageBean.getClass_name());
        }
      });
  }

  /**
   * The time shown is always the coach comment's time, even when the class comment is also shown.
   */
  private void setData(LookCommentBean bean) {
    tvTime.setText(bean.getData().getCoach_comment().getScore_time());
    if (!TextUtils.isEmpty(from)) {
      // Scores map to three labels: 1 or 2 to the first, exactly 3 to the second, above 3 to the
      // third. E.g. 4 takes the last branch. A score of 0 or less sets no label, though the star
      // bar still gets the raw score.
      int classScore = bean.getData().getClass_comment().getScore();
      if (classScore > 0 && classScore <= 2)
        tvClassLevel.setText("差");
      else if (classScore == 3)
        tvClassLevel.setText("中");
      else if (classScore > 3)
        tvClassLevel.setText("好");
      mRbClass.setStar(classScore);
      String classComment = bean.getData().getClass_comment().getComment();
      if (!TextUtils.isEmpty(classComment)) {
        // The text is prefixed with the name between '#' marks, and the second argument is the
        // prefix length minus the two trailing spaces. E.g. className "Yoga" gives "#Yoga#" of 6
        // characters, which is 4 + 2.
        tvClassComment.setFullString("#" + className + "#  " + classComment, className.length() + 2);
      }
    }
    int coachScore = bean.getData().getCoach_comment().getScore();
    if (coachScore > 0 && coachScore <= 2)
      tvCoachLevel.setText("差");
    else if (coachScore == 3)
      tvCoachLevel.setText("中");
    else if (coachScore > 3)
      tvCoachLevel.setText("好");
    mRtvCoach.setStar(coachScore);
    if (!TextUtils.isEmpty(bean.getData().getCoach_comment().getComment())) {
      tvCoachComment.setFullString("#" + coachName + "#  " + bean.getData().getCoach_comment()
                                                                 .getComment(), coachName.length() + 2);
    }
    // The delete action is offered when either comment has text; a review with only scores and no
    // comment text cannot be deleted from here.
    if(!TextUtils.isEmpty(bean.getData().getClass_comment().getComment()) || !TextUtils.isEmpty(bean.getData().getCoach_comment().getComment()))
      tvDelete.setVisibility(View.VISIBLE);
  }

  @Override
  public int getContentLayout() {
    return R.layout.activity_look_comment_layout;
  }
    @OnClick({R.id.title_left, R.id.tvDelete})
    public void onViewClicked(View view) {
      switch (view.getId()) {
        case R.id.title_left:
          finish();
          break;
        case R.id.tvDelete:
          deleteDialog();
          break;
      }
    }

  /**
   * Handles the dialog's buttons, which use this activity as their listener in deleteDialog().
   * Confirming closes the dialog before the delete request starts; the close icon only dismisses
   * it.
   */
  @Override
  public void onClick(View v) {
    super.onClick(v);
    switch (v.getId()) {
      case R.id.text:
        dialog.dismiss();
        delete();
        break;
      case R.id.iv_close:
        dialog.dismiss();
        break;
    }
  }

  private Dialog dialog;

  /**
   * A new dialog is built on each tap and stored in the field, so onClick always dismisses the one
   * currently shown.
   */
  private void deleteDialog() {
    View viewDialog = LayoutInflater.from(this).inflate(R.layout.normal_dialog_view, null, false);
    TextView textTitle = viewDialog.findViewById(R.id.textTitle);
    textTitle.setText("是否删除此条评论");
    TextView text = viewDialog.findViewById(R.id.text);
    text.setText("确认删除");
    ImageView mIv_close = viewDialog.findViewById(R.id.iv_close);
    mIv_close.setOnClickListener(this);
    text.setOnClickListener(this);
    dialog = new Dialog(this, R.style.progress_dialog);
    dialog.setContentView(viewDialog);
    Window dialogWindow = dialog.getWindow();
    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
    // The width is set to 60% of the window width, e.g. a 1080 px window gives 648 px; height
    // follows the content.
    lp.width = (int) (WindowUtils.getWIndowWidth(this) * 0.6); //宽高可设置具体大小
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    dialogWindow.setGravity(Gravity.CENTER);
    dialog.setCancelable(true);
    dialog.show();
  }

  /**
   * The raw body is parsed by hand into SucessBean instead of going through the Rx pipeline used
   * for loading.
   */
  private void delete() {
    ViewUtils.showLoading(this, "加载中...");
    HttpHelper.getInstance().getRetrofitService(this)
      .deleteComment(getToken(), classId)
      .enqueue(new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
          ViewUtils.hideLoading();
          // An empty body only hides the loading dialog and shows nothing else. A body that fails
          // to read is logged through printStackTrace.
          if (response.body() != null) {
            try {
              String s = response.body()
                                 .string();
              LogUtil.i(s);
              SucessBean bean = JsonUtil.json2Bean(s, SucessBean.class);
              // Only the success code has an effect: the string event "7" goes to the default
              // EventBus for its subscribers, then a toast is shown and the screen closes. Any
              // other code leaves the screen open with no message.
              if (bean.code == IpConfig.RESPONSE_SUCCESS) {
                EventBus.getDefault().post("7");
                ToastUtils.show(LookCommentActivity.this, "删除成功");
                finish();
              }
            } catch (IOException e) {
              e.printStackTrace();
            }
          }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
          // Network failures show the throwable's message as a toast and leave the review in
          // place.
          ViewUtils.hideLoading();
          ToastUtils.show(LookCommentActivity.this, t.getMessage());
        }
      });
  }
}
