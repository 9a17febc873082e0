/*
 * Draws the 27 index labels in equal horizontal bands from top to bottom and maps each touch's y
 * position to one band. The field choose holds the band under the finger, or -1 when there is
 * none. onTouchEvent updates choose, calls the listener and the optional TextView only when the
 * band changes, and then asks for a redraw. onDraw paints the chosen band in the highlight colour
 * and bold. Lifting or cancelling clears choose and hides the TextView.
 */
package com.mu.gymtrain.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Vertical A-Z (and #) index bar beside a contact list. Touching or sliding over it reports the
 * letter under the finger once per change, highlights it and shows it large in the TextView set
 * with setTextView; letting go hides that TextView.
 */
public class SideBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The value -1 means no letter is highlighted. Up and cancel reset choose to -1, so the first
     * band touched in the next gesture always counts as a change.
     */
    private int choose = -1;
    private TextView textDialog;
    private OnTouchingLetterChangedListener listener;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextView(TextView textDialog) {
        this.textDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = (float) getHeight() / LETTERS.length;
        // Text size is 70% of a band's height, capped at 12sp. For example, a 540px bar gives 20px
        // bands and 14px text, unless 12sp is smaller on that screen.
        paint.setTextSize(Math.min(cell * 0.7f, 12 * getResources().getDisplayMetrics().scaledDensity));
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? 0xFFFF3000 : 0xFF666666);
            paint.setFakeBoldText(i == choose);
            // The baseline is the band's centre minus half of (ascent + descent). Ascent is
            // negative, so this centres the glyph vertically inside band i.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Scales y to a band index by truncation: y 100 on a 540px bar gives 100/540*27 = 5, the
        // letter F. Truncation toward zero maps a y just above the top to 0. A finger dragged
        // farther away gives an index outside 0..26, which the check below ignores.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                if (textDialog != null) {
                    textDialog.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                // Skipping an unchanged index stops the listener and the TextView from being
                // updated on every move within one band.
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    if (listener != null) {
                        listener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    if (textDialog != null) {
                        textDialog.setText(LETTERS[index]);
                        textDialog.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
        invalidate();
        // Returning true claims the gesture, so the move, up and cancel events keep coming to this
        // view.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
