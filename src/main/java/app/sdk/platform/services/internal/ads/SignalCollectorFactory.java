package app.sdk.platform.services.internal.ads;

import app.ads.internal.Checks;
import app.ads.internal.FutureSource;
import app.ads.internal.ListeningExecutor;
import app.ads.internal.Provider2;
import app.ads.internal.Provider3;
import app.ads.internal.SignalCollector3;
import app.ads.internal.ThreadPools;
import app.ads.internal.ValueCallback2;

import java.util.Set;

/**
 * A signal collector over the provided signal sources, on the shared default executor.
 */
public final class SignalCollectorFactory<T> implements Provider2<SignalCollector3<T>> {
    private final Provider3<ListeningExecutor> executorProvider;
    private final Provider3<Set<FutureSource<? extends ValueCallback2<T>>>> sourcesProvider;

    public SignalCollectorFactory(Provider3<ListeningExecutor> executorProvider,
                                  Provider3<Set<FutureSource<? extends ValueCallback2<T>>>> sourcesProvider) {
        this.executorProvider = executorProvider;
        this.sourcesProvider = sourcesProvider;
    }

    @Override
    public final SignalCollector3<T> get() {
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(executor);
        return new SignalCollector3<>(executor, this.sourcesProvider.get());
    }
}
