package app.ads.internal;

/** Builds the native ad wrapper (NativeAdImpl's nativeAdProvider slot) over the ad's adapter name, the native ad and its delegate, as SeProvider builds NativeAdWrapper2. */
public final class NativeContainerProvider implements Provider2 {
    private final Provider3<String> nameProvider;
    private final Provider3<NativeAdImpl> adProvider;
    private final Provider3<NativeAdDelegateImpl> delegateProvider;

    public NativeContainerProvider(Provider3<String> nameProvider, Provider3<NativeAdImpl> adProvider, Provider3<NativeAdDelegateImpl> delegateProvider) {
        this.nameProvider = nameProvider;
        this.adProvider = adProvider;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public final Object get() {
        return new NativeAdWrapper(nameProvider.get(), adProvider.get(), delegateProvider.get());
    }
}
