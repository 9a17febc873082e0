/*
 * Shows article rows for BaseRecyclerAdapter, inflating item_article and filling the title,
 * publish time and contents from each ArticleBean. getViewHolder and onCreateViewHolder both build
 * an ArticleViewHolder marked as a list item. The item count is the size of the article list.
 */
package com.mu.gymtrain.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mu.gymtrain.Base.BaseRecyclerViewHolder;
import com.mu.gymtrain.Bean.ArticleBean;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Widget.xRefresh.BaseRecyclerAdapter;

import java.util.List;

/**
 * Article rows of the message list: title, publish time and text.
 */
public class MessageAdapter extends BaseRecyclerAdapter<ArticleBean, MessageAdapter.ArticleViewHolder> {

    public MessageAdapter(List<ArticleBean> list, Context context) {
        super(list, context);
    }

    @Override
    public ArticleViewHolder getViewHolder(View view) {
        return new ArticleViewHolder(view, true);
    }

    @Override
    public ArticleViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean b) {
        // Inflated with no parent, so the root's own layout attributes, such as its width, are
        // dropped and the RecyclerView gives the row default layout parameters.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_article, null, false);
        return new ArticleViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(ArticleViewHolder holder, int position, boolean b) {
        // The publish time is shown exactly as the server sent it, without parsing.
        ArticleBean bean = mList.get(position);
        holder.tvTitle.setText(bean.getArticle_title());
        holder.tvTime.setText(bean.getPub_time());
        holder.tvContent.setText(bean.getArticle_contents());
    }

    @Override
    public int getAdapterItemCount() {
        return mList.size();
    }

    class ArticleViewHolder extends BaseRecyclerViewHolder {
        TextView tvTitle;
        TextView tvTime;
        TextView tvContent;

        public ArticleViewHolder(View itemView, boolean isItem) {
            super(itemView, isItem);
            // Views are found by id here, and this holder has no @BindView fields, so the base
            // class's ButterKnife binding fills nothing.
            tvTitle = (TextView) itemView.findViewById(R.id.tv_msgtitle);
            tvTime = (TextView) itemView.findViewById(R.id.tv_msgtime);
            tvContent = (TextView) itemView.findViewById(R.id.tv_msgcontent);
        }
    }
}
