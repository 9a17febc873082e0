/*
 * Shows one piece of gym equipment: its photo, name, count and function text and, for one
 * description type, a list of steps. initView sets up the RecyclerView with an EquipStepAdapter
 * over mList. initData requests the detail on a background thread and fills the views on the main
 * thread. Because mList is shared between the two, the response adds to it and notifies the
 * adapter instead of supplying a new list.
 */
package com.mu.gymtrain.Activity.MainPackage;

import com.mu.gymtrain.Utils.IpConfig;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.mu.gymtrain.Adapter.EquipStepAdapter;
import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Bean.EquipDetailBean;
import com.mu.gymtrain.Http.CreatMap;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.Http.ResponseFunc;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.GlideUtils;
import com.mu.gymtrain.Utils.PreferenceUtils;
import com.mu.gymtrain.Widget.LinearLayoutForScrollView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EquipDetailActivity extends BaseActivity {
    @BindView(R.id.iv_equipimg)
    ImageView ivEquipimg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_nums)
    TextView tvNums;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.recy_desc)
    RecyclerView recv_desc;
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_middle)
    TextView titleMiddle;

    /**
     * The same list object is handed to EquipStepAdapter in initView. Assigning a new list here
     * would leave the adapter showing the old one.
     */
    private List<EquipDetailBean.Descript> mList = new ArrayList<>();
    EquipStepAdapter mAdapter;

    @Override
    public void initData() {
        // gym_id comes from the stored current gym. If none is stored, an empty string is sent.
        // The equipment's id comes from the intent extra "intent_common".
        HttpHelper.getInstance().getRetrofitService(this).getEquipDetail(new CreatMap.Builder()
                .addParams("gym_id", PreferenceUtils.getInstance().getString("currentgymid", ""))
                .addParams("equip_info_id", getIntent().getStringExtra("intent_common"))
                .build().getParam())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(new ResponseFunc<EquipDetailBean>())
                .subscribe(new Subscriber<EquipDetailBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only shows a toast. The views keep whatever they already
                        // showed, and no retry is made.
                        Toast.makeText(mActivity, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(EquipDetailBean equipDetailBean) {
                        // The photo field is appended to IpConfig.SERVER, so it is treated as a
                        // path under that server base.
                        GlideUtils.withReplaceNoHolder(IpConfig.SERVER + equipDetailBean.getEquip_main_photo(), ivEquipimg, mActivity);
                        tvName.setText("名称:" + equipDetailBean.getEquip_name());
                        tvNums.setText("数量:" + equipDetailBean.getEquip_count());
                        tvDesc.setText("功能:\n" + equipDetailBean.getEquip_function());
                        // Steps are added only when descript_type is "2"; for any other value the
                        // list stays empty. Entries are appended, and mAdapter must already exist
                        // from initView by the time this runs.
                        if (equipDetailBean.getDescript_type().equals("2")) {

                            mList.addAll(equipDetailBean.getDescript_file());
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void initView() {
        LinearLayoutForScrollView layoutManager = new LinearLayoutForScrollView(this);
        recv_desc.setLayoutManager(layoutManager);
        // Turning off nested scrolling keeps the list from scrolling as a nested child of a
        // scrolling parent.
        recv_desc.setHasFixedSize(true);
        recv_desc.setNestedScrollingEnabled(false);

        mAdapter = new EquipStepAdapter(mList, this);
        recv_desc.setAdapter(mAdapter);

        titleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getContentLayout() {

        return R.layout.activity_equipdetail;
    }
}
