/*
 * Thin wrappers around Glide that load an image source into an ImageView with different request
 * options: a caller-chosen placeholder, a default placeholder, none, a rounded-corner transform,
 * or caller-supplied options. Each request is started with Glide.with(ctx), which binds it to that
 * context's lifecycle.
 */
package com.mu.gymtrain.Utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mu.gymtrain.R;

public class GlideUtils {


    /**
     * path is typed Object so any model Glide's load accepts can be passed; the resId drawable
     * shows until the load finishes.
     */
    public static void withReplace(Object path, ImageView img, Context ctx, int resId) {
        RequestOptions options = new RequestOptions()
                .placeholder(CommonUtils.getDrawable(ctx,resId));//加载成功之前占位图
        Glide.with(ctx).load(path).apply(options).into(img);
    }

    /**
     * Same as the overload above, but always uses the app's default image as placeholder.
     */
    public static void withReplace(Object path, ImageView img, Context ctx) {
        RequestOptions options = new RequestOptions()
                .placeholder(CommonUtils.getDrawable(ctx,R.mipmap.ic_defalut_img));//加载成功之前占位图
        Glide.with(ctx).load(path).apply(options).into(img);
    }

    public static void withReplaceNoHolder(String path, ImageView img, Context ctx) {
        Glide.with(ctx).load(path).into(img);
    }

    public static void withReplaceNoHolderRoundcorder(String path, ImageView img, Context ctx, int corner) {
        // corner is passed straight to GlideRoundTransform; no placeholder is set.
        RequestOptions options = new RequestOptions()
                .transform(new GlideRoundTransform(ctx, corner));

        Glide.with(ctx).load(path).apply(options).into(img);
    }

    public static void withHolderOption(String path, ImageView img, Context ctx, RequestOptions options) {
        Glide.with(ctx).load(path).apply(options).into(img);
    }

    public static void withHolderOption(String path, ImageView img, Context ctx, RequestOptions options, boolean model) {
        // When model is true, asBitmap decodes the source as a single static Bitmap, so an
        // animated GIF shows one frame; false falls through to the plain overload.
        if (model) {
            Glide.with(ctx).asBitmap().load(path).apply(options).into(img);
        } else {
            withHolderOption(path, img, ctx, options);
        }
    }
}
