/*
 * Provider that reads a NativeAdDelegateImpl from AppSettings, checks it is non-null through
 * Checks and returns it. get() forwards to getValue().
 */
package app.ads.internal;

public final class ValueSupplier implements Provider2 {
    private final AppSettings source;

    public ValueSupplier(AppSettings source) {
        this.source = source;
    }

    public final Object get() {
        return getValue();
    }
    public final NativeAdDelegateImpl getValue() {
        NativeAdDelegateImpl nativeAdDelegateImpl = this.source.get();
        Checks.checkNotNullProvided(nativeAdDelegateImpl);
        return nativeAdDelegateImpl;
    }
}
