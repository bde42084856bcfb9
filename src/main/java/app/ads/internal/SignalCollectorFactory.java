package app.ads.internal;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Builds a request's signal collector from the executor and the set of signal sources, as
 * getSignalFuture builds it by hand.
 */
public final class SignalCollectorFactory<T> implements Provider2<SignalCollector3<T>> {
    private final Provider3<? extends Executor> executorProvider;
    private final Provider3<Set<FutureSource<? extends ValueCallback2<T>>>> sourcesProvider;

    public SignalCollectorFactory(Provider3<? extends Executor> executorProvider,
            Provider3<Set<FutureSource<? extends ValueCallback2<T>>>> sourcesProvider) {
        this.executorProvider = executorProvider;
        this.sourcesProvider = sourcesProvider;
    }

    @Override
    public final SignalCollector3<T> get() {
        return new SignalCollector3<>(this.executorProvider.get(), this.sourcesProvider.get());
    }
}
