package app.ads.internal;

/**
 * Binds the ad task's AdViewLifecycleAdapter as an AdLifecycleListener on the UI executor, as
 * StateListenerPairFactory binds the registry's listener from its module.
 */
public final class AdSourceHolder implements Provider2<Binding<AdLifecycleListener>> {
    private final PlaceholderMarker module;
    private final Provider3<AdViewLifecycleAdapter> adapterProvider;

    public AdSourceHolder(PlaceholderMarker module, Provider3<AdViewLifecycleAdapter> adapterProvider) {
        this.module = module;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public final Binding<AdLifecycleListener> get() {
        return new Binding<>(this.adapterProvider.get(), ThreadPools.uiExecutor);
    }
}
