package com.mu.gymtrain.Widget.CircleProgress;

/**
 * Values shared by the home-page widgets.
 */
public class Constant {
    /**
     * Scale of the side pages of the banner Gallery; each Gallery overwrites it from its layout.
     */
    public static float GALLEY_SCALE_RATE = 0.8f;
}
