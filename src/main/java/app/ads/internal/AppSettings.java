package app.ads.internal;

/** The native ad a loaded ad's components are built around (RtbNativeLoader; ValueSupplier hands it on). */
public final class AppSettings {
    private final NativeAdDelegateImpl nativeAd;

    public AppSettings(NativeAdDelegateImpl nativeAd) {
        this.nativeAd = nativeAd;
    }

    public final NativeAdDelegateImpl get() {
        return this.nativeAd;
    }
}
