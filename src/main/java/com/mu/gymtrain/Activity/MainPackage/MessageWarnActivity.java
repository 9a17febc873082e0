/*
 * Shows a list of messages in a RecyclerView. initView sets up the list and passes an empty
 * backing list to MessageWarnAdapter, then requests the messages. On success the list's contents
 * are replaced and the adapter is refreshed. initData does nothing, so the request starts from
 * initView.
 */
package com.mu.gymtrain.Activity.MainPackage;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.mu.gymtrain.Adapter.MessageWarnAdapter;
import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Bean.MessageBean;
import com.mu.gymtrain.Http.CreatMap;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.Http.ResponseFunc;
import com.mu.gymtrain.R;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageWarnActivity extends BaseActivity {


    /**
     * This is the same list instance the adapter holds; it is changed in place, not replaced, so
     * the adapter sees the new items.
     */
    List mList;
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_middle)
    TextView titleMiddle;
    @BindView(R.id.recy_msgwarn)
    RecyclerView recyMsgwarn;
    MessageWarnAdapter mAdapter;

    @Override
    public void initData() {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_msgwarn;
    }

    @Override
    public void initView() {
        showProgress();
        titleMiddle.setText(getString(R.string.meesage_warn));
        recyMsgwarn.setLayoutManager(new LinearLayoutManager(this));
        // A fixed size and no item animator mean a full refresh redraws the rows without change
        // animations.
        recyMsgwarn.setHasFixedSize(true);
        recyMsgwarn.setItemAnimator(null);
        mList = new ArrayList();
        mAdapter = new MessageWarnAdapter(mList, this);
        recyMsgwarn.setAdapter(mAdapter);

        // The progress shown at the start of initView is closed by the request's onError or
        // onNext.
        getMessage();
    }


    @OnClick(R.id.title_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
        }
    }


    /**
     * 消息列表：
     */
    private void getMessage() {
        // No parameters are added to the builder here, and the callbacks arrive on the main
        // thread, so they can touch the list and adapter.
        HttpHelper.getInstance().getRetrofitService(this).getMessage(new CreatMap.Builder().build().getParam
                ()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                map(new ResponseFunc<List<MessageBean>>()).subscribe(new Subscriber<List<MessageBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                dismissProgress();
                // On failure a short toast reports it and the list keeps its current contents.
                Toast.makeText(MessageWarnActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(List<MessageBean> messageBeans) {
                dismissProgress();
                // Clearing before adding keeps repeated loads from duplicating entries.
                mList.clear();
                mList.addAll(messageBeans);
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
