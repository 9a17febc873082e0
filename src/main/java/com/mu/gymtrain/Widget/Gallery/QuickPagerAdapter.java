package com.mu.gymtrain.Widget.Gallery;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Endless PagerAdapter for the banner Gallery: with two or more items the pages repeat the list
 * over and over (page i shows item i % getRealyCount()), so the banner can keep sliding either
 * way. Each page inflates layoutResId and is filled by convertView.
 */
public abstract class QuickPagerAdapter<T> extends PagerAdapter {
    protected final Context context;
    private final int layoutResId;
    protected final List<T> data;

    public QuickPagerAdapter(Context context, int layoutResId, List<T> data) {
        this.context = context;
        this.layoutResId = layoutResId;
        this.data = data;
    }

    protected abstract void convertView(BaseAdapterHelper helper, T item);

    /** Number of items in the list, not of pages. */
    public int getRealyCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getCount() {
        int real = getRealyCount();
        return real > 1 ? Integer.MAX_VALUE : real;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(layoutResId, container, false);
        convertView(new BaseAdapterHelper(context, view), data.get(position % getRealyCount()));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
