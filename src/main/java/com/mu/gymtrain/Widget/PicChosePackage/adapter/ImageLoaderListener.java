/*
 * Callback that draws the picture for a given path or name into an ImageView; both adapters use
 * it.
 */
package com.mu.gymtrain.Widget.PicChosePackage.adapter;

import android.widget.ImageView;

public interface ImageLoaderListener {
    void displayImage(ImageView mImageView, String imageName);
}
