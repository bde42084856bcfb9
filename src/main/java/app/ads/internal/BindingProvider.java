package app.ads.internal;

public final class BindingProvider implements Provider2 {
    private final AdModule module;
    private final Provider3<AdEventObserver> observerProvider;

    @Override // app.ads.internal.Provider2
    public final Object get() {
        return new Binding<>(this.observerProvider.get(), ThreadPools.uiExecutor);
    }

    public BindingProvider(AdModule module, Provider3<AdEventObserver> observerProvider) {
        this.module = module;
        this.observerProvider = observerProvider;
    }
}
