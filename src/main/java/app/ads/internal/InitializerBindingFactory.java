/*
 * Provider whose every get call pulls a MobileAdsInitializer and an EntryCache from its two
 * providers and wraps them in a new InitializerBinding. Nothing is cached here.
 */
package app.ads.internal;

public final class InitializerBindingFactory implements Provider2 {
    private final Provider3<MobileAdsInitializer> initializerProvider;
    private final Provider3<EntryCache> cacheProvider;

    public InitializerBindingFactory(Provider3<MobileAdsInitializer> initializerProvider, Provider3<EntryCache> cacheProvider) {
        this.initializerProvider = initializerProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        return new InitializerBinding(this.initializerProvider.get(), this.cacheProvider.get());
    }
}
