/*
 * Lists PraisedListBean entries, each showing an avatar loaded from the server, a name and a
 * friend button. It extends the pull-to-refresh base adapter. Both holder factories build item
 * holders, the item count is the list size, and binding fills the row and wires up the button. A
 * tap reports the row's position to AdapterCallBack only while that entry's is_friend is 0.
 */
package com.mu.gymtrain.Adapter;

import com.mu.gymtrain.Utils.IpConfig;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.mu.gymtrain.Base.BaseRecyclerViewHolder;
import com.mu.gymtrain.Bean.PraisedListBean;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.GlideUtils;
import com.mu.gymtrain.Widget.CircleImageView;
import com.mu.gymtrain.Widget.xRefresh.BaseRecyclerAdapter;

import java.util.List;

public class PraisedListAdapter extends BaseRecyclerAdapter<PraisedListBean, PraisedListAdapter.PraisedViewHolder> {

    private AdapterCallBack callBack;

    public PraisedListAdapter(List<PraisedListBean> mList, Context mContext, AdapterCallBack callBack) {
        super(mList, mContext);
        this.callBack = callBack;
    }

    @Override
    public PraisedViewHolder getViewHolder(View view) {
        return new PraisedViewHolder(view, true);
    }

    @Override
    public PraisedViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_praised_list, null, false);
        return new PraisedViewHolder(view, true);
    }

    @Override
    public int getAdapterItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(PraisedViewHolder holder, final int position, boolean isItem) {
        // avatar holds a path that is appended to IpConfig.SERVER; the default head is used as the
        // replacement image.
        GlideUtils.withReplace(IpConfig.SERVER + mList.get(position).avatar, holder.civHead, mContext, R.mipmap.ic_defalut_head);
        holder.name.setText(mList.get(position).user_name);
        int is_friend = mList.get(position).is_friend;
        holder.is_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is read again at tap time rather than captured at bind time, so a later
                // change to is_friend takes effect. The value passed on is the position, not a
                // user id.
                if (mList.get(position).is_friend == 0 && callBack != null) callBack.addFriend(position);
            }
        });

    }

    public interface AdapterCallBack {
        /**
         * Called with the tapped row's position in mList.
         */
        void addFriend(int id);
    }

    class PraisedViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.civ_head)
        CircleImageView civHead;
        @BindView(R.id.praised_list_name)
        TextView name;
        @BindView(R.id.praised_list_is_friend)
        Button is_friend;

        public PraisedViewHolder(View itemView, boolean isItem) {
            super(itemView, isItem);
        }
    }
}
