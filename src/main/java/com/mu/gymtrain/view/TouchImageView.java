/*
 * Moves the image by changing its translation, not its layout. On down it records the raw screen
 * position and the current translation. On move, once the finger has gone past the system touch
 * slop, it adds the finger's offset to that starting translation, clamped so the view stays inside
 * its parent. On up, a gesture that never passed the slop calls performClick.
 */
package com.mu.gymtrain.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Floating ImageView the finger can drag around inside its parent; a touch that does not move
 * counts as a click.
 */
public class TouchImageView extends AppCompatImageView {
    private final int touchSlop;
    private float downX, downY, startX, startY;
    private boolean dragging;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The slop is the scaled distance a finger may wander before a touch counts as a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view moves under the finger, which
                // would shift any view-relative coordinates.
                downX = event.getRawX();
                downY = event.getRawY();
                startX = getTranslationX();
                startY = getTranslationY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - downX, dy = event.getRawY() - downY;
                // For example, dx 3 and dy 4 give a distance of 5, which is a drag only if the
                // slop is under 5. Once set, dragging stays true until the next down, so moving
                // back near the start point still drags.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    View parent = (View) getParent();
                    // Keep the whole image inside the parent.
                    float x = Math.max(-getLeft(), Math.min(parent.getWidth() - getRight(), startX + dx));
                    // getTop, getBottom and the parent's size are layout positions that
                    // translation does not change. The lower bound puts the image's top edge at
                    // the parent's top, and the upper bound puts its bottom edge at the parent's
                    // bottom.
                    float y = Math.max(-getTop(), Math.min(parent.getHeight() - getBottom(), startY + dy));
                    setTranslationX(x);
                    setTranslationY(y);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                }
                return true;
        }
        // Other actions, such as cancel, fall through to the default ImageView handling.
        return super.onTouchEvent(event);
    }
}
