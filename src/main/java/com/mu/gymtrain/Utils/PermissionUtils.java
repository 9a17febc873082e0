/*
 * Requests runtime permissions through a headless PermissionFragment kept under the tag
 * "permission", attached either to an activity's fragment manager or to a fragment's child
 * fragment manager. Each overload reuses the fragment it finds or adds a new one, runs the pending
 * transaction so the fragment is attached, then passes the permission list and listener to it and
 * returns it.
 */
package com.mu.gymtrain.Utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.mu.gymtrain.Bean.PermissionEntity;
import com.mu.gymtrain.Fragment.PermissionFragment;

/**
 * 请求权限工具类
 */

public class PermissionUtils {

    /**
     * Both overloads use this tag, so each fragment manager holds one permission fragment that
     * later calls reuse.
     */
    private static String TAG_PERMISSION = "permission";

    public static PermissionFragment requestPermission(FragmentActivity activity
            , PermissionEntity[] permissionList, PermissionFragment.IPermissionListener listener) {
        PermissionFragment fragment = (PermissionFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(TAG_PERMISSION);
        if (fragment == null) {
            fragment = new PermissionFragment();
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            fragmentManager.beginTransaction().add(fragment, TAG_PERMISSION)
                    .commitAllowingStateLoss();
            // Runs the add now, so the fragment is attached before requestPermission is called on
            // it. The commit on its own only schedules the add.
            fragmentManager.executePendingTransactions();
        }
        fragment.requestPermission(permissionList, listener);
        return fragment;
    }

    public static PermissionFragment requestPermission(Fragment fr, PermissionEntity[] permissionList
            , PermissionFragment.IPermissionListener listener) {
        // Unlike the activity overload, this returns null and creates no fragment when the list is
        // null or empty.
        if (permissionList == null || permissionList.length == 0) {
            return null;
        }
        PermissionFragment fragment = (PermissionFragment) fr.getChildFragmentManager()
                .findFragmentByTag(TAG_PERMISSION);
        if (fragment == null) {
            fragment = new PermissionFragment();
            FragmentManager fragmentManager = fr.getChildFragmentManager();
            fragmentManager.beginTransaction().add(fragment, TAG_PERMISSION)
                    .commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        fragment.requestPermission(permissionList, listener);
        return fragment;
    }
}
