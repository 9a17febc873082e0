/*
 * Connects an ImageAdapter.ImageViewHolder to the views in its item layout, and later disconnects
 * them. The constructor finds the photo, check-mark and mask views by id inside the source view
 * and stores them on the holder. unbind clears those fields again.
 */
package com.mu.gymtrain.Widget.PicChosePackage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;

public class ImageAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private ImageAdapter.ImageViewHolder target;

  @UiThread
  public ImageAdapter$ImageViewHolder_ViewBinding(ImageAdapter.ImageViewHolder target,
      View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_image_select, "field 'mImageView'", ImageView.class);
    target.mCheckView = Utils.findRequiredViewAsType(source, R.id.iv_img_tag, "field 'mCheckView'", ImageView.class);
    target.mMaskView = Utils.findRequiredView(source, R.id.lay_mask, "field 'mMaskView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageAdapter.ImageViewHolder target = this.target;
    // A second unbind finds target already null and throws here instead of passing silently, so
    // each instance can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mCheckView = null;
    target.mMaskView = null;
  }
}
