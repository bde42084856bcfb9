/*
 * Builds a new SignalOwner on every get call from four providers (request context, executor,
 * callback and loader) and passes null as the final constructor argument.
 */
package app.ads.internal;

public final class AdSessionFactory<AdT> implements Provider2 {

    private final Provider3<KeyedScheduledOperation> requestContextProvider;

    private final Provider3<ListeningExecutor> executorProvider;

    private final Provider3<CustomRenderedAdCallback> callbackProvider;

    private final Provider3<NativeAdLoader2> loaderProvider;

    @Override
    public final Object get() {
        KeyedScheduledOperation requestContext = requestContextProvider.get();
        ListeningExecutor executor = executorProvider.get();

        // The callback and loader providers are cast to CallbackSource and ServiceProvider6. The
        // constructor must therefore receive those implementations, or get throws
        // ClassCastException.
        CustomRenderedAdCallback callback = ((CallbackSource) callbackProvider).provide();
        NativeAdLoader2 loader = ((ServiceProvider6) loaderProvider).get();
        return new SignalOwner<>(requestContext, executor, callback, loader, null);
    }

    public AdSessionFactory(Provider3<KeyedScheduledOperation> requestContextProvider, Provider3<ListeningExecutor> executorProvider, Provider3<CustomRenderedAdCallback> callbackProvider, Provider3<NativeAdLoader2> loaderProvider) {
        this.requestContextProvider = requestContextProvider;
        this.executorProvider = executorProvider;
        this.callbackProvider = callbackProvider;
        this.loaderProvider = loaderProvider;
    }
}
