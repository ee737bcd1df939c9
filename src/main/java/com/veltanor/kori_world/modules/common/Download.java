/*
 * Starts a download as a side effect of construction: it builds a DownloadManager request that
 * uses fileName as both title and target name, and enqueues it. The object holds nothing
 * afterwards; the system runs the transfer and keeps the notification after completion.
 */
package com.veltanor.kori_world.modules.common;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/**
 * Downloads url into the public Downloads folder as fileName through DownloadManager (its
 * notification shows the progress). Any context will do, the application context too.
 */
public class Download {

    public Download(String url, Context context, String fileName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
    }
}
