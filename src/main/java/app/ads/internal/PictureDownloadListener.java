/*
 * On a dialog click, asks the system DownloadManager to fetch the url into the public Pictures
 * directory under the given file name. The owner supplies the Context and receives an error
 * message if setting up the request fails.
 */
package app.ads.internal;

import android.app.DownloadManager;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;

import ads.client.api.loader.ServiceLocator;

/**
 * Enqueues a picture download with the download manager when clicked.
 */
public final class PictureDownloadListener implements DialogInterface.OnClickListener {
    public final DownloadHandler owner;
    public final String url;
    public final String fileName;

    public PictureDownloadListener(DownloadHandler owner, String url, String str) {
        this.owner = owner;
        this.url = url;
        this.fileName = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // "download" is the service name under which Context returns the DownloadManager.
        DownloadManager downloadManager = (DownloadManager) DownloadHandler.getContext(this.owner).getSystemService("download");
        try {
            String url = this.url;
            String fileName = this.fileName;
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            // Throws IllegalStateException when the external directory can't be found or created,
            // which the catch turns into the owner's error message.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, fileName);
            ServiceLocator.getConfigReader();
            request.allowScanningByMediaScanner();
            // Value 1 keeps the notification visible while the download runs and after it
            // completes.
            request.setNotificationVisibility(1);
            downloadManager.enqueue(request);
        } catch (IllegalStateException e) {
            this.owner.dispatchError("Could not store picture.");
        }
    }
}
