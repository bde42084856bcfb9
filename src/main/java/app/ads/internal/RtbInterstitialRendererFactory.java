package app.ads.internal;

/**
 * AdComponent's RTB interstitial renderer: the ErrorMessageProvider that AdLoaderFactory4 builds for
 * ModuleHolder's RTB renderer, over AdComponent's arguments, which name the loader before the adapter source.
 */
public final class RtbInterstitialRendererFactory<AdT, AdapterT, ListenerT extends OnEventListener>
        implements Provider2<ErrorMessageProvider<AdT, AdapterT, ListenerT>> {
    private final Provider3<KeyedScheduledOperation> stageRunnerProvider;
    private final Provider3<ListeningExecutor> executorProvider;
    private final Provider3<? extends AdLoadStrategy> loaderProvider;
    private final Provider3<AdapterFactory2<AdapterT, ListenerT>> adapterSourceProvider;

    public RtbInterstitialRendererFactory(Provider3<KeyedScheduledOperation> stageRunnerProvider,
            Provider3<ListeningExecutor> executorProvider, Provider3<? extends AdLoadStrategy> loaderProvider,
            Provider3<AdapterFactory2<AdapterT, ListenerT>> adapterSourceProvider) {
        this.stageRunnerProvider = stageRunnerProvider;
        this.executorProvider = executorProvider;
        this.loaderProvider = loaderProvider;
        this.adapterSourceProvider = adapterSourceProvider;
    }

    @Override
    @SuppressWarnings("unchecked") // the RTB loaders (AdRequestHandler2) are raw AdLoadStrategy
    public final ErrorMessageProvider<AdT, AdapterT, ListenerT> get() {
        return new ErrorMessageProvider<>(this.stageRunnerProvider.get(), this.executorProvider.get(),
                this.adapterSourceProvider.get(), (AdLoadStrategy<AdT, AdapterT, ListenerT>) this.loaderProvider.get());
    }
}
