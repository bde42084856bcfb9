package app.ads.internal;

public final class SignalSpecBindingProvider implements Provider2 {
    private final RegistryCache module;
    private final Provider3<CloseCallback> observerProvider;

    @Override // app.ads.internal.Provider2
    public final Object get() {
        return new Binding<>(this.observerProvider.get(), ThreadPools.uiExecutor);
    }

    public SignalSpecBindingProvider(RegistryCache module, Provider3<CloseCallback> observerProvider) {
        this.module = module;
        this.observerProvider = observerProvider;
    }
}
