package com.mu.gymtrain.Widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A tappable label (e.g. 日/周/月 in the zone, 团体课 on the home page) whose text colour marks the
 * chosen one. The label is tvContent; its text, size and colour come from the layout's
 * android:text, android:textSize and android:textColor.
 */
public class RedpointView extends FrameLayout {
    /** Sorted by attribute id, as obtainStyledAttributes needs. */
    private static final int[] ATTRS = {android.R.attr.textSize, android.R.attr.textColor, android.R.attr.text};

    public TextView tvContent;

    public RedpointView(Context context) {
        this(context, null);
    }

    public RedpointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tvContent = new TextView(context);
        tvContent.setGravity(Gravity.CENTER);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        if (a.hasValue(0)) {
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(0, 0));
        }
        if (a.hasValue(1)) {
            tvContent.setTextColor(a.getColorStateList(1));
        }
        tvContent.setText(a.getText(2));
        a.recycle();
        addView(tvContent, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setTextColor(int color) {
        tvContent.setTextColor(color);
    }
}
