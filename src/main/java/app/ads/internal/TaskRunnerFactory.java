/*
 * Provider that pairs the AdEventReporter from its first provider with the shared
 * ThreadPools.defaultExecutor, creating a new Binding on every get.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class TaskRunnerFactory implements Provider2 {
    private final Provider3<Executor> executorProvider;
    private final Provider3<AdEventReporter> kernelProvider;

    public TaskRunnerFactory(Provider3<AdEventReporter> provider, Provider3<Executor> provider2) {
        this.kernelProvider = provider;
        this.executorProvider = provider2;
    }

    @Override
    public final Object get() {
        AdEventReporter reporter = this.kernelProvider.get();
        ListeningExecutor adExecutor = ThreadPools.defaultExecutor;
        // The static default executor goes through Checks.checkNotNullProvided before it is bound.
        Checks.checkNotNullProvided(adExecutor);
        return new Binding<>(reporter, adExecutor);
    }
}
