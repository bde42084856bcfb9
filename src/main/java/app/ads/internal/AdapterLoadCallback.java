package app.ads.internal;

import ads.client.api.AdError;
import ads.mediation.listener.MediationAdapter;

/**
 * The load callbacks MediationAdapterWrapper hands an extended adapter share this: the loaded ad is
 * kept on the wrapper (keep), the remote listener is told, and the adapter gets a LoadResult for
 * the ad's later events; failures are reported as MediationListenerAdapter does.
 */
abstract class AdapterLoadCallback<AdT> implements MediationAdapter<AdT, LoadResult> {
    final MediationAdapterWrapper adapter;
    private final AdListener2 listener;

    AdapterLoadCallback(MediationAdapterWrapper adapter, AdListener2 listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    abstract void keep(AdT ad);

    @Override
    public final LoadResult loadAd(AdT ad) {
        keep(ad);
        AdapterListenerWrapper.send("onAdLoaded", listener::onAdLoaded);
        return new LoadResult(listener);
    }

    @Override
    public void onError(AdError error) {
        new MediationListenerAdapter(adapter, listener).onError(error);
    }

    @Override
    public final void onError(String error) {
        onError(new AdError(0, error, "undefined"));
    }
}
