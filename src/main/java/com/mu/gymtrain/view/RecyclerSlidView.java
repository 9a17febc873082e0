package com.mu.gymtrain.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * A list row that slides left to uncover the menu (e.g. a delete button) to the right of its
 * content. Let go past half the menu's width it snaps open and tells the listener; otherwise it
 * snaps shut. Every touch down or move on the row is reported too, so the list can close another
 * row's open menu.
 */
public class RecyclerSlidView extends HorizontalScrollView {
    private onSlidingButtonListener listener;

    public RecyclerSlidView(Context context) {
        this(context, null);
    }

    public RecyclerSlidView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setHorizontalScrollBarEnabled(false);
    }

    public void setSlidingButtonListener(onSlidingButtonListener listener) {
        this.listener = listener;
    }

    /** The menu's width: how far the content can slide. */
    private int menuWidth() {
        return getChildCount() == 0 ? 0 : Math.max(0, getChildAt(0).getWidth() - getWidth());
    }

    public void closeMenu() {
        smoothScrollTo(0, 0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (listener != null && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE)) {
            listener.onDownOrMove(this);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (getScrollX() >= menuWidth() / 2 && menuWidth() > 0) {
                smoothScrollTo(menuWidth(), 0);
                if (listener != null) {
                    listener.onMenuIsOpen(this);
                }
            } else {
                smoothScrollTo(0, 0);
            }
            return true;
        }
        return handled;
    }

    public interface onSlidingButtonListener {
        void onMenuIsOpen(View view);

        void onDownOrMove(RecyclerSlidView slidingButtonView);
    }
}
