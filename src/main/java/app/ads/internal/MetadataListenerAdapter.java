package app.ads.internal;

import android.os.RemoteException;

/**
 * RewardedAdWrapper's ad-metadata listener: tells the remote listener that the metadata changed
 * once the wrapper holds an ad (as RemoteCallTask2 does for RewardedAdImpl).
 */
public final class MetadataListenerAdapter extends DeprecatedStub {
    private final RewardedAdWrapper wrapper;
    private final InitializationListener listener;

    public MetadataListenerAdapter(RewardedAdWrapper wrapper, InitializationListener listener) {
        this.wrapper = wrapper;
        this.listener = listener;
    }

    @Override
    public final void unsupportedOperation() {
        if (RewardedAdWrapper.getAd(this.wrapper) != null) {
            try {
                this.listener.onComplete();
            } catch (RemoteException e) {
                Logger3.error("#007 Could not call remote method.", e);
            }
        }
    }
}
