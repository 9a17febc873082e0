/*
 * Builds a horizontal row of two NumberPicker wheels, one for 0-23 and one for 0-59, each showing
 * its values as two digits.
 */
package com.mu.gymtrain.Widget.wheelView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * Two wheels side by side for a time of day: hours 00-23 and minutes 00-59.
 */
public class TimePicker extends LinearLayout {

    public TimePicker(Context context) {
        this(context, null);
    }

    public TimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        addView(wheel(context, 23));
        addView(wheel(context, 59));
    }

    /**
     * Each wheel starts at 0, so max is the highest value it offers.
     */
    private NumberPicker wheel(Context context, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                // Pads to two digits, so 7 shows as 07.
                return String.format("%02d", value);
            }
        });
        return picker;
    }
}
