/*
 * Keeps a list of chosen picture file paths and rebuilds a horizontal row of cells from it after
 * every change. The row has one thumbnail per path, plus an add cell while fewer than picCount are
 * chosen. Tapping the add cell calls the permission callback if one is set, and toSelect
 * otherwise. toSelect attaches a headless PickerFragment to the hosting FragmentActivity and opens
 * the gallery from it. The gallery's result then arrives in that fragment's onActivityResult,
 * which passes the media back to addPictures.
 */
package com.mu.gymtrain.Widget.PicChosePackage.TweetPicturesPreviewer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A row of square thumbnails of the pictures chosen so far, followed by an add cell while fewer
 * than picCount are chosen. Tapping the add cell asks the permisson callback (which calls
 * toSelect once the permissions are there); toSelect opens the gallery for the remaining count.
 */
public class TweetPicturesPreviewer extends LinearLayout {
    /**
     * Lets repeated taps find and reuse the one picker fragment instead of adding a new one each
     * time.
     */
    private static final String PICKER_TAG = "TweetPicturesPreviewer.picker";

    /**
     * Paths are kept in the order they were added; comparing their count with picCount gives both
     * the free slots and whether the add cell shows.
     */
    private final List<String> paths = new ArrayList<>();
    private int picCount = 9;
    private permissonCallback callback;

    public TweetPicturesPreviewer(Context context) {
        this(context, null);
    }

    public TweetPicturesPreviewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        showCells();
    }

    public void setPermissonCallback(permissonCallback callback) {
        this.callback = callback;
    }

    public void setPicCount(int picCount) {
        this.picCount = picCount;
        showCells();
    }

    /** The chosen pictures' file paths, or null when none is chosen. */
    public String[] getPaths() {
        return paths.isEmpty() ? null : paths.toArray(new String[0]);
    }

    /** Opens the gallery for the pictures still free; the chosen ones are added to the row. */
    public void toSelect() {
        // Example: with picCount 9 and 3 chosen, free is 6, and that becomes the gallery's
        // maxSelectNum.
        int free = picCount - paths.size();
        // The view's context may be a wrapper, so activity() unwraps it; with no FragmentActivity
        // behind it, nothing opens.
        FragmentActivity activity = activity();
        if (free <= 0 || activity == null) {
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        PickerFragment picker = (PickerFragment) fm.findFragmentByTag(PICKER_TAG);
        if (picker == null) {
            picker = new PickerFragment();
            // commitNow attaches the fragment synchronously, so it is in place before
            // PictureSelector starts the gallery from it.
            fm.beginTransaction().add(picker, PICKER_TAG).commitNow();
        }
        // Set on every call, so a reused fragment delivers to whichever previewer opened the
        // gallery last.
        picker.previewer = this;
        // Starting from the fragment routes the CHOOSE_REQUEST result to
        // PickerFragment.onActivityResult; compress(true) is why addPictures prefers the
        // compressed path.
        PictureSelector.create(picker)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(free)
                .selectionMode(PictureConfig.MULTIPLE)
                .isCamera(true)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void addPictures(List<LocalMedia> media) {
        for (LocalMedia m : media) {
            // Drops any pictures beyond the free slots, so the list never grows past picCount.
            if (paths.size() < picCount) {
                paths.add(m.getCompressPath() != null ? m.getCompressPath() : m.getPath());
            }
        }
        showCells();
    }

    private void showCells() {
        removeAllViews();
        // With weight sum picCount and weight 1 per cell, each cell takes a 1/picCount share of
        // the width even when fewer cells are shown; for example, 9 gives each cell a ninth.
        setWeightSum(picCount);
        int gap = (int) (4 * getResources().getDisplayMetrics().density);
        for (String path : paths) {
            ImageView cell = cell(gap);
            cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(getContext()).load(new File(path)).into(cell);
        }
        if (paths.size() < picCount) {
            ImageView add = cell(gap);
            add.setScaleType(ImageView.ScaleType.CENTER);
            add.setBackgroundColor(0xFFF0F0F0);
            add.setImageResource(android.R.drawable.ic_input_add);
            add.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.getPermisson();
                    } else {
                        toSelect();
                    }
                }
            });
        }
    }

    private ImageView cell(int gap) {
        ImageView cell = new AppCompatImageView(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Using the width spec as the height spec makes every cell as tall as it is wide.
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
        };
        LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        lp.setMargins(gap, gap, gap, gap);
        addView(cell, lp);
        return cell;
    }

    private FragmentActivity activity() {
        Context context = getContext();
        // Follows the chain of base contexts until a FragmentActivity appears, and returns null if
        // the chain ends without one.
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public interface permissonCallback {
        void getPermisson();
    }

    /** Headless fragment that receives the gallery's result for the previewer. */
    public static class PickerFragment extends Fragment {
        TweetPicturesPreviewer previewer;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Ignores other request codes, cancelled picks, and a fragment that has no previewer
            // set.
            if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK && previewer != null) {
                previewer.addPictures(PictureSelector.obtainMultipleResult(data));
            }
        }
    }
}
