package app.ads.internal;

/**
 * What NativeAdImpl tells of the native ad view bridge it is attached to: bind when a view is
 * attached, then each click and each impression recorded through it.
 */
public interface AdViewBinder {
    void bind(NativeAdViewBridge bridge);

    void onClick(NativeAdViewBridge bridge);

    void onImpression(NativeAdViewBridge bridge);
}
