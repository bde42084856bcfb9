package app.ads.internal;

import ads.nativead.UnifiedNativeAd.OnUnifiedAdLoadedListener;

/**
 * Adapts a {@link OnUnifiedAdLoadedListener} to the internal {@link UnifiedNativeAdLoadedListenerStub} binder, as
 * NativeAdLoadedForwarder does for the newer listener: each loaded ad reaches it as a RemoteNativeAd.
 */
public final class UnifiedAdLoadedForwarder extends UnifiedNativeAdLoadedListenerStub {
    private final OnUnifiedAdLoadedListener listener;

    public UnifiedAdLoadedForwarder(OnUnifiedAdLoadedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        listener.onUnifiedAdLoaded(new RemoteNativeAd(nativeAd));
    }
}
