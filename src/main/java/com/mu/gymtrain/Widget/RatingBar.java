/*
 * Draws five stars in a row at one shared size. Each star is drawn grey first, then the fill
 * colour is drawn clipped to the part of the star value that falls on it. onMeasure sizes the view
 * from its height, and starSize fits the star to whichever of height or width is tighter. onDraw
 * and onTouchEvent both step 1.25 star sizes from one star's left edge to the next. While
 * clickable, a touch's x position becomes a whole count from 1 to 5, which is stored through
 * setStar and reported.
 */
package com.mu.gymtrain.Widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars drawn as high as the view. The filled part follows the star value (fractions fill
 * part of a star). While clickable, a touch sets a whole number of stars (1-5) and reports it.
 */
public class RatingBar extends View {
    private static final int STAR_COUNT = 5;
    private static final int FILL_COLOR = 0xFFFFB300;
    private static final int EMPTY_COLOR = 0xFFDDDDDD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private float star;
    private boolean mClickable = true;
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStar(float star) {
        // Clamps the value to 0..5, so 7 becomes 5 and -1 becomes 0.
        this.star = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    public void setmClickable(boolean clickable) {
        this.mClickable = clickable;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.onRatingChangeListener = listener;
    }

    /** Star edge and the gap after it (a quarter of a star). */
    private float starSize() {
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Five stars plus four quarter-star gaps take 6 star widths, so the usable width divided
        // by 6 is the largest star that fits.
        float w = (getWidth() - getPaddingLeft() - getPaddingRight()) / (STAR_COUNT + (STAR_COUNT - 1) * 0.25f);
        return Math.min(h, w);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultSize = (int) (16 * getResources().getDisplayMetrics().density);
        // With an exact height, the stars fill the space inside the padding; otherwise they use a
        // 16 dp default.
        int size = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom() : defaultSize;
        // Example: a 16 px star gives 16 * 6 = 96 px, plus the horizontal padding.
        int width = (int) (size * (STAR_COUNT + (STAR_COUNT - 1) * 0.25f)) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        if (size <= 0) {
            return;
        }
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * size * 1.25f;
            float top = getPaddingTop();
            buildStar(left, top, size);
            paint.setColor(EMPTY_COLOR);
            canvas.drawPath(starPath, paint);
            // Fraction of star i to fill: for a value of 3.5, index 3 gets 0.5 and index 4 gets
            // -0.5, which draws no fill.
            float fill = Math.min(1f, star - i);
            if (fill > 0) {
                canvas.save();
                // Clipping to the left part of the star's box fills the star from the left by that
                // fraction.
                canvas.clipRect(left, top, left + size * fill, top + size);
                paint.setColor(FILL_COLOR);
                canvas.drawPath(starPath, paint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float top, float size) {
        float cx = left + size / 2, cy = top + size / 2 + size * 0.05f;
        float outer = size / 2, inner = outer * 0.4f;
        starPath.reset();
        // Ten points 36 degrees apart, starting straight up and alternating between outer and
        // inner radius, trace the five-pointed outline.
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mClickable) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float size = starSize();
            if (size > 0) {
                // Each star slot is 1.25 sizes wide, so rounding the slot position up gives the
                // count; with size 20, x = 60 past the padding gives 60 / 25 = 2.4, which becomes
                // 3.
                int count = (int) Math.ceil((event.getX() - getPaddingLeft()) / (size * 1.25f));
                // Touches left of the first star or right of the last are clamped to 1 and 5.
                count = Math.max(1, Math.min(STAR_COUNT, count));
                // Reports only when the count changes, so a drag within one star does not repeat
                // the callback.
                if (count != star) {
                    setStar(count);
                    if (onRatingChangeListener != null) {
                        onRatingChangeListener.onRatingChange(count);
                    }
                }
            }
            // Consuming DOWN is what lets the MOVE and UP events of the same gesture reach this
            // view.
            return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }
}
