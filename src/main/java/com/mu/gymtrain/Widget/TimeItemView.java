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
 * 课程时间item
 */
public class TimeItemView extends LinearLayout {
    TextView tvTime1;
    TextView tvTime2;

    String time1;
    String time2;

    public TimeItemView(Context context) {
        super(context);
    }

    /**
     * Stores the texts and inflates the layout so that both TextViews show them.
     */
    public TimeItemView(Context context, String time1, String time2) {
        super(context);
        this.time1 = time1;
        this.time2 = time2;
        initView(context, null);
    }

    public TimeItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public TimeItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }


    /**
     * Called from the attribute constructors, where time1 and time2 are still null so both
     * TextViews start empty, and from the time constructor, which sets them first.
     */
    private void initView(Context context, @Nullable AttributeSet attrs) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_classtime, null);
        tvTime1 = view.findViewById(R.id.tv_tiem1);
        tvTime2 = view.findViewById(R.id.tv_tiem2);


        tvTime1.setText(time1);
        tvTime2.setText(time2);

        this.addView(view);

    }

}
