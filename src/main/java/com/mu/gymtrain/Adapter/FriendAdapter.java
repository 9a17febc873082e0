/*
 * Fills each row of a friends list from a FriendsBean.DataBean: index, masked name, trained
 * minutes with a progress bar, weight change, avatar and praise count. The progress bar's maximum
 * comes from lastDay, which callers change through setDay. Taps on the praise button go to a
 * PraisedListener registered with setPraisedListener. Row views are created by the base class from
 * the item_frind layout and wrapped in FriendViewHolder.
 */
package com.mu.gymtrain.Adapter;

import com.mu.gymtrain.Utils.IpConfig;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.mu.gymtrain.Base.BaseRecyclerView;
import com.mu.gymtrain.Base.BaseRecyclerViewHolder;
import com.mu.gymtrain.Bean.FriendsBean;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.GlideUtils;
import com.mu.gymtrain.Utils.PreferenceUtils;
import com.mu.gymtrain.Utils.ToastUtils;
import com.mu.gymtrain.Widget.CircleImageView;

import java.util.List;

public class FriendAdapter extends BaseRecyclerView<FriendsBean.DataBean, FriendAdapter.FriendViewHolder> {
    /**
     * Picks the progress maximum at bind time. The default 3 gives 2160, and values other than 1,
     * 2 or 3 leave the bar's current maximum unchanged.
     */
    private int lastDay = 3;

    public FriendAdapter(List<FriendsBean.DataBean> list, Context context) {
        super(list, context, R.layout.item_frind);
    }

    @Override
    public FriendAdapter.FriendViewHolder createViewHolder(View v) {
        return new FriendViewHolder(v);
    }

    @Override
    public void baseOnBingViewHolder(final FriendAdapter.FriendViewHolder holder, final int position, final FriendsBean.DataBean friendBean) {
        holder.tvFriendTerm.setText(friendBean.getUser_index() + "");
        String user_name = friendBean.getUser_info().getUser_name();
        // Only runs of four asterisks collapse to one, so "ab****cd" shows as "ab*cd"; a name with
        // a single asterisk is shown unchanged.
        if (!TextUtils.isEmpty(user_name) && user_name.contains("*")) {
            holder.tvFriendName.setText(user_name.replace("****", "*"));
        } else {
            holder.tvFriendName.setText(user_name);
        }
        holder.tvFriendTime.setText((int) friendBean.getUser_info().getDuration() + "分钟");
        holder.tvUpvote.setText(friendBean.getUser_info().getPraise_count() + "");

        // progress maximum in minutes depends on the selected day range
        switch (lastDay) {
            case 1:
                holder.pbFriend.setMax(120);
                break;
            case 2:
                holder.pbFriend.setMax(540);
                break;
            case 3:
                holder.pbFriend.setMax(2160);
                break;
        }
        // With lastDay 1, a duration of 60 fills half the bar (60 of 120); ProgressBar clamps any
        // value above the maximum.
        holder.pbFriend.setProgress((int) friendBean.getUser_info().getDuration());
        // isIs_praised is an int flag: 0 shows the gray upvote icon, and any other value shows the
        // green one.
        if (friendBean.getUser_info().isIs_praised() == 0) {
            holder.tvUpvote.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.ic_upvote_gray, null), null, null, null);
        } else {
            holder.tvUpvote.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.ic_upvote_gree, null), null, null, null);
        }
        holder.tvUpvote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userId = PreferenceUtils.getInstance().getString("userId", "");
                // A row whose user id matches the id stored under "userId" only shows a toast and
                // never reaches the listener.
                if (friendBean.getUser_info().getUser_id().equals(userId)) {
                    ToastUtils.show(mContext, "不能点赞自己");
                } else {
                    if (praisedListener != null) {
                        // Passes the position captured when the row was bound, and the type is
                        // always 1; with no listener registered, the tap does nothing.
                        praisedListener.click(position, 1);
                    }
                }
            }
        });
        GlideUtils.withReplace(IpConfig.SERVER + friendBean.getUser_info().getAvatar(), holder.civHead, mContext, R.mipmap.ic_defalut_head);
        String relt_weight = friendBean.getUser_info().getRelt_weight();
        // Adds a plus sign only to nonempty values that are not "0.00" and do not start with a
        // minus. So "1.50" becomes "+1.50公斤", while "-0.80" and "0.00" keep their text.
        if (!TextUtils.isEmpty(relt_weight) && !relt_weight.equals("0.00") && !relt_weight.startsWith("-")) {
            holder.tvFriendWeight.setText("+" + relt_weight + "公斤");
        } else {
            holder.tvFriendWeight.setText(relt_weight + "公斤");
        }
    }

    class FriendViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_friend_term)
        TextView tvFriendTerm;
        @BindView(R.id.civ_head)
        CircleImageView civHead;
        @BindView(R.id.tv_friend_name)
        TextView tvFriendName;
        @BindView(R.id.tv_friend_weight)
        TextView tvFriendWeight;
        @BindView(R.id.tv_friend_time)
        TextView tvFriendTime;
        @BindView(R.id.pb_friend)
        ProgressBar pbFriend;
        @BindView(R.id.tv_friend_share)
        TextView tvFriendShare;
        @BindView(R.id.tv_upvote)
        TextView tvUpvote;

        public FriendViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface PraisedListener {
        void click(int position, int type);
    }

    private PraisedListener praisedListener;

    public void setPraisedListener(PraisedListener praisedListener) {
        this.praisedListener = praisedListener;
    }

    /**
     * Only stores the value; rows already bound keep their old progress maximum until they are
     * bound again.
     */
    public void setDay(int day) {
        lastDay = day;
    }
}
