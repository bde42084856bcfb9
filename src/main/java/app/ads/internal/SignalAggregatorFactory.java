package app.ads.internal;

import java.util.Set;

/**
 * Builds a {@link SignalCollector3} over the current executor and signal-source set on each get()
 * (the components' request-signal aggregate).
 */
public final class SignalAggregatorFactory<T> implements Provider2<SignalCollector3<T>> {
    private final Provider3<ListeningExecutor> executorProvider;
    private final Provider3<Set<FutureSource<? extends ValueCallback2<T>>>> sourcesProvider;

    public SignalAggregatorFactory(Provider3<ListeningExecutor> executorProvider,
            Provider3<Set<FutureSource<? extends ValueCallback2<T>>>> sourcesProvider) {
        this.executorProvider = executorProvider;
        this.sourcesProvider = sourcesProvider;
    }

    @Override
    public final SignalCollector3<T> get() {
        return new SignalCollector3<>(executorProvider.get(), sourcesProvider.get());
    }
}
