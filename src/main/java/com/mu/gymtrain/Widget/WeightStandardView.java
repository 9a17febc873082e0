/*
 * Legend row comparing weight categories: initView turns each list entry into an inflated item
 * showing its display name and a button whose background is tinted with the entry's color. The
 * items share the row width equally, with a fixed gap before every item except the first. Each
 * call replaces all earlier items.
 */
package com.mu.gymtrain.Widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mu.gymtrain.Bean.WeightStandardBean;
import com.mu.gymtrain.R;

import java.util.List;

/**
 * 体重标准对比图
 */
public class WeightStandardView extends LinearLayout {

    /**
     * Kept so initView can inflate items after construction.
     */
    private Context context;

    public WeightStandardView(Context context) {
        super(context);
        this.context=context;
    }
    public WeightStandardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }
    public WeightStandardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
    }
    public void initView(List<WeightStandardBean.Mode> list){
        // Clearing first makes repeated calls replace the items instead of appending to them.
        this.removeAllViews();
        for(int i=0;i<list.size();i++){
            WeightStandardBean.Mode item=list.get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.include_weigt_standard_view, null);
            TextView tvName=view.findViewById(R.id.weight_standard_tv_name);
            Button button=view.findViewById(R.id.weight_standard_btn);
            tvName.setText(item.display_name);
            // mutate gives this button its own drawable state, so tinting it does not recolor
            // other buttons built from the same resource; the cast requires the background to be a
            // GradientDrawable.
            GradientDrawable gd = (GradientDrawable) button.getBackground().mutate();
            // Color.parseColor accepts #RRGGBB or #AARRGGBB and throws IllegalArgumentException
            // for any other string.
            gd.setColor(Color.parseColor(item.display_color));
            // Width 0 with weight 1 splits the row equally, e.g. four items each get a quarter of
            // the space left after margins; the 15 margin is in raw pixels.
            LayoutParams layoutParams=new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            if(i!=0){
                layoutParams.setMargins(15,0,0,0);
            }
            view.setLayoutParams(layoutParams);

            this.addView(view);
        }
    }
    /**
     * Changes margins only when the view already has MarginLayoutParams, then requests a new
     * layout to apply them.
     */
    private void setMargins (View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }
}
