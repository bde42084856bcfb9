/*
 * A binder-side listener that takes a loaded UnifiedNativeAd, wraps it in a new NativeAdWrapper3
 * and passes it to the OnNativeAdLoadedListener given at construction.
 */
package app.ads.internal;

import app.ads.nativead.AdData.OnNativeAdLoadedListener;

/**
 * Adapts a {@link OnNativeAdLoadedListener} to the
 * internal {@link UnifiedNativeAdLoadedListenerStub} binder.
 */
public final class NativeAdLoadedForwarder extends UnifiedNativeAdLoadedListenerStub {

  private final OnNativeAdLoadedListener listener;

  public NativeAdLoadedForwarder(OnNativeAdLoadedListener listener) {
    this.listener = listener;
  }

  @Override
  public final void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
    listener.onNativeAdLoaded(new NativeAdWrapper3(nativeAd));
  }
}
