package app.ads.internal;

/** Binds the request's close callback (AdsComponent2's signal-spec set) on the UI thread. */
public final class SignalSpecBindingProvider implements Provider2 {
    private final RegistryCache module;
    private final Provider3<CloseCallback> callbackProvider;

    public SignalSpecBindingProvider(RegistryCache module, Provider3<CloseCallback> callbackProvider) {
        this.module = module;
        this.callbackProvider = callbackProvider;
    }

    @Override
    public final Object get() {
        // Chosen: the UI executor, as StateListenerPairFactory binds the same module's listener.
        return new Binding<>(callbackProvider.get(), ThreadPools.uiExecutor);
    }
}
