/*
 * Per-page helper passed to QuickPagerAdapter's convertView: it looks up child views of
 * convertView by id, caching each in a SparseArray, and offers chainable setters for images and
 * click listeners.
 */
package com.mu.gymtrain.Widget.Gallery;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Wraps one inflated page of a QuickPagerAdapter and finds its child views by id (cached).
 */
public class BaseAdapterHelper {
    private final Context context;
    private final View convertView;
    private final SparseArray<View> views = new SparseArray<>();

    public BaseAdapterHelper(Context context, View convertView) {
        this.context = context;
        this.convertView = convertView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        // A missing id caches null, so the lookup repeats on each call; the unchecked cast throws
        // ClassCastException at the caller if V is wrong.
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    /** Loads the picture at url into the ImageView viewId. */
    public BaseAdapterHelper setImageUrl(int viewId, String url) {
        ImageView imageView = getView(viewId);
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context).load(url).into(imageView);
        return this;
    }

    public BaseAdapterHelper setImageOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
