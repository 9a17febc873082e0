/*
 * Shows all comments for a coach or a class as four ViewPager pages, each a CommentListFragment
 * for one comment type, with a RadioGroup that mirrors the current page. initView reads the id and
 * from extras and builds the pages. initData then uses the same extras to fetch per-type comment
 * counts and writes them into the radio button labels. onCheckedChanged and onPageSelected keep
 * the buttons and the pages in step in both directions.
 */
package com.mu.gymtrain.Activity;

import com.mu.gymtrain.Utils.IpConfig;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.mu.gymtrain.Adapter.CommentPagerAdapter;
import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Bean.CommentCountBean;
import com.mu.gymtrain.Fragment.CommentListFragment;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.JsonUtil;
import com.mu.gymtrain.Utils.PreferenceUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllCommentActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {


    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_middle)
    TextView titleMiddle;
    @BindView(R.id.rbAll)
    RadioButton rbAll;
    @BindView(R.id.rbAgree)
    RadioButton rbAgree;
    @BindView(R.id.rbHasPhoto)
    RadioButton rbHasPhoto;
    @BindView(R.id.rbGood)
    RadioButton rbGood;
    @BindView(R.id.rbBad)
    RadioButton rbBad;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * The target id and its source ("coach", or anything else for a class), read from the intent
     * extras; both go to every page fragment and to the count request.
     */
    private String id;
    private String from;
    private String url;

    @Override
    public int getContentLayout() {
        return R.layout.activity_all_comment_layout;
    }

    @Override
    public void initView() {
        radioGroup.setOnCheckedChangeListener(this);
        titleMiddle.setText("全部评论");

        id = getIntent().getStringExtra("id");
        from = getIntent().getStringExtra("from");

        titleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The page order matters because onCheckedChanged and onPageSelected both rely on index 0
        // to 3. The first argument is the comment type each fragment loads: 0, 5, 2 and 3.
        Fragment[] fragments = new Fragment[]{CommentListFragment.instance(0, id, from), CommentListFragment.instance(5, id, from),
                CommentListFragment.instance(2, id, from), CommentListFragment.instance(3, id, from)};
        CommentPagerAdapter adapter = new CommentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        // A limit of 3 keeps all four pages alive, so swiping back to a page does not rebuild its
        // list.
        viewPager.setOffscreenPageLimit(3);
        // Checking rbAll fires onCheckedChanged, which selects page 0.
        rbAll.setChecked(true);
    }

    @Override
    public void initData() {
        String token = PreferenceUtils.getInstance().getString("login_token", "");
        Call<ResponseBody> call;
        // Any value other than "coach" picks the class-count endpoint.
        if (from.equals("coach")) {
            url = IpConfig.SERVER + "index.php/app/classes/get_comment_counts_of_coach";
            call = HttpHelper.getInstance().getRetrofitService(this).commentCoachCount(url, token, id);
        } else {
            url = IpConfig.SERVER + "index.php/app/classes/get_comment_counts_of_class";
            call = HttpHelper.getInstance().getRetrofitService(this).commentClassCount(url, token, id);
        }


        // Retrofit runs Android callbacks on the main thread, so the labels can be set directly
        // here.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // An empty body leaves the labels as they were.
                if (response.body() == null) {
                    return;
                }
                try {
                    CommentCountBean bean = JsonUtil.json2Bean(response.body().string(), CommentCountBean.class);
                    if (bean != null && bean.getCode() == IpConfig.RESPONSE_SUCCESS) {
                        int all = bean.getData().getAll();
                        int praised = bean.getData().getPraised();
                        int good = bean.getData().getGood();
                        int bad = bean.getData().getBad();


                        // A count of 10000 or more shows a fixed capped label instead of the
                        // number. For example, all = 12000 gives "全部 999+", and all = 37 gives "全部
                        // 37".
                        if (all >= 10000) {
                            rbAll.setText("全部 999+");
                        } else {
                            rbAll.setText("全部 " + bean.getData().getAll());
                        }

                        if (praised >= 10000) {
                            rbAgree.setText("点赞 999+");
                        } else {
                            rbAgree.setText("点赞" + bean.getData().getPraised());
                        }

                        if (good >= 10000) {
                            rbGood.setText("好评 999+");
                        } else {
                            rbGood.setText("好评 " + bean.getData().getGood());
                        }


                        if (bad >= 10000) {
                            rbBad.setText("差评 999+");
                        } else {
                            rbBad.setText("差评 " + bean.getData().getBad());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // A network failure is ignored, and the labels keep their layout text.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps each button to its index in the fragments array; a checked id with no case leaves
        // the page unchanged.
        switch (checkedId) {
            case R.id.rbAgree:
                viewPager.setCurrentItem(1);
                break;
            case R.id.rbAll:
                viewPager.setCurrentItem(0);
                break;
            case R.id.rbGood:
                viewPager.setCurrentItem(2);
                break;
            case R.id.rbBad:
                viewPager.setCurrentItem(3);
                break;

        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Checking a button here calls back into onCheckedChanged, which sets the same page again. The
     * echo stops there, because re-selecting the current page and re-checking the checked button
     * raise no further event.
     */
    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                rbAll.setChecked(true);
                break;
            case 1:
                rbAgree.setChecked(true);
                break;
            case 2:
                rbGood.setChecked(true);
                break;
            case 3:
                rbBad.setChecked(true);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
