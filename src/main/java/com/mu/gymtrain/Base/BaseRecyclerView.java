/*
 * Adapter base for a single row layout. onCreateViewHolder inflates the layout given to the
 * constructor and hands it to createViewHolder. onBindViewHolder sets a tap listener, then passes
 * the row's item to baseOnBingViewHolder. The attached RecyclerView is remembered, so a tap can
 * report it together with the view, position and item.
 */
package com.mu.gymtrain.Base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter for one row layout: inflates it, lets the subclass build and fill the
 * holder, and reports row taps to an optional listener.
 */
public abstract class BaseRecyclerView<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<T> mList;
    protected Context mContext;
    private int mLayout;
    private RecyclerView mRecyclerView;
    private OnItemClickListener<T> mListener;

    public BaseRecyclerView(List<T> mList, Context mContext, int layout) {
        this.mList = mList;
        this.mContext = mContext;
        this.mLayout = layout;
    }

    public abstract VH createViewHolder(View view);

    public abstract void baseOnBingViewHolder(VH holder, int position, T t);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(LayoutInflater.from(mContext).inflate(mLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(final VH holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not captured at bind time, so rows moved since
                // binding still report the right item; NO_POSITION during a pending update is
                // skipped.
                int pos = holder.getAdapterPosition();
                if (mListener != null && pos != RecyclerView.NO_POSITION) {
                    // When the adapter is attached to several RecyclerViews, parent is the one
                    // attached last.
                    mListener.onItemClick(mRecyclerView, v, pos, mList.get(pos));
                }
            }
        });
        baseOnBingViewHolder(holder, position, mList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mListener = listener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(RecyclerView parent, View view, int position, T data);
    }
}
