/*
 * A Runnable that tells the host's listener that the ad opened; a RemoteException from that call
 * is logged with code #007 and does not leave run.
 */
package app.ads.internal;

import android.os.RemoteException;

public final class RemoteCallRunnable4 implements Runnable {
    public final LegacyAdapterListener host;

    @Override
    public final void run() {
        try {
            LegacyAdapterListener service = host;
            LegacyAdapterListener.getListener(service).onAdOpened();
        } catch (RemoteException exception) {
            Logger3.error("#007 Could not call remote method.", exception);
        }
    }

    public RemoteCallRunnable4(LegacyAdapterListener host) {
        this.host = host;
    }
}
