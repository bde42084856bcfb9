package app.ads.internal;

import android.os.RemoteException;

/** Tells an initialization listener the adapter statuses once MobileAdsInitializer's run is over. */
public final class InitListenerTask implements Runnable {
    private final MobileAdsInitializer initializer;
    private final IInitializationCallback listener;

    public InitListenerTask(MobileAdsInitializer initializer, IInitializationCallback listener) {
        this.initializer = initializer;
        this.listener = listener;
    }

    @Override
    public final void run() {
        try {
            this.listener.onAdsLoaded(this.initializer.getAdapterStatuses());
        } catch (RemoteException e) {
            Logger3.warn("", e);
        }
    }
}
