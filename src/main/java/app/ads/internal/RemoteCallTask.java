/*
 * Runnable that reports a click to the listener reached through the stored LegacyAdapterListener.
 * A RemoteException from that call is logged as a warning and swallowed, so it does not escape
 * run.
 */
package app.ads.internal;

import android.os.RemoteException;

public final class RemoteCallTask implements Runnable {
    public final LegacyAdapterListener remoteAdService;

    public RemoteCallTask(LegacyAdapterListener remoteAdService) {
        this.remoteAdService = remoteAdService;
    }

    @Override
    public final void run() {
        try {
            LegacyAdapterListener.getListener(this.remoteAdService).onAdClicked();
        } catch (RemoteException e) {
            Logger3.warn("#007 Could not call remote method.", e);
        }
    }
}
