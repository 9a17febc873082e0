package com.mu.gymtrain.wxapi;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's RequestOptions type; GlideRequests keeps its default options as GlideOptions.
 */
public class GlideOptions extends RequestOptions {
}
