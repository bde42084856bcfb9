/*
 * Reports a user cancellation to the owning DownloadHandler as an error, whichever dialog button
 * triggered it.
 */
package app.ads.internal;

import android.content.DialogInterface;

public final class DownloadCancelListener
        implements DialogInterface.OnClickListener {
    public final DownloadHandler owner;
    public DownloadCancelListener(DownloadHandler handler) {
        this.owner = handler;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.owner.dispatchError("User canceled the download.");
    }
}
