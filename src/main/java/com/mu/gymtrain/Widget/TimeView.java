/*
 * Shows hours, minutes and seconds in three TextViews found in an inflated layout, and setTime
 * writes the three strings into them. initView must run before setTime because it looks up the
 * fields; only the context-only constructor calls it.
 */
package com.mu.gymtrain.Widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mu.gymtrain.R;

/**
 * 时分秒显示控件
 */
public class TimeView extends LinearLayout {
        TextView tvHour;
        TextView tvMin;
        TextView tvSec;

    public TimeView(Context context) {
        super(context);
        initView(context);
    }

    public TimeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each call appends another copy of the layout and repoints the three fields at the newest
     * copy.
     */
    public void initView(Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.include_timeview, null);
        tvHour=view.findViewById(R.id.tv_time_hour);
        tvMin=view.findViewById(R.id.tv_time_min);
        tvSec=view.findViewById(R.id.tv_time_sec);
        addView(view);
    }
    public void setTime(String hour,String min,String sec){
        tvHour.setText(hour);
        tvMin.setText(min);
        tvSec.setText(sec);
    }
}
