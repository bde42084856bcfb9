/*
 * Assembles an ErrorMessageProvider from four injected providers. Each provider is resolved again
 * on every get call, and the ad, adapter and listener type parameters pass through unchanged to
 * tie the pieces together.
 */
package app.ads.internal;

public final class AdLoaderFactory4<AdT, AdapterT, ListenerT extends OnEventListener> implements Provider2<ErrorMessageProvider<AdT, AdapterT, ListenerT>> {
    private final Provider3<AdLoadStrategy<AdT, AdapterT, ListenerT>> adLoaderBuilderProvider;
    private final Provider3<AdapterFactory2<AdapterT, ListenerT>> adapterWrapperProvider;
    private final Provider3<KeyedScheduledOperation> requestConfigProvider;
    private final Provider3<ListeningExecutor> schedulerProvider;

    @Override // app.ads.internal.Provider2
    public final ErrorMessageProvider<AdT, AdapterT, ListenerT> get() {
        // The argument order is fixed by the ErrorMessageProvider constructor: keyed operation,
        // executor, adapter factory, then load strategy.
        return new ErrorMessageProvider<>(this.requestConfigProvider.get(), this.schedulerProvider.get(), this.adapterWrapperProvider.get(), this.adLoaderBuilderProvider.get());
    }

    public AdLoaderFactory4(Provider3<KeyedScheduledOperation> oc, Provider3<ListeningExecutor> oc2, Provider3<AdapterFactory2<AdapterT, ListenerT>> oc3, Provider3<AdLoadStrategy<AdT, AdapterT, ListenerT>> oc4) {
        this.requestConfigProvider = oc;
        this.schedulerProvider = oc2;
        this.adapterWrapperProvider = oc3;
        this.adLoaderBuilderProvider = oc4;
    }
}
