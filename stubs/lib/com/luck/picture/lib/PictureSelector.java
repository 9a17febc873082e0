// Stand-in for PictureSelector (com.luck.picture.lib), playing the host's camera/gallery: the
// "chosen" pictures are the files named by the system property gymtrain.pictures (comma-separated
// paths). They come back to the caller's onActivityResult as the result Intent; with no setting
// (or fewer files than the minimum) the pick comes back cancelled.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    static final String PICTURES_PROPERTY = "gymtrain.pictures";

    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        if (data != null) {
            @SuppressWarnings("unchecked")
            List<LocalMedia> result = (List<LocalMedia>) data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
            if (result != null) {
                return result;
            }
        }
        return new ArrayList<>();
    }

    /** The files the setting names, at most max of them; null when fewer than min. */
    static ArrayList<LocalMedia> pick(int min, int max, boolean compress) {
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        String setting = System.getProperty(PICTURES_PROPERTY, "");
        for (String path : setting.split(",")) {
            path = path.trim();
            if (!path.isEmpty() && chosen.size() < max) {
                chosen.add(new LocalMedia(path, compress ? path : null));
            }
        }
        return chosen.isEmpty() || chosen.size() < min ? null : chosen;
    }

    /** Hands the result to onActivityResult on the main looper, as the returning gallery would. */
    void deliver(final int requestCode, ArrayList<LocalMedia> chosen) {
        final int resultCode = chosen == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK;
        final Intent data = chosen == null ? null
                : new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, chosen);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                    return;
                }
                try {
                    java.lang.reflect.Method method = Activity.class.getDeclaredMethod(
                            "onActivityResult", int.class, int.class, Intent.class);
                    method.setAccessible(true);
                    method.invoke(activity, requestCode, resultCode, data);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }
}
