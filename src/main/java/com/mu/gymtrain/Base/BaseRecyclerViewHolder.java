package com.mu.gymtrain.Base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * ViewHolder that binds the subclass's @BindView fields against the item view.
 */
public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * isItem tells a list row from a header/footer; both are bound the same way.
     */
    public BaseRecyclerViewHolder(View itemView, boolean isItem) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
