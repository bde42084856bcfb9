/*
 * Provider that builds a new NativeAdDelegate from an event name, a NativeAdImpl and a
 * NativeAdDelegateImpl, fetching all three again on every get call.
 */
package app.ads.internal;

public final class SignalInfoFactory implements Provider2 {
    private final Provider3<String> eventNameProvider;
    private final Provider3<NativeAdImpl> nativeAdInternalProvider;
    private final Provider3<NativeAdDelegateImpl> nativeAdMapperProvider;

    @Override
    public final Object get() {
        // Two providers are cast to concrete types, EventNameProvider and ValueSupplier; any other
        // implementation makes get throw ClassCastException.
        String eventName = ((EventNameProvider) eventNameProvider).getName();
        NativeAdImpl adInternal = nativeAdInternalProvider.get();
        NativeAdDelegateImpl adMapper = ((ValueSupplier) nativeAdMapperProvider).getValue();
        return new NativeAdDelegate(eventName, adInternal, adMapper);
    }

    public SignalInfoFactory(
            Provider3<String> eventNameProvider,
            Provider3<NativeAdImpl> nativeAdInternalProvider,
            Provider3<NativeAdDelegateImpl> nativeAdMapperProvider) {
        this.eventNameProvider = eventNameProvider;
        this.nativeAdInternalProvider = nativeAdInternalProvider;
        this.nativeAdMapperProvider = nativeAdMapperProvider;
    }
}
