/*
 * Progress ring view: setValue stores the value and invalidates, and onDraw sizes ring and stroke
 * from the view's shorter side, then draws the grey track and the coloured arc over it.
 */
package com.mu.gymtrain.Widget.CircleProgress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A grey ring with a coloured arc from the top, clockwise, covering value / MAX_VALUE of the
 * circle (a full ring at MAX_VALUE or more).
 */
public class CircleProgress extends View {
    private static final float MAX_VALUE = 100f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float value;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Stroke is a twelfth of the shorter side and the radius leaves one stroke inside the
        // edge: 120×120 gives stroke 10, radius 50.
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke;
        // Skips drawing on a view too small to hold the ring, such as one not yet laid out.
        if (radius <= 0) {
            return;
        }
        oval.set(getWidth() / 2f - radius, getHeight() / 2f - radius, getWidth() / 2f + radius, getHeight() / 2f + radius);
        paint.setStrokeWidth(stroke);
        paint.setColor(0xFFE5E5E5);
        canvas.drawArc(oval, 0, 360, false, paint);
        // Clamped to 0..MAX_VALUE: 25 sweeps 90°, 150 a full 360°, negative values draw no arc.
        float sweep = 360f * Math.max(0f, Math.min(value, MAX_VALUE)) / MAX_VALUE;
        if (sweep > 0) {
            paint.setColor(0xFFFF3000);
            // Start angle -90 is twelve o'clock, since 0° points right and positive sweeps run
            // clockwise.
            canvas.drawArc(oval, -90, sweep, false, paint);
        }
    }
}
