/*
 * Shows the user's friends as a list grouped by a pinyin letter value, with a sidebar to jump to a
 * letter, a search box that filters by name, pull-to-refresh, and a horizontal strip of partner
 * avatars. initView wires the views and listeners and asks the server for a count that switches
 * mIconMsg's drawable. initData fetches the friends on an IO thread and, on the main thread,
 * builds a fresh ContactAdapter with sticky headers. The field list holds the full result and
 * listSearch the current filter result; both are reused across loads. EventBus string codes, a
 * pull or a click can trigger a reload or an icon change, and tapping a friend opens
 * FriendInfoActivity with that user's id.
 */
package com.mu.gymtrain.Activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.promeg.pinyinhelper.Pinyin;
import com.jiang.android.lib.adapter.expand.StickyRecyclerHeadersDecoration;
import com.mu.gymtrain.Adapter.AddPartnerAdapter;
import com.mu.gymtrain.Adapter.ContactAdapter;
import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Base.BaseModel;
import com.mu.gymtrain.Bean.FriendsEntity;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.DisplayUtil;
import com.mu.gymtrain.Utils.LogUtil;
import com.mu.gymtrain.Utils.ViewUtils;
import com.mu.gymtrain.view.SideBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FriendsListActivity extends BaseActivity implements ContactAdapter.OnItemClickListener,TextWatcher, OnRefreshListener {
    @BindView(R.id.title_left)
    ImageView mTitleLeft;
    @BindView(R.id.title_middle)
    TextView mTitleMiddle;
    @BindView(R.id.title_right)
    ImageView mTitleRight;
    @BindView(R.id.etSearch)
    EditText mEtSearch;
    @BindView(R.id.iconMsg)
    ImageView mIconMsg;
    @BindView(R.id.tvFriendMsg)
    TextView mTvFriendMsg;
    @BindView(R.id.recyclerViewAvatar)
    RecyclerView recyclerViewAvatar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ContactAdapter adapter;
    private StickyRecyclerHeadersDecoration headersDecor;
    private TextView contactDialog;
    private SideBar sideBar;
    /**
     * Full list from the last load. It is handed to each new ContactAdapter and given back to the
     * adapter when the search text is cleared.
     */
    private List<FriendsEntity.UserInfo> list = new ArrayList<>();
    /**
     * Scratch list for search hits, cleared and refilled on every text change.
     */
    private List<FriendsEntity.UserInfo> listSearch = new ArrayList<>();
    private AddPartnerAdapter partnerAdapter;
    public int count = 0;
    /**
     * The launching intent's "from" extra. Only the value "partner" changes the title.
     */
    private String from;
    @BindView(R.id.imgRemove)
    ImageView imgRemove;

    @Override
    public int getContentLayout() {
        return R.layout.activity_friends_list_layout;
    }

    @Override
    public void initView() {
        from = getIntent().getStringExtra("from");
        if(!TextUtils.isEmpty(from) && (from.equals("partner"))){
            mTitleMiddle.setText("添加健身搭档");
        }else{
            mTitleMiddle.setText("好友列表");
        }
        // Registration is guarded because EventBus throws when the same subscriber registers
        // twice. onDestroy undoes it.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        refreshLayout.setOnRefreshListener(this);
        // This loading indicator is hidden only in initData's onNext or onError.
        ViewUtils.showLoading(this, "加载中...");
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        sideBar = (SideBar) findViewById(R.id.sideBar);
        contactDialog = (TextView) findViewById(R.id.contact_dialog);
        // The sidebar shows the touched letter in contactDialog.
        sideBar.setTextView(contactDialog);
        mTitleRight.setBackgroundResource(R.drawable.icon_add_friends);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The strip is horizontal so the avatars form one row. Its width is then adjusted in
        // 35-unit steps by addWidth and deleteWidth.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewAvatar.setLayoutManager(layoutManager);
        partnerAdapter = new AddPartnerAdapter();
        recyclerViewAvatar.setAdapter(partnerAdapter);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String text) {
                // Touches before the first response are ignored, because the adapter is only
                // created in initData's callbacks.
                if (adapter == null) {
                    return;
                }
                // 侧滑栏动画弹出没关闭之前去关闭它
                adapter.closeOpenedSwipeItemLayoutWithAnim();
                // 该字母首次出现的位置
                int position = adapter.getPositionForSection(text.charAt(0));
                // -1 is treated as no position for that letter, so the list does not move.
                if (position != -1) {
                    recyclerView.getLayoutManager().scrollToPosition(position);
                }
            }
        });
        mEtSearch.addTextChangedListener(this);

        // false: the first check only updates the icon and posts no event.
        isHasFriend(false);
        partnerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping an avatar removes it and narrows the strip by one step.
                partnerAdapter.remove(position);
                deleteWidth();
            }
        });
    }

    /**
     * Narrows the avatar strip by the pixel value dipToPix gives for 35, unless the width is below
     * the value for 12. A wrap_content or match_parent width is a negative constant, so it also
     * returns unchanged. Example with a factor of 2: 140 px becomes 70, then 0, and 0 is below 24,
     * so it stops there.
     */
    public void deleteWidth(){
        ViewGroup.LayoutParams params1 = recyclerViewAvatar.getLayoutParams();
        if(params1.width < DisplayUtil.dipToPix(this,12)){
            return;
        }
        params1.width = params1.width - DisplayUtil.dipToPix(this,35);
        recyclerViewAvatar.setLayoutParams(params1);
    }

    /**
     * Widens the strip by the same step and stops once it reaches the value for 210. With a factor
     * of 2, a strip starting at 0 grows 70, 140 … 420, which is six steps; after that the check
     * returns.
     */
    public void addWidth(){
        ViewGroup.LayoutParams params2 = recyclerViewAvatar.getLayoutParams();
        if(params2.width >= DisplayUtil.dipToPix(this,210)){
            return;
        }
        params2.width = params2.width + DisplayUtil.dipToPix(this,35);
        recyclerViewAvatar.setLayoutParams(params2);
    }


    /**
     * 判断是否有好友
     */
    private void isHasFriend(final boolean needPost) {
        // Runs the request on an IO thread and handles the result on the main thread, where views
        // may be changed.
        HttpHelper.getInstance().getRetrofitService(this).isHasFriend(getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseModel<Integer>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors are ignored, so the icon keeps its current drawable.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseModel<Integer> baseModel) {
                        // Only a count above zero changes the icon. A zero count leaves the
                        // drawable as it is, and the "6" event is what sets the other one.
                        if(baseModel.getData()>0){
                            mIconMsg.setBackgroundResource(R.drawable.icon_have_message_friends);
                            // When needPost is true, the string "7" is broadcast to other EventBus
                            // subscribers. The first check from initView passes false.
                            if(needPost){
                                EventBus.getDefault().post("7");
                            }
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the guarded register in initView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String code) {
        // "3" rechecks the count with posting and reloads the list, "6" sets the no-message icon,
        // and "8" rechecks without reloading. Other strings are ignored.
        if (code.equals("3")) {
            isHasFriend(true);
            initData();
        }else if(code.equals("6")){
            mIconMsg.setBackgroundResource(R.drawable.icon_no_message_friends);
        }else if(code.equals("8")){
            isHasFriend(true);
        }
    }

    @Override
    public void initData() {
        // Each response replaces the adapter, layout manager and header decoration instead of
        // updating the existing adapter.
        HttpHelper.getInstance().getRetrofitService(this).getUserFriends(getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FriendsEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewUtils.hideLoading();
                        // The refresh indicator is finished on failure as well as on success, so a
                        // pull-to-refresh ends either way.
                        refreshLayout.finishRefresh();
                        // On failure the shared list is emptied and any existing adapter is told
                        // to redraw.
                        list.clear();
                        LogUtil.i(e.getMessage());
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onNext(FriendsEntity responseData) {
                        ViewUtils.hideLoading();
                        refreshLayout.finishRefresh();
                        List<FriendsEntity.UserInfo> listData = responseData.data;
                        list.clear();
                        // A null data field still yields an empty adapter and decoration, so later
                        // search and sidebar calls find an adapter.
                        if (listData == null) {
                            adapter = new ContactAdapter(FriendsListActivity.this, list, FriendsListActivity.this);
                            LinearLayoutManager manager = new LinearLayoutManager(FriendsListActivity.this, LinearLayoutManager.VERTICAL, false);
                            recyclerView.setLayoutManager(manager);
                            recyclerView.setAdapter(adapter);

                            // The previous load's headers are taken off, so that each header is drawn once.
                            if (headersDecor != null) {
                                recyclerView.removeItemDecoration(headersDecor);
                            }
                            headersDecor = new StickyRecyclerHeadersDecoration(adapter);
                            recyclerView.addItemDecoration(headersDecor);

                            // Invalidates the cached sticky headers whenever the adapter reports a
                            // full data change.
                            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                                @Override
                                public void onChanged() {
                                    headersDecor.invalidateHeaders();
                                }
                            });
                            // Returning here skips the pinyin loop, which would fail on a null
                            // list.
                            return;
                        }
                        for (FriendsEntity.UserInfo user : listData) {
                            // Pinyin.toPinyin with an empty separator joins the syllables of
                            // user_name into one string, and that string is stored in letter
                            // before the user is added.
                            String pinYinStr = Pinyin.toPinyin(user.user_name,"");
                            user.letter = pinYinStr;
                            list.add(user);
                        }
                        // A new adapter is made on each load. The previous adapter and its
                        // observer are left behind with the removed decoration.
                        adapter = new ContactAdapter(FriendsListActivity.this, list, FriendsListActivity.this);
                        LinearLayoutManager manager = new LinearLayoutManager(FriendsListActivity.this, LinearLayoutManager.VERTICAL, false);
                        recyclerView.setLayoutManager(manager);
                        recyclerView.setAdapter(adapter);

                        // The previous load's headers are taken off, so that each header is drawn once.
                        if (headersDecor != null) {
                            recyclerView.removeItemDecoration(headersDecor);
                        }
                        headersDecor = new StickyRecyclerHeadersDecoration(adapter);
                        recyclerView.addItemDecoration(headersDecor);

                        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                            @Override
                            public void onChanged() {
                                headersDecor.invalidateHeaders();
                            }
                        });
                    }

                });
    }

    @OnClick({R.id.title_left, R.id.title_right, R.id.iconMsg, R.id.tvFriendMsg, R.id.imgRemove,R.id.imgRight})
    public void onViewClicked(View view) {
        // Every bound click goes through this switch, keyed on the view id.
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.title_right:
                // Opens AddFriendsActivity, leaving this list open underneath.
                Intent intent = new Intent(this,AddFriendsActivity.class);
                startActivity(intent);
                break;
            case R.id.imgRemove:
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(mEtSearch.getWindowToken(), 0);
                }
                // Clearing the text fires onTextChanged, which hides this button and puts the full
                // list back.
                mEtSearch.setText("");
                break;

            // The icon, its label and imgRight all open AddFriendsMessageActivity.
            case R.id.iconMsg:
            case R.id.tvFriendMsg:
            case R.id.imgRight:
                startActivity(new Intent(FriendsListActivity.this, AddFriendsMessageActivity.class));
                break;
        }
    }

    @Override
    public void onClick(String userId) {
        Intent intent = new Intent(this, FriendInfoActivity.class);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Typing can come before the first response has created the adapter.
        if (adapter == null) {
            return;
        }
        String searchStr = s.toString();
        listSearch.clear();
        if (!TextUtils.isEmpty(searchStr)) {
            imgRemove.setVisibility(View.VISIBLE);
            // The filter is a case-sensitive substring match on user_name only; the pinyin in
            // letter is not searched. Example: "an" keeps a name containing "an" but not one
            // containing only "An".
            for (FriendsEntity.UserInfo userInfo : list) {
                String username = userInfo.user_name;
                if (username.contains(searchStr)) {
                    listSearch.add(userInfo);
                }
            }
            // The adapter now shows listSearch. No match gives an empty list.
            adapter.setData(listSearch);
        } else {
            // Empty text hides the clear button and shows the full list again.
            imgRemove.setVisibility(View.GONE);
            adapter.setData(list);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isHasFriend(true);
        initData();
    }
}
