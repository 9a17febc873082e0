/*
 * Generic adapter base that keeps its rows in mItems. It passes RecyclerView's create and bind
 * calls on to the subclass's two abstract hooks, and the bind hook receives the item already
 * looked up for that position. The row count is the size of mItems.
 */
package com.mu.gymtrain.Widget.PicChosePackage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over mItems for the picture picker: subclasses create and fill the rows through
 * onCreateDefaultViewHolder / onBindDefaultViewHolder. mode 0 is the only row mode (data rows,
 * no header or footer).
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Subclasses fill this list and must notify the adapter themselves; getItem and getItemCount
     * read it directly.
     */
    protected final List<T> mItems = new ArrayList<>();
    protected final Context mContext;
    protected final LayoutInflater mInflater;

    public BaseRecyclerAdapter(Context context, int mode) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    protected abstract RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, T item, int position);

    public T getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateDefaultViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getItem throws IndexOutOfBoundsException when the position lies outside mItems.
        onBindDefaultViewHolder(holder, getItem(position), position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
