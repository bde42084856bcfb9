/*
 * Supplies a SignalFetcher by taking an AdsComponent from the wrapped provider on each get call
 * and passing it through a not-null check.
 */
package app.ads.internal;

public final class ProviderFactory8 implements Provider2<SignalFetcher> {
    private final AppContextHolder module;
    private final Provider3<AdsComponent> provider;

    public ProviderFactory8(AppContextHolder appContextHolder, Provider3<AdsComponent> provider) {
        this.module = appContextHolder;
        this.provider = provider;
    }

    @Override
    public final SignalFetcher get() {
        // Each call asks the provider again, so sharing depends on that provider.
        AdsComponent component = this.provider.get();
        Checks.checkNotNullProvided(component);
        return component;
    }
}
