/*
 * Shows a contact list of FriendsEntity.UserInfo with sticky letter headers. Items are kept in
 * mLists and handed to the base adapter through addAll. Binding reads them back through getItem.
 * Each row shows the user's name and a circle-cropped avatar loaded with Glide, and a tap reports
 * the user_id to the listener. Rows whose letter starts with the same character share one header.
 * getPositionForSection finds the first row for a section character.
 */
package com.mu.gymtrain.Adapter;

import com.mu.gymtrain.Utils.IpConfig;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jiang.android.lib.adapter.BaseAdapter;
import com.jiang.android.lib.adapter.expand.StickyRecyclerHeadersAdapter;
import com.jiang.android.lib.widget.SwipeItemLayout;
import com.mu.gymtrain.Bean.FriendsEntity;
import com.mu.gymtrain.R;

import java.util.ArrayList;
import java.util.List;

public class ContactAdapter extends BaseAdapter<FriendsEntity.UserInfo, ContactAdapter.ContactViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    /**
     * getPositionForSection indexes this list while getItemCount and getItem use the base
     * adapter's items. setData and the constructor keep the two the same.
     */
    private List<FriendsEntity.UserInfo> mLists;
    private Context mContext;
    /**
     * closeOpenedSwipeItemLayoutWithAnim closes every layout held here and then empties the list.
     */
    private List<SwipeItemLayout> mOpenedSil = new ArrayList<>();

    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onClick(String userId);
    }

    public ContactAdapter(Context mContext, List<FriendsEntity.UserInfo> mLists, OnItemClickListener listener) {
        this.mLists = mLists;
        this.listener = listener;
        this.mContext = mContext;
        addAll(mLists);
    }

    public void setData(List<FriendsEntity.UserInfo> mLists) {
        this.mLists = mLists;
        // mLists is replaced, the base adapter's old items are cleared, and then the new items are
        // handed to the base adapter through addAll.
        clear();
        addAll(mLists);
        notifyDataSetChanged();
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_friends_layout, parent, false);
        return new ContactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        holder.mName.setText(getItem(position).user_name);

        // The avatar path is appended directly to IpConfig.SERVER to form the URL.
        Glide.with(mContext)
                .load(IpConfig.SERVER + getItem(position).avatar)
                .apply(new RequestOptions().circleCrop())
                .into(holder.avatar);

        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets the adapter work without a listener.
                if (listener != null) listener.onClick(getItem(position).user_id);
            }
        });

    }

    @Override
    public long getHeaderId(int position) {
        // The header id is the numeric value of the letter's first character, so "A" gives 65. An
        // empty letter throws here.
        return getItem(position).letter.charAt(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_header, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView textView = (TextView) holder.itemView;
        String s = getItem(position).letter.charAt(0) + "";
        // The characters "$" and "%" get the labels 群主 and 系统管理员 instead of the symbol itself.
        if ("$".equals(s)) {
            textView.setText("群主");
        } else if ("%".equals(s)) {
            textView.setText("系统管理员");
        } else {
            textView.setText(s);
        }
    }

    /**
     * Returns the first index whose upper-cased letter starts with section, or -1 if none does.
     * For letters "a" and "b", section 'B' gives 1.
     */
    public int getPositionForSection(char section) {
        for (int i = 0; i < getItemCount(); i++) {
            // Upper-casing lets lowercase letters match an upper-case section. This assumes mLists
            // has at least getItemCount entries.
            String sortStr = mLists.get(i).letter.toUpperCase();
            char firstChar = sortStr.charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        public TextView mName;
        public ConstraintLayout root;
        private ImageView avatar;

        public ContactViewHolder(View itemView) {
            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.text);
            avatar = (ImageView) itemView.findViewById(R.id.avatar);
            root = (ConstraintLayout) itemView.findViewById(R.id.root);

        }
    }

    public void closeOpenedSwipeItemLayoutWithAnim() {
        for (SwipeItemLayout sil : mOpenedSil) {
            sil.closeWithAnim();
        }
        mOpenedSil.clear();
    }

}
