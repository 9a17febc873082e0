/*
 * Shows a feedback screen where the user types a suggestion, attaches pictures through a
 * TweetPicturesPreviewer, and submits both to the server as one multipart form. It overrides
 * BaseActivity's getContentLayout, initView and initData hooks. The previewer calls getPermisson,
 * which checks camera and storage permissions or requests them before opening the picture picker.
 * Submitting shows a loading dialog and disables the submit button until the request ends, and a
 * successful response closes the screen.
 */
package com.mu.gymtrain.Activity.PersonPackage;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Base.BaseModel;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.MessageUtils;
import com.mu.gymtrain.Utils.PreferenceUtils;
import com.mu.gymtrain.Utils.ViewUtils;
import com.mu.gymtrain.Widget.PicChosePackage.TweetPicturesPreviewer.TweetPicturesPreviewer;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the previewer's permission callback so the previewer can hand permission handling
 * back to the activity.
 */
public class SuggestionActivity extends BaseActivity implements TweetPicturesPreviewer.permissonCallback {


    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_middle)
    TextView titleMiddle;
    @BindView(R.id.twtpv)
    TweetPicturesPreviewer twtpv;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.et_suggestion)
    EditText etSuggestion;


    @Override
    public int getContentLayout() {
        return R.layout.activity_suggestion;
    }

    @Override
    public void initView() {
        titleMiddle.setText(getString(R.string.person_suggestion));
        // Registers this activity so the previewer can call getPermisson.
        twtpv.setPermissonCallback(this);
        // Sets the previewer's picture count to 4.
        twtpv.setPicCount(4);

    }

    @Override
    public void initData() {

    }


    @OnClick({R.id.title_left, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Both bound clicks arrive here, so the view id decides between closing the screen and
        // submitting.
        switch (view.getId()) {
            case R.id.title_left:

                finish();

                break;
            case R.id.tv_submit:
                postSuggestion();
                break;
        }
    }


    /**
     * 拍照选择相册
     */
    @Override
    public void getPermisson() {

        // Runtime permission checks exist only from API 23 (M). On older systems the picker opens
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // All three permissions are required. If any one is missing, all three are requested
            // together.
            if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                    checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // 权限已获得, 直接拍照
                twtpv.toSelect();

            } else {

                // Passes request code 3, the three permissions and two callbacks. The first
                // callback opens the picker, and the second tells the user to enable the
                // permissions in settings.
                requestPermission(3, new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, new Runnable() {
                    @Override
                    public void run() {

                        twtpv.toSelect();

                    }
                }, new Runnable() {
                    @Override
                    public void run() {

                        MessageUtils.alertLongMessageCENTER("没有权限, 你需要去设置中开启相应权限.");
                    }
                });


            }

        } else {
            // 系统版本小于6.0
            //去选择拍照
            twtpv.toSelect();

        }
    }


    /**
     * 提交建议
     */
    private void postSuggestion() {

        ViewUtils.showLoading(this, "上传中，请稍等。。。");

        // Disabling submit prevents a second upload while one is in flight. Both onCompleted and
        // onError turn it back on.
        tvSubmit.setEnabled(false);

        // If this returns null, no file parts are added, and the form then carries only the text
        // and the token.
        String[] images = twtpv.getPaths();

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        //contents (建议内容)
        builder.addFormDataPart("contents", etSuggestion.getText().toString());
        //token
        builder.addFormDataPart("token",
                PreferenceUtils.getInstance().getString("login_token", ""));

        if (images != null) {


            for (String imageResult : images) {


                File file = new File(imageResult);


                // The file is read only when the request body is written, so a missing or
                // unreadable file fails at send time.
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);

                // Every image uses the same part name, graph_files, so several pictures go out as
                // repeated parts, each with its own file name.
                builder.addFormDataPart("graph_files", file.getName(), requestBody);

            }

        }

        MultipartBody requestBody = builder.build();

        // subscribeOn(io) moves the network call off the main thread. observeOn(mainThread)
        // delivers the callbacks on the UI thread, which they need because they touch views.
        HttpHelper.getInstance().getRetrofitService(this)

                .postAdvise(requestBody)

                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BaseModel>() {
                    @Override
                    public void onCompleted() {

                        // On success onCompleted follows onNext, so this cleanup runs after finish
                        // has already been requested.
                        tvSubmit.setEnabled(true);
                        ViewUtils.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {

                        // On failure the button is enabled again and the screen stays open with
                        // its text and pictures, so the user can retry.
                        tvSubmit.setEnabled(true);
                        ViewUtils.hideLoading();

                        MessageUtils.alertLongMessageCENTER("提交失败");
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        MessageUtils.alertLongMessageCENTER("提交成功");

                        finish();
                    }
                });


    }


}
