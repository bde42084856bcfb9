/*
 * Runnable that, when run, reports a load failure with error code 1 to the ad listener of a
 * LightweightAdManager.
 */
package app.ads.internal;

import android.os.RemoteException;

public final class AdLoadFailureNotifier implements Runnable {
    public final LightweightAdManager loader;

    public AdLoadFailureNotifier(LightweightAdManager loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        // The listener is fetched twice, and nothing is sent when it is null.
        if (LightweightAdManager.getAdListener(this.loader) != null) {
            try {
                LightweightAdManager.getAdListener(this.loader).onAdFailedToLoad(1);
            } catch (RemoteException e) {
                // The failure is only logged, so run never throws it.
                Logger3.debug("Could not notify onAdFailedToLoad event.", e);
            }
        }
    }
}
