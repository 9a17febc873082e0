/*
 * Loads the gym's public classes for the week and shows them grouped by day in a vertical list.
 * initView reads the token and gym id and attaches a MainPublicClassAdapter. initData sends the
 * week request with those two values. On a non-empty reply, changeData sorts the classes into
 * buckets by the day part of their start time, wraps each day in a PublicClassNewData, sorts the
 * days and gives the result to the adapter.
 */
package com.mu.gymtrain.Fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.mu.gymtrain.Adapter.MainPublicClassAdapter;
import com.mu.gymtrain.Base.BaseFragment;
import com.mu.gymtrain.Bean.PublicClassNewData;
import com.mu.gymtrain.Bean.PublicClassWeekEntity;
import com.mu.gymtrain.Http.HttpCallBack;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MainPublicClassFragment extends BaseFragment {

    /**
     * Both are read once in initView and passed unchanged to the week request in initData.
     */
    private String gymId,token;
    private MainPublicClassAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_main_public_class_layout;
    }

    @Override
    protected void initView() {
        token = getToken();
        gymId = getGymIdFromSP();
        RecyclerView recyclerView = getRootView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MainPublicClassAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {

        HttpHelper.getInstance().getRetrofitService(getContext())
                .getPublicClassFromWeek(token,gymId)
                .enqueue(new HttpCallBack<PublicClassWeekEntity>() {
                    @Override
                    public void onSuccess(PublicClassWeekEntity data, String message) {
                        List<PublicClassWeekEntity.DataBean> list = data.getData();
                        // A null or empty reply does not touch the adapter, so it keeps showing
                        // whatever it showed before.
                        if (list != null&& list.size()>0) {
                            changeData(list);
                        }

                    }

                    @Override
                    public void onFail(String error) {
                        hideProgress();
                    }
                });
    }

    /**
     * Groups classes by day. A start time shaped like "yyyy-MM-dd HH:mm:ss" is keyed by its first
     * ten characters, "yyyy-MM-dd", so every class on one day lands in one list. Each ClassBean
     * still keeps the full start and end times.
     */
    private void changeData(List<PublicClassWeekEntity.DataBean> list) {
        List<PublicClassNewData> newDataList = new ArrayList<>();
        Map<String,List<PublicClassNewData.ClassBean>> map = new HashMap<>();
        PublicClassNewData.ClassBean classBean;
        for (int i = 0; i < list.size(); i++) {
            PublicClassWeekEntity.DataBean bean = list.get(i);
            String startTime = bean.getStart_time();
            // Classes with a null or empty start time are dropped instead of grouped.
            if (!TextUtils.isEmpty(startTime)) {
                startTime = startTime.substring(0,10);
                classBean = new PublicClassNewData.ClassBean(bean.getClass_name(),bean.getStart_time(),bean.getEnd_time(),bean.getClass_state(),
                        bean.getClass_price(),bean.getCoach_name(),bean.getClass_max_count(),bean.getClass_min_count(),bean.getClass_appoint_count(),
                        bean.getClass_id(),bean.getClass_info_id(),bean.getCoach_avadar(),bean.getCoach_degree(),bean.getMy_class_status());

                if (map.containsKey(startTime)) {
                    // 如果包含被装入map中 key == startTime 的list集合
                    map.get(startTime).add(classBean);
                }else {
                    // 不包含创建 list集合，需将classBean先装入此list中
                    List<PublicClassNewData.ClassBean> classList = new ArrayList<>();
                    classList.add(classBean);
                    // 再将classList装入map中
                    map.put(startTime,classList);
                }
            }
        }

        // 遍历map对象
        Set<Map.Entry<String, List<PublicClassNewData.ClassBean>>> entries = map.entrySet();
        // HashMap iteration has no fixed order, so the days come out in arbitrary order here until
        // the sort below.
        for (Map.Entry<String, List<PublicClassNewData.ClassBean>> entry : entries) {
            PublicClassNewData newData = new PublicClassNewData(entry.getKey(),entry.getValue());
            newDataList.add(newData);
        }

        // The final day order comes from PublicClassNewData's own comparison.
        Collections.sort(newDataList);
        // Replaces the adapter's contents with one entry per day.
        adapter.setNewData(newDataList);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void lazyLoad() {

    }
}
