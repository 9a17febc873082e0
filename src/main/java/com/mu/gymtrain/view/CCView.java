package com.mu.gymtrain.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Decorative block of the home page; it shows only the background its layout gives it.
 */
public class CCView extends View {

    public CCView(Context context) {
        super(context);
    }

    public CCView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
