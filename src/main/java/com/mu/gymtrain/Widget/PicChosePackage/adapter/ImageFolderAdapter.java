/*
 * Lists image folders in a RecyclerView, with one item_list_folder row for each ImageFolder held
 * in the base class's mList. Each row shows the folder's name and its image count in parentheses.
 * If a loader has been set through setLoader, the row also shows the cover picture from
 * getAlbumPath. resetItem replaces the whole list and redraws every row.
 */
package com.mu.gymtrain.Widget.PicChosePackage.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mu.gymtrain.Base.BaseRecyclerView;
import com.mu.gymtrain.Base.BaseRecyclerViewHolder;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Widget.PicChosePackage.ImageFolder;

import java.util.List;

public class ImageFolderAdapter extends BaseRecyclerView<ImageFolder,ImageFolderAdapter.FolderViewHolder> {
    private ImageLoaderListener loader;

    public void setLoader(ImageLoaderListener imageLoader) {
        loader = imageLoader;
    }

    public ImageFolderAdapter(List<ImageFolder> data, Context context) {
        super(data,context,R.layout.item_list_folder);

    }

    @Override
    public FolderViewHolder createViewHolder(View view) {
        return new FolderViewHolder(view);
    }

    @Override
    public void baseOnBingViewHolder(FolderViewHolder holder, int position, ImageFolder imageFolder) {
        holder.tv_name.setText(mList.get(position).getName());
        // For a folder of 12 images the text reads "(12)"; %s turns the int count into text.
        holder.tv_size.setText(String.format("(%s)", mList.get(position).getImages().size()));
        // Rows bound before setLoader is called get no cover image.
        if (loader != null) {
            loader.displayImage(holder.iv_image, mList.get(position).getAlbumPath());
        }
    }

    /**
     * 重置相册
     */
    public void resetItem(List<ImageFolder> list) {
        // A null list is ignored and the current rows stay; an empty list clears them all.
        if(list!=null){
            mList.clear();
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * 获取指定位置的相册
     */
    public ImageFolder getItem(int position) {
        if(mList.get(position)!=null){
            return mList.get(position);
        }
        return null;
    }


    public class FolderViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_folder)
        ImageView iv_image;
        @BindView(R.id.tv_folder_name)
        TextView tv_name;
        @BindView(R.id.tv_size)
        TextView tv_size;

        public FolderViewHolder(View itemView) {
            super(itemView);
        }

    }
}
