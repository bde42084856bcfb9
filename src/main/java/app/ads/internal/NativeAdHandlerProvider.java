package app.ads.internal;

public final class NativeAdHandlerProvider implements Provider2<IRemoteAdService> {
    private final Provider3<NativeAdImpl> nativeAdProvider;
    private final Provider3<NativeAdDelegateImpl> delegateProvider;

    public NativeAdHandlerProvider(Provider3<NativeAdImpl> nativeAdProvider, Provider3<NativeAdDelegateImpl> delegateProvider) {
        this.nativeAdProvider = nativeAdProvider;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public final IRemoteAdService get() {
        return new NativeAdHandler(nativeAdProvider.get(), delegateProvider.get());
    }
}
