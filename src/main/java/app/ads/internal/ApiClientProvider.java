/*
 * Each get call asks the wrapped provider for an AdSessionHandler and returns it in a new Binding
 * together with ThreadPools.inlineExecutor.
 */
package app.ads.internal;

public final class ApiClientProvider implements Provider2 {
    private final AdsModule module;
    private final Provider3<AdSessionHandler> provider;

    @Override
    public final Object get() {
        AdSessionHandler handler = provider.get();
        return new Binding<>(handler, ThreadPools.inlineExecutor);
    }

    public ApiClientProvider(AdsModule module, Provider3<AdSessionHandler> provider) {
        this.module = module;
        this.provider = provider;
    }
}
