package app.ads.internal;

/** Binds the request's lifecycle listener (AdsComponent2's ad-lifecycle set) on the UI thread. */
public final class AdLifecycleBindingProvider implements Provider2 {
    private final RegistryCache module;
    private final Provider3<AdLifecycleListener> listenerProvider;

    public AdLifecycleBindingProvider(RegistryCache module, Provider3<AdLifecycleListener> listenerProvider) {
        this.module = module;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Object get() {
        // Chosen: the UI executor, as StateListenerPairFactory binds the same module's listener.
        return new Binding<>(listenerProvider.get(), ThreadPools.uiExecutor);
    }
}
