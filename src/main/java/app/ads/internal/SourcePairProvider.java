/*
 * Pairs the SourceProvider from its provider with the shared default executor in a new Binding on
 * each get(), after the executor passes a null check.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class SourcePairProvider implements Provider2 {
    private final Provider3<SourceProvider> sourceProvider;
    private final Provider3<Executor> executorProvider;

    public SourcePairProvider(Provider3<SourceProvider> valueProvider, Provider3<Executor> valueProvider2) {
        this.sourceProvider = valueProvider;
        this.executorProvider = valueProvider2;
    }

    @Override
    public final Object get() {
        // The source is fetched from its provider on every call rather than kept here.
        SourceProvider source = this.sourceProvider.get();
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(executor);
        return new Binding<>(source, executor);
    }
}
