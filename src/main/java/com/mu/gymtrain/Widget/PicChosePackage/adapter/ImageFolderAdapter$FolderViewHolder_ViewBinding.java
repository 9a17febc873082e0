/*
 * Connects an ImageFolderAdapter.FolderViewHolder to its cover image and to its name and count
 * text views, each found by id inside the source view. unbind clears those references again.
 */
package com.mu.gymtrain.Widget.PicChosePackage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;

public class ImageFolderAdapter$FolderViewHolder_ViewBinding implements Unbinder {
  private ImageFolderAdapter.FolderViewHolder target;

  @UiThread
  public ImageFolderAdapter$FolderViewHolder_ViewBinding(ImageFolderAdapter.FolderViewHolder target,
      View source) {
    this.target = target;

    // If an id is missing or the view has the wrong type, the lookup fails, and the quoted field
    // name appears in that error.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_folder, "field 'iv_image'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_folder_name, "field 'tv_name'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageFolderAdapter.FolderViewHolder target = this.target;
    // Once the binding is cleared, a further call throws, so unbind works only once for each
    // instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.tv_name = null;
    target.tv_size = null;
  }
}
