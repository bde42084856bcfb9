package app.ads.internal;

import ads.mediation.listener.AdLifecycleListener;

/**
 * What a load callback of MediationAdapterWrapper hands the adapter back once its ad has loaded:
 * the adapter reports the ad's later events through it, and each goes on to the remote mediation
 * listener as AdapterListenerWrapper sends them.
 */
public final class LoadResult implements AdLifecycleListener {
    private final AdListener2 listener;

    public LoadResult(AdListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void onAdOpened() {
        AdapterListenerWrapper.send("onAdOpened", listener::onAdOpened);
    }

    @Override
    public void onAdClosed() {
        AdapterListenerWrapper.send("onAdClosed", listener::onAdClosed);
    }

    @Override
    public void onAdClicked() {
        AdapterListenerWrapper.send("onAdClicked", listener::onAdClicked);
    }

    @Override
    public void onAdImpression() {
        AdapterListenerWrapper.send("onAdImpression", listener::onAdImpressionEvent);
    }
}
