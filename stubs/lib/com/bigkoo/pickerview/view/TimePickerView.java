// Stand-in for Android-PickerView (com.bigkoo.pickerview): one wheel per shown field (year, month,
// day, hour, minute, second), starting at now within the range, reporting the chosen date on submit.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * The wheels always start at the current time, clamped to the range. The library can instead start
 * at a date given to it with setDate.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : day(1900, 0, 1);
        end = options.endDate != null ? options.endDate : day(2100, 11, 31);
        Calendar now = Calendar.getInstance();
        if (now.after(end)) now = (Calendar) end.clone();
        if (now.before(start)) now = (Calendar) start.clone();
        // The month and day wheels always span whole months and days, even in the first and last
        // year of the range. The library narrows them there. Here an out-of-range choice, such as
        // a month before the start date's month in its year, is only pulled back to start or end
        // on submit.
        int[][] bounds = {{start.get(Calendar.YEAR), end.get(Calendar.YEAR)}, {1, 12},
                {1, now.getActualMaximum(Calendar.DAY_OF_MONTH)}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            if (!options.type[i]) continue;
            final String label = options.labels[i] == null ? "" : options.labels[i];
            NumberPicker picker = addWheel();
            picker.setMinValue(bounds[i][0]);
            picker.setMaxValue(bounds[i][1]);
            picker.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return value + label;
                }
            });
            picker.setValue(now.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            pickers[i] = picker;
        }
        NumberPicker.OnValueChangeListener dayBound = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (pickers[2] != null) {
                    pickers[2].setMaxValue(selected(false).getActualMaximum(Calendar.DAY_OF_MONTH));
                }
            }
        };
        if (pickers[0] != null) pickers[0].setOnValueChangedListener(dayBound);
        if (pickers[1] != null) pickers[1].setOnValueChangedListener(dayBound);
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        return c;
    }

    /** The wheels' date; fields without a wheel keep today's value (time fields 0). */
    private Calendar selected(boolean withDay) {
        Calendar c = Calendar.getInstance();
        c.clear();
        Calendar now = Calendar.getInstance();
        c.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), 1);
        if (pickers[0] != null) c.set(Calendar.YEAR, pickers[0].getValue());
        if (pickers[1] != null) c.set(Calendar.MONTH, pickers[1].getValue() - 1);
        if (!withDay) return c;
        int day = pickers[2] != null ? pickers[2].getValue() : now.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int i = 3; i < 6; i++) {
            if (pickers[i] != null) c.set(FIELDS[i], pickers[i].getValue());
        }
        return c;
    }

    @Override
    protected void onSubmit(View submitView) {
        Calendar c = selected(true);
        if (c.after(end)) c = (Calendar) end.clone();
        if (c.before(start)) c = (Calendar) start.clone();
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(c.getTime(), submitView);
        }
    }
}
