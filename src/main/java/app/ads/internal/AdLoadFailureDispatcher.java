/*
 * Runnable that, when run, reports a load failure with error code 1 to the failure callback stored
 * on the AdLoaderImpl reached through a LiteAdManager.
 */
package app.ads.internal;

import android.os.RemoteException;

public final class AdLoadFailureDispatcher implements Runnable {
    public final LiteAdManager listener;

    public AdLoadFailureDispatcher(LiteAdManager listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // If no error listener was registered, nothing is notified.
        if (AdLoaderImpl.getCallback(this.listener.loader) != null) {
            try {
                AdLoaderImpl.getCallback(this.listener.loader).onAdFailedToLoad(1);
            } catch (RemoteException e) {
                // The failure is only logged and is not rethrown.
                Logger3.debug("Could not notify onAdFailedToLoad event.", e);
            }
        }
    }
}
