package com.mu.gymtrain.Widget.xRefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Pull-to-refresh and pull-up-to-load-more around one scrolling child (a RecyclerView in the
 * layouts). Dragging down while the child is at its top, or up while it is at its bottom, moves
 * the child and shows a line of state text; released past the text's height it starts a refresh
 * or a load-more and tells the listener, and stays open until stopRefresh / stopLoadMore.
 * mPage is the page number the screens keep here (starts at 1).
 */
public class XRefreshView extends FrameLayout {
    private static final int NONE = 0, PULL_DOWN = 1, PULL_UP = 2;

    public int mPage = 1;

    private SimpleXRefreshListener mListener;
    private final TextView mHeader;
    private final TextView mFooter;
    private final int mTouchSlop;
    private final int mIndicatorHeight;
    private float mDownY;
    private int mPull = NONE;
    private boolean mRefreshing;
    private boolean mLoading;

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mIndicatorHeight = (int) (48 * getResources().getDisplayMetrics().density);
        mHeader = indicator(context, Gravity.TOP);
        mFooter = indicator(context, Gravity.BOTTOM);
    }

    private TextView indicator(Context context, int gravity) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(0xFF999999);
        tv.setVisibility(GONE);
        addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, mIndicatorHeight, gravity));
        return tv;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout's child was added after the indicators; keep the indicators drawn on top.
        bringChildToFront(mHeader);
        bringChildToFront(mFooter);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                return child;
            }
        }
        return null;
    }

    public void setXRefreshViewListener(SimpleXRefreshListener listener) {
        mListener = listener;
    }

    public void stopRefresh() {
        mRefreshing = false;
        showOffset(0);
    }

    public void stopLoadMore() {
        mLoading = false;
        showOffset(0);
    }

    /** Decides the pull direction once the finger has moved far enough; NONE if it is a scroll. */
    private int pullFor(float dy) {
        View content = content();
        if (mListener == null || content == null || mRefreshing || mLoading) {
            return NONE;
        }
        if (dy > mTouchSlop && !content.canScrollVertically(-1)) {
            return PULL_DOWN;
        }
        if (dy < -mTouchSlop && !content.canScrollVertically(1)) {
            return PULL_UP;
        }
        return NONE;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPull = NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                mPull = pullFor(ev.getY() - mDownY);
                return mPull != NONE;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPull = NONE;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - mDownY;
                if (mPull == NONE) {
                    mPull = pullFor(dy);
                }
                if (mPull == PULL_DOWN) {
                    showOffset(Math.max(0, dy / 2));
                } else if (mPull == PULL_UP) {
                    showOffset(Math.min(0, dy / 2));
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                View content = content();
                float offset = content == null ? 0 : content.getTranslationY();
                int pull = mPull;
                mPull = NONE;
                if (pull == PULL_DOWN && offset >= mIndicatorHeight) {
                    mRefreshing = true;
                    showOffset(mIndicatorHeight);
                    mListener.onRefresh();
                } else if (pull == PULL_UP && -offset >= mIndicatorHeight) {
                    mLoading = true;
                    showOffset(-mIndicatorHeight);
                    mListener.onLoadMore(false);
                } else {
                    showOffset(0);
                }
                return true;
            }
        }
        return super.onTouchEvent(ev);
    }

    /** Moves the content by offset (down > 0, up < 0) and shows the matching state text. */
    private void showOffset(float offset) {
        View content = content();
        if (content != null) {
            content.setTranslationY(offset);
        }
        mHeader.setVisibility(offset > 0 ? VISIBLE : GONE);
        mHeader.setTranslationY(offset - mIndicatorHeight);
        mHeader.setText(mRefreshing ? "正在刷新..." : offset >= mIndicatorHeight ? "释放立即刷新" : "下拉刷新");
        mFooter.setVisibility(offset < 0 ? VISIBLE : GONE);
        mFooter.setTranslationY(offset + mIndicatorHeight);
        mFooter.setText(mLoading ? "正在加载..." : -offset >= mIndicatorHeight ? "释放加载更多" : "上拉加载更多");
    }

    /**
     * Listener for the two actions; override the ones needed. The screen calls stopRefresh /
     * stopLoadMore when its reload is done.
     */
    public static class SimpleXRefreshListener {
        public void onRefresh() {
        }

        public void onLoadMore(boolean isSilence) {
        }
    }
}
