/*
 * Loads team messages and shows them in a list grouped by request time. initView sets up the
 * refresh layout and adapter. initData makes one request with the user token and parses the raw
 * body itself. On a success code, box clears the shared list, builds one TeamMsgBeanA per distinct
 * request time and hands the result to the adapter. The refresh and load-more callbacks are
 * registered but contain no code.
 */
package com.mu.gymtrain.Activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mu.gymtrain.Adapter.TeamMsgAdapter;
import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Bean.TeamMsgBean;
import com.mu.gymtrain.Bean.TeamMsgBeanA;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.JsonUtil;
import com.mu.gymtrain.Utils.LogUtil;
import com.mu.gymtrain.Utils.ToastUtils;
import com.mu.gymtrain.Utils.ViewUtils;
import com.mu.gymtrain.Utils.IpConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeamMessageActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.title_middle)
    TextView mTitle;
    private TeamMsgAdapter adapter;
    /**
     * Holds the grouped rows given to the adapter; it is cleared only when a success code arrives.
     */
    private List<TeamMsgBeanA> list = new ArrayList<>();

    @Override
    public int getContentLayout() {
        return R.layout.activity_team_message_layout;
    }

    @Override
    public void initView() {
        mTitle.setText("消息");
        // Turns load-more on and registers this activity for both pull-to-refresh and load-more.
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TeamMsgAdapter();
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Sends the token with an empty second argument and reads the raw body instead of using a
        // mapped response type.
        HttpHelper.getInstance().getRetrofitService(this).joinFamily(getToken(), "").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                ViewUtils.hideLoading();
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        // body.string() can throw IOException, which is only printed. A code other
                        // than RESPONSE_SUCCESS leaves the current list unchanged.
                        TeamMsgBean msgBean = JsonUtil.json2Bean(body.string(), TeamMsgBean.class);
                        if (msgBean.getCode() == IpConfig.RESPONSE_SUCCESS) {
                            list.clear();
                            box(msgBean.getData());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                ViewUtils.hideLoading();
                LogUtil.i(e.getMessage());
                ToastUtils.show(TeamMessageActivity.this, e.getMessage());
            }
        });
    }

    // Groups the messages by request time and puts the newest group first
    private void box(List<TeamMsgBean.DataBean> data) {
        // LinkedHashMap keeps the request times in the order they first appear in data.
        LinkedHashMap<String, List<TeamMsgBean.DataBean>> map = new LinkedHashMap<>();
        for (TeamMsgBean.DataBean bean : data) {
            if (map.containsKey(bean.getRequest_time())) {
                List<TeamMsgBean.DataBean> list = map.get(bean.getRequest_time());
                // Inside the loop, list is the group's list, not the field. Each later message
                // with the same time goes to the front, so inputs a1, b1, a2 give group A as [a2,
                // a1].
                list.add(0, bean);
                map.put(bean.getRequest_time(), list);
            } else {
                List<TeamMsgBean.DataBean> list = new ArrayList<>();
                list.add(bean);
                map.put(bean.getRequest_time(), list);
            }
        }
        for (Map.Entry<String, List<TeamMsgBean.DataBean>> entry : map.entrySet()) {
            TeamMsgBeanA beanA = new TeamMsgBeanA();
            beanA.setTime(entry.getKey());
            beanA.setList(entry.getValue());
            // Each group goes to the front of the field list, so groups end up in reverse order of
            // first appearance; the example above gives [B, A].
            list.add(0, beanA);
        }
        adapter.setNewData(list);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {

    }

    @OnClick(R.id.title_left)
    public void onViewClicked() {
        finish();
    }
}
