/*
 * Shows and edits the user's profile. initData fills the views from a UserInfoBean passed in the
 * intent, attaches change listeners and builds the birthday and height pickers; initView starts
 * the title's "完成" action disabled. Every edit (sex checkbox, profession text, name dialog,
 * birthday or height pick) calls changFlag, which enables that action, and tapping it sends all
 * fields in one request, posts "2" on EventBus and closes on success. The avatar takes a separate
 * path: takePhoto opens the gallery with request code 188, onActivityResult passes the compressed
 * file to uploadNewPhoto, which uploads it at once without the action. The pickers and selector
 * must exist before their views are tapped, so initData has to run first.
 */
package com.mu.gymtrain.Activity.PersonPackage;

import com.mu.gymtrain.Utils.IpConfig;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Base.BaseModel;
import com.mu.gymtrain.Bean.SucessBean;
import com.mu.gymtrain.Bean.UserInfoBean;
import com.mu.gymtrain.Dialog.NameDialogHolder;
import com.mu.gymtrain.Http.CreatMap;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.CommonUtils;
import com.mu.gymtrain.Utils.DateUtils;
import com.mu.gymtrain.Utils.GlideUtils;
import com.mu.gymtrain.Utils.JsonUtil;
import com.mu.gymtrain.Utils.LogUtil;
import com.mu.gymtrain.Utils.PreferenceUtils;
import com.mu.gymtrain.Utils.ToastUtil;
import com.mu.gymtrain.Utils.ToastUtils;
import com.mu.gymtrain.Utils.ViewUtils;
import com.mu.gymtrain.Widget.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PersonalInfoActivity extends BaseActivity {

  @BindView(R.id.title_left)
  ImageView titleLeft;
  @BindView(R.id.title_middle)
  TextView titleMiddle;
  @BindView(R.id.title_righttext)
  TextView titleRighttext;
  @BindView(R.id.cbSex)
  CheckBox cbSex;
  @BindView(R.id.civ_head)
  CircleImageView civHead;
  @BindView(R.id.tv_weight)
  TextView tvWeight;
  @BindView(R.id.tv_high)
  TextView tvHigh;
  @BindView(R.id.et_name)
  TextView etName;
  @BindView(R.id.tv_birth)
  TextView tvBirth;
  @BindView(R.id.tv_upload)
  TextView tvUpload;
  @BindView(R.id.tv_profession)
  EditText tvProfession;
  /**
   * Built once by creatDateDialog and only shown on taps afterwards.
   */
  private TimePickerView timePickerDialog;
  private String time;
  /**
   * Built by createHeightDialog; its selection index is looked up in list below, so the two must
   * stay in step.
   */
  private OptionsPickerView<String> pickerView;
  /**
   * Height labels from "140CM" to "229CM"; the index the picker reports is a position in this
   * list.
   */
  private ArrayList<String> list;
  /**
   * Created in initData; takePhoto calls through it, so it needs initData to have run.
   */
  private PictureSelector pictureSelector;


  @Override
  public int getContentLayout() {
    return R.layout.activity_personinfo;
  }


  @Override
  public void initData() {
    // Without the extra, the views keep their layout defaults, but the listeners and pickers below
    // are still set up.
    UserInfoBean userInfo = getIntent().getParcelableExtra("userInfo");
    if (userInfo != null) {
      GlideUtils.withReplace(IpConfig.SERVER + userInfo.getAvatar(), civHead, this);
      etName.setText(userInfo.getUser_name());
      // Adds the unit suffixes for display; upDateUserInfo later sends the view text, suffix
      // included.
      tvHigh.setText(userInfo.getHeight() + "CM");
      tvWeight.setText(userInfo.getWeight() + "公斤");
      tvBirth.setText(userInfo.getBirthday());
      tvProfession.setText(userInfo.getProfessional());
      // Only the exact value "女" leaves the box unchecked; any other gender, null included, checks
      // it, which the upload maps to "男".
      if ("女".equals(userInfo.getGender())) {
        cbSex.setChecked(false);
      } else {
        cbSex.setChecked(true);
      }
    }
    // Attached after the box is set from the bean, so filling it in does not enable the action by
    // itself.
    cbSex.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        LogUtil.i("cheng");
        changFlag();
      }
    });
    // Snapshot of the profession after it was filled, so the setText above does not count as an
    // edit.
    final String profession = tvProfession.getText().toString();
    tvProfession.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Enables the action only when the text differs from the snapshot; typing back the
        // original text leaves it enabled, since changFlag never turns it off.
        if (!charSequence.toString().equals(profession)) {
          changFlag();
        }
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    });
    pictureSelector = PictureSelector.create(this);
    // Both pickers are built here so onViewClicked can simply show them.
    creatDateDialog();
    createHeightDialog();
  }

  @Override
  public void initView() {
    // The action begins disabled in the hint color and stays so until changFlag runs.
    titleMiddle.setText("个人资料");
    titleRighttext.setText("完成");
    titleRighttext.setTextColor(CommonUtils.getColor(this, R.color.main_color));
    titleRighttext.setTextColor(getResources().getColor(R.color.main_text_hint_color));
    titleRighttext.setEnabled(false);
  }

  /**
   * 上传个人新 修改
   */
  private void upDateUserInfo() {
    // Sends every field whatever was edited; the loading indicator is hidden on both success and
    // error.
    ViewUtils.showLoading(this, "加载中...");
    // The request runs on the io scheduler and the callbacks come back on the main thread, which
    // they need because they touch views and finish.
    HttpHelper.getInstance()
        .getRetrofitService(this)
        .upDateUserInfo(new CreatMap.Builder()
            .addParams("name", etName.getText().toString())
            .addParams("gender", cbSex.isChecked() ? "男" : "女")
            .addParams("professional", tvProfession.getEditableText().toString())
            .addParams("birthday", tvBirth.getText().toString())
            .addParams("height", tvHigh.getEditableText().toString())
            .addParams("weight", tvWeight.getText().toString())
            .build().getParam())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<BaseModel>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            ViewUtils.hideLoading();
            ToastUtil.showShort(PersonalInfoActivity.this, "修改失败！");
          }

          @Override
          public void onNext(BaseModel baseModel) {
            // On success posts the string "2" on the default EventBus, the same event the avatar
            // upload posts, then closes the screen.
            ViewUtils.hideLoading();
            EventBus.getDefault().post("2");
            ToastUtil.showShort(PersonalInfoActivity.this, "修改成功！");
            finish();
          }
        });
  }


  /**
   * cbSex is listed but has no case, so a tap does nothing here; its changes reach changFlag
   * through the checked-change listener instead.
   */
  @OnClick({R.id.title_left, R.id.title_righttext, R.id.tv_birth, R.id.tv_high, R.id.civ_head,
      R.id.et_name, R.id.tv_upload, R.id.tvAvatart, R.id.cbSex})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.title_left:
        finish();
        break;
      case R.id.title_righttext:
        upDateUserInfo();
        break;
      case R.id.tv_birth:
        timePickerDialog.show();
        break;
      case R.id.tv_high:
        pickerView.show();
        break;
      case R.id.tv_upload:
      // The upload text, the avatar image and tvAvatart all open the same picker.
      case R.id.civ_head:
      case R.id.tvAvatart:
        takePhoto();
        break;
      case R.id.et_name:
        showDialogName();
        break;
    }
  }


  /**
   * Allows exactly one image with compression on; the result returns under request code 188, which
   * onActivityResult checks.
   */
  private void takePhoto() {
    pictureSelector.openGallery(PictureMimeType.ofImage())
        .maxSelectNum(1)// 最大图片选择数量
        .minSelectNum(1)// 最小选择数量
        .imageSpanCount(4)// 每行显示个数
        .selectionMode(1)// 单选
        .previewImage(true)// 是否可预览图片
        .isCamera(true)// 是否显示拍照按钮
        .isZoomAnim(true)// 图片列表点击 缩放效果
        .compress(true)// 是否压缩
        .glideOverride(400, 400)// glide加载宽高
        .isGif(true)// 是否显示gif图片
        .compress(true)// 是否压缩
        .cropCompressQuality(50)// 裁剪压缩质量
        .previewVideo(true)// 是否可预览视频
        .forResult(188);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any other request code or a cancelled pick is ignored.
    if (requestCode == 188 && resultCode == RESULT_OK) {
      List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
      // Takes the first item's compressed path; the compression requested in takePhoto is what
      // this path depends on.
      String path = result.get(0).getCompressPath();
      uploadNewPhoto(new File(path));

    }
  }

  private void uploadNewPhoto(final File file) {
    // The token is read from preferences, "" when absent, and sent as a plain form field next to
    // the file.
    String token = PreferenceUtils.getInstance().getString("login_token", "");
    MultipartBody build = new MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart("token", token)
        .addFormDataPart("avatar_file", file.getName(),
            RequestBody.create(MediaType.parse("image/*"), file))
        .build();

    HttpHelper.getInstance()
        .getRetrofitService(this)
        .submitAvatar1(build)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<ResponseBody>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            LogUtil.i(e.getMessage());
            ViewUtils.hideLoading();
            ToastUtils.show(PersonalInfoActivity.this, "上传失败");
          }

          @Override
          public void onNext(ResponseBody responseBody) {
            // Hides the loading indicator before the body is parsed, so it closes whatever the
            // outcome.
            ViewUtils.hideLoading();
            try {
              String result = responseBody.string();
              LogUtil.i(result);
              SucessBean sucessBean = JsonUtil.json2Bean(result, SucessBean.class);
              // Counts as success only when the JSON parses and its code equals
              // IpConfig.RESPONSE_SUCCESS; anything else shows the failure toast.
              if (sucessBean != null && sucessBean.code == IpConfig.RESPONSE_SUCCESS) {
                EventBus.getDefault().post("2");
                ToastUtils.show(PersonalInfoActivity.this, "上传成功");
                // Shows the local file in the avatar view rather than reloading it from the
                // server.
                Glide.with(PersonalInfoActivity.this).load(file.getPath()).into(civHead);
              } else {
                ToastUtils.show(PersonalInfoActivity.this, "上传失败");
              }
            } catch (IOException e) {
              // Failing to read the body is only printed, so the user gets no toast in that case.
              e.printStackTrace();
            }
          }
        });
  }

  /**
   * Builds a new dialog holder per call. OK copies the typed name into etName and enables the
   * action even if the name is unchanged; cancel or an outside tap only closes the dialog.
   */
  private void showDialogName() {
    final NameDialogHolder nameDialogHolder = new NameDialogHolder(this);
    nameDialogHolder.mTvOk.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        nameDialogHolder.mDialog.dismiss();
        String username = nameDialogHolder.mEtName.getText().toString();
        etName.setText(username);
        changFlag();
      }
    });

    nameDialogHolder.mTvCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        nameDialogHolder.mDialog.dismiss();
      }
    });
    nameDialogHolder.mDialog.setCanceledOnTouchOutside(true);
    nameDialogHolder.mDialog.show();
  }

  /**
   * Picks year, month and day only; the range has no start and ends at the Calendar built from
   * DateUtils, and a pick is written to tvBirth formatted as yyyy-MM-dd.
   */
  public void creatDateDialog() {

    Calendar instance = Calendar.getInstance();
    instance.set(DateUtils.getYear(), DateUtils.getMonth(), DateUtils.getDay());
    timePickerDialog = new TimePickerBuilder(this, new OnTimeSelectListener() {
      @Override
      public void onTimeSelect(Date date, View v) {
        time = DateUtils.dateToTime(date, "yyyy-MM-dd");
        tvBirth.setText(time);
        changFlag();
      }
    }).setType(new boolean[]{true, true, true, false, false, false})
        .setCancelText("✘")
        .setSubmitText("✔")
        .setRangDate(null, instance)
        .setTitleSize(15)
        .setOutSideCancelable(true)
        .isCyclic(false)
        .setSubmitColor(getResources().getColor(R.color.gray_98))
        .setCancelColor(getResources().getColor(R.color.gray_98))
        .setTitleBgColor(getResources().getColor(R.color.white))
        .setBgColor(getResources().getColor(R.color.white))
        .setTitleText("编辑")
        .setLabel("", "", "", "时", "分", "秒")
        .isCenterLabel(false)
        .isDialog(false)
        .build();
  }

  /**
   * The loop runs from 140 to 229, giving 90 entries; options1 0 yields "140CM" and options1 35
   * yields "175CM", which is written to tvHigh. Unlike the date picker, an outside tap does not
   * close it.
   */
  private void createHeightDialog() {
    list = new ArrayList<>();
    for (int i = 140; i < 230; i++) {
      list.add(i + "CM");
    }
    pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
      @Override
      public void onOptionsSelect(int options1, int option2, int options3, View v) {
        tvHigh.setText(list.get(options1));
        changFlag();
      }
    })
        .isDialog(false)
        .setOutSideCancelable(false)
        .setCancelText("✘")
        .setSubmitText("✔")
        .setTitleText("编辑")
        .setSubmitColor(getResources().getColor(R.color.gray_98))
        .setCancelColor(getResources().getColor(R.color.gray_98))
        .setTitleBgColor(getResources().getColor(R.color.white))
        .setBgColor(getResources().getColor(R.color.white))
        .build();
    pickerView.setPicker(list);
  }

  /**
   * One-way switch: it enables the action and sets it orange, and nothing in this class disables
   * it again.
   */
  void changFlag() {
    titleRighttext.setTextColor(getResources().getColor(R.color.orange));
    titleRighttext.setEnabled(true);
  }
}
