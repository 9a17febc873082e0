/*
 * Scales each ViewPager page by its offset from the centre. The centred page (position 0) is full
 * size, a page one width away is 0.8, and the size changes linearly in between. Pages beyond one
 * width stay at 0.8, so they are already small when they slide into view.
 */
package com.mu.gymtrain.view;

import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

public class ViewPagerScaleTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE=0.8f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Positions outside [-1, 1] belong to pages not yet in view; they are held at MIN_SCALE.
        if (position < -1) { // (-Infinity,-1)
            // This page is way off-screen to the left.
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        } else if (position <= 0) { // [-1,0]
            //  0.8 ---> 1.0
            float scaleRatio=MIN_SCALE+(1-MIN_SCALE)*(1-Math.abs(position));
            page.setScaleX(scaleRatio);
            page.setScaleY(scaleRatio);
        } else if (position <= 1) { // (0,1]
            // Mirrors the left-hand branch. For example, position 0.5 gives 0.8 + 0.2 * 0.5 = 0.9.
            float scaleRatio=MIN_SCALE+(1-MIN_SCALE)*(1-position);
            page.setScaleX(scaleRatio);
            page.setScaleY(scaleRatio);
        } else { // (1,+Infinity)
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        }
    }
}
