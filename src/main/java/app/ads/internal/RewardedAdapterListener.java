package app.ads.internal;

import ads.mediation.listener.ContextReadyListener;

/**
 * The rewarded (and rewarded interstitial) load callback of MediationAdapterWrapper: keeps the
 * loaded ad for the wrapper's show calls. The wrapper named it RewardedListener, the name of
 * RewardedAdImpl's load callback in this package.
 */
public final class RewardedAdapterListener extends AdapterLoadCallback<ContextReadyListener> {
    public RewardedAdapterListener(MediationAdapterWrapper adapter, AdListener2 listener) {
        super(adapter, listener);
    }

    @Override
    void keep(ContextReadyListener ad) {
        MediationAdapterWrapper.setRewardedAd(adapter, ad);
    }
}
