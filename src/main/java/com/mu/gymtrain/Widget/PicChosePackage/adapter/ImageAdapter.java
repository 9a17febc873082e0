/*
 * Drives an image picker grid in a RecyclerView: an Image with id 0 becomes a camera tile and any
 * other Image becomes a photo tile. getItemViewType maps each item to type 0 or 1, and
 * onCreateDefaultViewHolder inflates the layout for that type. onBindDefaultViewHolder fills only
 * photo tiles: it shows the selection state and hands the path to the ImageLoaderListener given at
 * construction. Both holders size their tile to a third of the window width, less a small gap.
 */
package com.mu.gymtrain.Widget.PicChosePackage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.mu.gymtrain.Base.BaseRecyclerViewHolder;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.WindowUtils;
import com.mu.gymtrain.Widget.PicChosePackage.Image;

public class ImageAdapter extends BaseRecyclerAdapter<Image> {
    private ImageLoaderListener loader;

    public ImageAdapter(Context context, ImageLoaderListener l) {
        super(context, 0);
        this.loader = l;
    }

    @Override
    public int getItemViewType(int position) {
        Image image = getItem(position);
        // Id 0 marks the camera entry, and onBindDefaultViewHolder repeats the same test, so the
        // two checks must change together.
        if (image.getId() == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if(holder instanceof ImageViewHolder) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new CamViewHolder(mInflater.inflate(R.layout.item_list_cam,
                    parent, false));
        }
        return new ImageViewHolder(mInflater.inflate(R.layout.item_list_image, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Image item, int position) {
        if (item.getId() != 0) {
            // The cast holds because a nonzero id gave this item view type 1, which is built as an
            // ImageViewHolder.
            ImageViewHolder viewHolder = (ImageViewHolder) holder;

            viewHolder.mCheckView.setSelected(item.isSelect());
            // The mask is shown only for selected items and is GONE otherwise, which keeps it in
            // step with the check view's selected state.
            viewHolder.mMaskView.setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);

            loader.displayImage(viewHolder.mImageView , item.getPath());
        }
    }

    private class CamViewHolder extends BaseRecyclerViewHolder {
        CamViewHolder(View itemView) {
            super(itemView);

            int width = WindowUtils.getWIndowWidth(mContext);
            int gap = WindowUtils.dip2px(mContext, 2);
            // Integer division: with a 1080 px window and a 6 px gap, (1080 - 6) / 3 gives square
            // tiles of 358 px.
            int itemSize = (width - gap) / 3;

            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.width = itemSize;
            layoutParams.height = itemSize;
            itemView.setLayoutParams(layoutParams);
        }
    }

    class ImageViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_image_select)
        ImageView mImageView;
        @BindView(R.id.iv_img_tag)
        ImageView mCheckView;
        @BindView(R.id.lay_mask)
        View mMaskView;

        ImageViewHolder(View itemView) {
            super(itemView);

            int width = WindowUtils.getWIndowWidth(mContext);
            int gap = WindowUtils.dip2px(mContext, 2);
            int itemSize = (width - gap) / 3;

            // Unlike the camera tile, only the inner image view is resized here, not the whole
            // item view.
            ViewGroup.LayoutParams layoutParams = mImageView.getLayoutParams();
            layoutParams.width = itemSize;
            layoutParams.height = itemSize;
            mImageView.setLayoutParams(layoutParams);
        }
    }
}
