/*
 * Builds a new ErrorMessageProvider on each get call from a KeyedScheduledOperation, a
 * ListeningExecutor, a rewarded RTB loader and an adapter factory. Each of these is fetched from
 * its own provider, in that order, at call time.
 */
package app.ads.internal;

public final class TrackerFactory implements Provider2 {
    private final Provider3<KeyedScheduledOperation> configProvider;
    private final Provider3<ListeningExecutor> executorProvider;
    private final Provider3<RewardedRtbLoader> rtbLoaderProvider;
    private final Provider3<AdapterFactory2<RemoteAdService2, AdListenerProxy>> delegateProvider;

    @Override
    public final Object get() {
        KeyedScheduledOperation config = this.configProvider.get();
        ListeningExecutor executor = this.executorProvider.get();
        // The loader and delegate providers are cast to ContextConfigProvider and
        // RequestInfoProvider before get, so other Provider3 implementations fail with a
        // ClassCastException.
        RewardedRtbLoader loader = ((ContextConfigProvider) this.rtbLoaderProvider).get();
        AdapterFactory2 delegate = ((RequestInfoProvider) this.delegateProvider).get();
        // The argument order differs from the fetch order, with the delegate passed before the
        // loader.
        return new ErrorMessageProvider<>(config, executor, delegate, loader);
    }

    public TrackerFactory(Provider3<KeyedScheduledOperation> provider3, Provider3<ListeningExecutor> provider32, Provider3<RewardedRtbLoader> provider33, Provider3<AdapterFactory2<RemoteAdService2, AdListenerProxy>> provider34) {
        this.configProvider = provider3;
        this.executorProvider = provider32;
        this.rtbLoaderProvider = provider33;
        this.delegateProvider = provider34;
    }
}
