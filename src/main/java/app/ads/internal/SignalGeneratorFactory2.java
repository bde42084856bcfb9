/*
 * Provider that wraps the NativeAdDelegateImpl from its injected provider in a new
 * VideoEventAdapter on each get call.
 */
package app.ads.internal;

public final class SignalGeneratorFactory2 implements Provider2<VideoEventAdapter> {
    private final Provider3<NativeAdDelegateImpl> nativeAdMapperProvider;

    @Override
    public final VideoEventAdapter get() {
        // The provider must be a ValueSupplier, or the cast throws ClassCastException.
        NativeAdDelegateImpl adMapper = ((ValueSupplier) nativeAdMapperProvider).getValue();
        return new VideoEventAdapter(adMapper);
    }

    public SignalGeneratorFactory2(Provider3<NativeAdDelegateImpl> nativeAdMapperProvider){
        this.nativeAdMapperProvider = nativeAdMapperProvider;
    }
}
