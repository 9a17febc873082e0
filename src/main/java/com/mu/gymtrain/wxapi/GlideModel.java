/*
 * Empty AppGlideModule subclass that adds no options or registered components.
 */
package com.mu.gymtrain.wxapi;

import com.bumptech.glide.module.AppGlideModule;

public class GlideModel extends AppGlideModule {
}
