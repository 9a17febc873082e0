package com.mu.gymtrain.Widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical LinearLayoutManager that never scrolls by itself, for a RecyclerView inside a
 * ScrollView: the list is measured to its full height and the outer view does the scrolling.
 */
public class LinearLayoutForScrollView extends LinearLayoutManager {

    public LinearLayoutForScrollView(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
