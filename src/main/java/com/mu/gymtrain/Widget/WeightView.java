/*
 * Numeric weight display: it inflates a layout with one TextView, sets a digital-style font loaded
 * from the app assets, and setNum writes the value into it. Every constructor runs initView, so
 * setNum works however the view is created.
 */
package com.mu.gymtrain.Widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mu.gymtrain.R;

/**
 * 体重view
 */
public class WeightView extends LinearLayout {
    TextView tv_num;
    public WeightView(Context context) {
        super(context);
        initView(context);
    }
    public WeightView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
    public WeightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    public void initView(Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.include_weigtview, null);
        tv_num=view.findViewById(R.id.tv_num);
        // The font file is read from assets on every construction, so each instance gets its own
        // Typeface.
        Typeface mfont = Typeface.createFromAsset(context.getAssets(), "digital-7.ttf");
        tv_num.setTypeface(mfont);
        addView(view);
    }
    public void setNum(String num){
        tv_num.setText(num);
    }

}
