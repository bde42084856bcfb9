/*
 * Runnable that tells the listener behind a LegacyAdapterListener that an ad has loaded, logging a
 * RemoteException from the remote call instead of throwing it.
 */
package app.ads.internal;

import android.os.RemoteException;

public final class RemoteCallRunnable2 implements Runnable {
    public final LegacyAdapterListener target;

    @Override
    public final void run() {
        try {
            LegacyAdapterListener.getListener(this.target).onAdLoaded();
        } catch (RemoteException e) {
            Logger3.error("#007 Could not call remote method.", e);
        }
    }

    public RemoteCallRunnable2(LegacyAdapterListener remoteAdService) {
        this.target = remoteAdService;
    }
}
