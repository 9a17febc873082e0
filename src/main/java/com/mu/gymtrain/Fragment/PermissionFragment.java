package com.mu.gymtrain.Fragment;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.mu.gymtrain.Bean.PermissionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Headless fragment that asks for runtime permissions and reports when all of them are granted.
 */
public class PermissionFragment extends Fragment {

    private static final int REQUEST_CODE = 1;

    private IPermissionListener mListener;

    public interface IPermissionListener {
        void granted();
    }

    /**
     * Calls listener.granted() at once when every permission is already held; otherwise asks for
     * the missing ones and calls it once they are all granted. A refusal calls nothing.
     */
    public void requestPermission(PermissionEntity[] permissionList, IPermissionListener listener) {
        List<String> missing = new ArrayList<>();
        for (PermissionEntity entity : permissionList) {
            if (ContextCompat.checkSelfPermission(requireContext(), entity.getPermission())
                    != PackageManager.PERMISSION_GRANTED) {
                missing.add(entity.getPermission());
            }
        }
        if (missing.isEmpty()) {
            listener.granted();
            return;
        }
        mListener = listener;
        requestPermissions(missing.toArray(new String[missing.size()]), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE || mListener == null) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                mListener = null;
                return;
            }
        }
        IPermissionListener listener = mListener;
        mListener = null;
        if (grantResults.length > 0) {
            listener.granted();
        }
    }
}
