/*
 * Shows message rows in an xRefresh recycler list: sender, time, title, content, and an icon
 * loaded through GlideUtils.withReplace from IpConfig.SERVER plus the icon path. At most one row
 * is expanded at a time. The positions field holds the tapped row, and every bind compares its own
 * position with it to choose between 20 or 1 content lines and to hide or show the "see more"
 * link. Tapping "see more" stores the row and calls notifyDataSetChanged, so all rows rebind under
 * the new choice.
 */
package com.mu.gymtrain.Adapter;

import com.mu.gymtrain.Utils.IpConfig;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mu.gymtrain.Base.BaseRecyclerViewHolder;
import com.mu.gymtrain.Bean.MessageBean;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.GlideUtils;
import com.mu.gymtrain.Widget.xRefresh.BaseRecyclerAdapter;

import java.util.List;

public class MessageWarnAdapter extends BaseRecyclerAdapter<MessageBean, MessageWarnAdapter.MessageWarnViewHolder> {

    /**
     * Index of the expanded row; -1 matches no adapter position, so every row starts collapsed.
     */
    private int positions = -1;

    public MessageWarnAdapter(List<MessageBean> list, Context context) {
        super(list, context);
    }

    @Override
    public MessageWarnViewHolder getViewHolder(View view) {
        return new MessageWarnViewHolder(view, true);
    }

    @Override
    public MessageWarnViewHolder onCreateViewHolder(ViewGroup viewGroup, int i, boolean b) {
        // Inflated without a parent, so the row's root layout params from the XML are not applied
        // against the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_message_warn, null, false);
        return new MessageWarnViewHolder(view, true);
    }

    @Override
    public int getAdapterItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(MessageWarnViewHolder messageWarnViewHolder, final int position, boolean b) {
        messageWarnViewHolder.tvMsgtype.setText(mList.get(position).msg_from);
        messageWarnViewHolder.tvMsgtime.setText(mList.get(position).pub_time);
        messageWarnViewHolder.tvMsgcontent.setText(mList.get(position).getMsg_contents());
        messageWarnViewHolder.tvMsgtitle.setText(mList.get(position).getMsg_title());
        messageWarnViewHolder.tvSeemore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Records the position captured when this row was bound; the full rebind that
                // follows collapses whichever row was expanded before.
                positions = position;
                notifyDataSetChanged();
            }
        });
        // Both branches set lines and visibility because holders are recycled: a reused expanded
        // holder would otherwise stay expanded.
        if(positions == position){
            messageWarnViewHolder.tvSeemore.setVisibility(View.GONE);
            messageWarnViewHolder.tvMsgcontent.setMaxLines(20);
        }else{
            messageWarnViewHolder.tvMsgcontent.setMaxLines(1);
            messageWarnViewHolder.tvSeemore.setVisibility(View.VISIBLE);
        }
        GlideUtils.withReplace(IpConfig.SERVER + mList.get(position).getMsg_icon(), messageWarnViewHolder.ivPlatimg, mContext);
    }

    class MessageWarnViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_platimg)
        ImageView ivPlatimg;
        @BindView(R.id.tv_msgtype)
        TextView tvMsgtype;

        @BindView(R.id.tv_msgtime)
        TextView tvMsgtime;
        @BindView(R.id.tv_msgtitle)
        TextView tvMsgtitle;

        @BindView(R.id.tv_msgcontent)
        TextView tvMsgcontent;

        @BindView(R.id.tv_seemore)
        TextView tvSeemore;

        public MessageWarnViewHolder(View view, boolean b) {
            super(view, b);
        }
    }
}
