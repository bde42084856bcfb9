package app.ads.internal;

/**
 * A NativeAdViewBridge that is not the native ad view itself (NativeAdImpl.recordCustomClickGesture
 * tells the controller whether the bridge is one). Chosen: a marker, as its one caller only tests for it.
 */
public interface ImageAdViewBridge extends NativeAdViewBridge {
}
