package app.ads.internal;

import ads.mediation.listener.NativeAdAssets;
import ads.mediation.listener.VideoAdView;

/**
 * The native load callback of MediationAdapterWrapper: keeps the loaded ad's assets
 * (getAdapterListener reads them) or its view (getSdkVersion reads it).
 */
public final class NativeListener extends AdapterLoadCallback<Object> {
    public NativeListener(MediationAdapterWrapper adapter, AdListener2 listener) {
        super(adapter, listener);
    }

    @Override
    void keep(Object ad) {
        if (ad instanceof NativeAdAssets) {
            MediationAdapterWrapper.setNativeAd(adapter, (NativeAdAssets) ad);
        }
        if (ad instanceof VideoAdView) {
            MediationAdapterWrapper.setNativeAdData(adapter, (VideoAdView) ad);
        }
    }
}
