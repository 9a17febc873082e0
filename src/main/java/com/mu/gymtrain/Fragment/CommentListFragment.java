/*
 * Shows a paged list of comments for either a coach or a class, loading 20-item windows from the
 * server, and lets the user praise or report other users' comments. Arguments set by instance
 * choose the target id, the sort type and the endpoint that call uses. initView builds the adapter
 * and refresh listener, initData loads at once only for sort type 0, and other sort types wait for
 * lazyLoad. Refresh, load-more and a "9" EventBus message all lead into call, and a failed or
 * empty page rolls the window back so the next load-more asks for it again.
 */
package com.mu.gymtrain.Fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mu.gymtrain.Adapter.AllCommentAdapter;
import com.mu.gymtrain.Base.BaseFragment;
import com.mu.gymtrain.Bean.AllCommentBean;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.JsonUtil;
import com.mu.gymtrain.Utils.LogUtil;
import com.mu.gymtrain.Utils.PreferenceUtils;
import com.mu.gymtrain.Utils.ToastUtils;
import com.mu.gymtrain.Utils.ViewUtils;
import com.mu.gymtrain.Utils.WindowUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentListFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener, OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Inclusive 1-based range of comments requested from the server. Refresh resets it to 1..20,
     * and each load-more shifts it by 20, so 1..20 becomes 21..40.
     */
    private int startIndex = 1;
    private int endIndex = 20;
    private AllCommentAdapter adapter;
    /**
     * Only the first request made by this fragment shows the loading overlay.
     */
    private boolean isFirst = true;
    private String from;
    private String id;
    private int sortType;
    private String userId;
    /**
     * Comment picked in onItemChildClick. report and parise send this id, so it must be set before
     * either runs.
     */
    private int commentId;
    /**
     * Holds whichever dialog was opened last. onClick dismisses this one, because both dialogs
     * send their close and action clicks to the same handler.
     */
    private Dialog dialog;
    private EditText etReportContent;

    @Override
    protected void initView() {
        // Guarded so a repeated initView does not register twice. onDestroyView removes the
        // registration.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        from = getArguments().getString("from");
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // from is handed to the adapter and later chooses the endpoint in call, so it must be
        // non-null before call runs.
        adapter = new AllCommentAdapter(from);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * Factory whose sortType, id and from are read back by initView and initData under the same
     * keys.
     */
    public static CommentListFragment instance(int sortType,String id,String from){
        CommentListFragment fragment = new CommentListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sortType", sortType);
        bundle.putString("id", id);
        bundle.putString("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String message) {
        // A "9" message reloads the current window; it does not reset to the first page.
        if (message.equals("9")){
            call();
        }
    }

    @Override
    protected void initData() {
        // The stored user id is compared in onItemChildClick to stop the user acting on their own
        // comments.
        userId = PreferenceUtils.getInstance().getString("userId","");
        sortType = getArguments().getInt("sortType");
        id = getArguments().getString("id");
        // Only sort type 0 loads here. Other sort types load when lazyLoad is called.
        if(sortType == 0){
            call();
        }
    }

    @Override
    protected void lazyLoad() {
        // lazyLoad may come before initView has built the adapter and read from. In that case
        // there is nothing to load into yet, so it returns.
        if(adapter == null)
            return;
        if(from == null)
            return;
        call();
    }



    private void call() {
       // Any value of from other than "coach" uses the class endpoint.
       if(from.equals("coach"))
           requestCoachData();
       else
           requestClassData();
    }

    private void requestCoachData() {
        // isFirst is cleared before the request goes out, so every later call skips the overlay.
        if(isFirst)
            ViewUtils.showLoading(getActivity(),"\u52a0\u8f7d\u4e2d...");
        isFirst = false;
        HttpHelper.getInstance().getRetrofitService(getContext())
                .coachAllCommentList(getToken(),id, sortType,startIndex,endIndex)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        ViewUtils.hideLoading();
                        // Both finish calls run on every response, so whichever of refresh or
                        // load-more started this request stops its indicator.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                        try {
                            ResponseBody body = response.body();
                            if(body == null){
                                rollBackWindow();
                                return;
                            }
                            // string() consumes the body stream, so the text is read once here and
                            // kept in json.
                            String json = body.string();
                            List<AllCommentBean.DataBean> dataBeans = JsonUtil.json2Bean(json, AllCommentBean.class).getData();
                            // No items means the server has nothing in this window. The window is
                            // rolled back so the next load-more asks for the same range again, and
                            // the current list is left as it is.
                            if(dataBeans == null || dataBeans.size()==0){
                                rollBackWindow();
                                return;
                            }
                            // A result for the first window replaces the list, while results for
                            // later windows are appended.
                            if(startIndex == 1)
                                adapter.getData().clear();
                            adapter.addData(dataBeans);
                        } catch (IOException e) {
                            e.printStackTrace();
                            rollBackWindow();
                            ToastUtils.show(getContext(),e.getMessage());
                        }

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        ViewUtils.hideLoading();
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                        // A network failure leaves the list unchanged and rolls the window back,
                        // so a failed 21..40 returns to 1..20.
                        rollBackWindow();
                    }
                });
    }

    /**
     * Same flow as requestCoachData, but it calls the class comment endpoint and handles the
     * window the same way.
     */
    private void requestClassData() {
        if(isFirst)
            ViewUtils.showLoading(getActivity(),"\u52a0\u8f7d\u4e2d...");
        isFirst = false;
        HttpHelper.getInstance().getRetrofitService(getContext())
                .classAllCommentList(getToken(),id, sortType,startIndex,endIndex)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        ViewUtils.hideLoading();
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                        try {
                            ResponseBody body = response.body();
                            if(body == null){
                                rollBackWindow();
                                return;
                            }
                            String json = body.string();
                            List<AllCommentBean.DataBean> dataBeans = JsonUtil.json2Bean(json, AllCommentBean.class).getData();
                            if(dataBeans == null || dataBeans.size()==0){
                                rollBackWindow();
                                return;
                            }
                            if(startIndex == 1)
                                adapter.getData().clear();
                            adapter.addData(dataBeans);
                        } catch (IOException e) {
                            e.printStackTrace();
                            rollBackWindow();
                            ToastUtils.show(getContext(),e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        ViewUtils.hideLoading();
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                        rollBackWindow();
                    }
                });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_comment_layout;
    }

    @Override
    public void onClick(View view) {
        // Handles the close icon and action text of the two dialogs built below, which both
        // register this fragment as their click listener.
        switch (view.getId()){
            case R.id.iv_close:
                dialog.dismiss();
                break;
            case R.id.tvR:
                String content = etReportContent.getText().toString();
                // The report reason must be at least 5 characters. Shorter input keeps the dialog
                // open and shows a toast.
                if(TextUtils.isEmpty(content) || content.length()<5){
                    ToastUtils.show(getContext(),"\u4e3e\u62a5\u7406\u7531\u4e0d\u5f97\u5c11\u4e8e5\u4e2a\u5b57");
                    return;
                }
                dialog.dismiss();
                // Sends the reason for the comment stored in commentId.
                report(content);
                break;
            // Confirm text of deleteDialog.
            case R.id.text:
                dialog.dismiss();
                delete();
                break;
        }
    }

    private void report(String content) {
        ViewUtils.showLoading(getActivity(),"\u52a0\u8f7d\u4e2d...");
        HttpHelper.getInstance().getRetrofitService(getContext())
                .reportComment(getToken(), commentId+"",content)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        ViewUtils.hideLoading();
                        ResponseBody body = response.body();
                        if(body == null)
                            return;
                        try {
                            // Success means the body text contains "10000" anywhere. The list is
                            // then reloaded from the first window.
                            if(body.string().contains("10000")){
                                ToastUtils.show(getContext(),"\u4e3e\u62a5\u6210\u529f");
                                // After a successful report, the list reloads from the first
                                // window so the updated rows are fetched.
                                startIndex = 1;
                                endIndex = 20;
                                CommentListFragment.this.call();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        ViewUtils.hideLoading();
                        // A network failure only shows the error message, and the list is not
                        // reloaded.
                        ToastUtils.show(getContext(),t.getMessage());
                    }
                });
    }

    private void delete() {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read by position from the adapter passed in, and its id is kept in commentId
        // for the actions that follow.
        AllCommentBean.DataBean dataBean = (AllCommentBean.DataBean) adapter.getData().get(position);
        // Own comments are never reported or praised. The test compares the row's user_id with the
        // stored userId.
        boolean selfComment = dataBean.getUser_id().equals(userId);
        commentId = dataBean.getComment_id();
        switch (view.getId()){
            case R.id.imgWarn:
                // Opens the report dialog only when is_reported is not 1.
                if(!selfComment){
                    if(dataBean.getIs_reported() != 1)
                        reportDialog();
                }
                break;
            case R.id.imgParise:
                if(!selfComment){
                    // Praise is sent directly without a dialog, unless is_praised is already 1.
                    if(dataBean.getIs_praised()!=1){
                        parise();
                    }
                }
                break;
        }
    }

    private void parise() {
        ViewUtils.showLoading(getActivity(),"\u52a0\u8f7d\u4e2d...");
        HttpHelper.getInstance().getRetrofitService(getContext())
                .pariseComment(getToken(), commentId+"")
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        ViewUtils.hideLoading();
                        ResponseBody body = response.body();
                        if(body == null)
                            return;
                        try {
                            String json = body.string();
                            LogUtil.i(json);
                            // Uses the same success test as report and then reloads from 1..20.
                            if(json.contains("10000")){
                                ToastUtils.show(getContext(),"\u70b9\u8d5e\u6210\u529f");
                                startIndex = 1;
                                endIndex = 20;
                                call();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        ViewUtils.hideLoading();
                        ToastUtils.show(getContext(),t.getMessage());
                    }
                });
    }

    private void deleteDialog() {
        // Builds a confirm dialog with a close icon and a confirm text, both sent to onClick. The
        // dialog is stored in dialog so onClick can dismiss it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.normal_dialog_view,null,false);
        TextView title = view.findViewById(R.id.textTitle);
        title.setText("\u662f\u5426\u5220\u9664\u6b64\u6761\u8bc4\u8bba");
        TextView textView = view.findViewById(R.id.text);
        textView.setText("\u786e\u8ba4\u5220\u9664");
        ImageView image = view.findViewById(R.id.iv_close);
        image.setOnClickListener(this);
        textView.setOnClickListener(this);
        dialog = new Dialog(getContext(),R.style.progress_dialog);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is 60% of the window width, so a 1080 px window gives 648 px, and the height
        // follows the content.
        lp.width = (int) (WindowUtils.getWIndowWidth(getContext()) *0.6); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.setCancelable(true);
        dialog.show();
    }

    private void reportDialog(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.report_dialog_view,null,false);
        // Kept in a field so onClick can read the reason when tvR is tapped.
        etReportContent = view.findViewById(R.id.etReportContent);
        TextView textView = view.findViewById(R.id.tvR);
        ImageView image = view.findViewById(R.id.iv_close);
        image.setOnClickListener(this);
        textView.setOnClickListener(this);
        // Replaces any earlier dialog reference, so onClick always acts on the latest dialog.
        dialog = new Dialog(getContext(),R.style.progress_dialog);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (WindowUtils.getWIndowWidth(getContext()) *0.6); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.setCancelable(true);
        dialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initView, so events stop arriving once the view is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    private void rollBackWindow() {
        // On the first window there is nothing to step back to. Otherwise the window moves back by
        // one 20-item page, so 41..60 becomes 21..40. This matches the page size that onLoadMore
        // and onRefresh use.
        if(startIndex > 1){
            endIndex = startIndex - 1;
            startIndex = endIndex - 19;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances to the next 20-item window, so 1..20 becomes 21..40. rollBackWindow undoes this
        // if the page comes back empty or fails.
        startIndex = endIndex+1;
        endIndex = endIndex+20;
        call();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to the first window. A successful response then clears the adapter before adding
        // the new rows.
        startIndex = 1;
        endIndex = 20;
        call();
    }
}
