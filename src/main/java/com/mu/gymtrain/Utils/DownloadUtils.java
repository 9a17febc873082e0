/*
 * Builds a DownloadManager request for url and enqueues it; the system downloads in the
 * background, shows progress and a completion notification, and saves the file in the public
 * Downloads folder under the URL's last path segment.
 */
package com.mu.gymtrain.Utils;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/**
 * Hands a file download to the system DownloadManager.
 */
public class DownloadUtils {

    public interface DownloadListener {
    }

    public static void downLoad(Context context, String url, DownloadListener listener) {
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
    }
}
