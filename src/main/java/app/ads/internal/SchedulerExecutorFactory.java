/*
 * Provider that builds a new AdTimeoutGuard on each get() call from a lifecycle notifier, a
 * network client, a scheduled executor and an executor. The lifecycle notifier and scheduled
 * executor come from their providers, the network client from the network client provider's
 * getAdInfo, and the executor from the shared default pool.
 */
package app.ads.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * A factory for creating {@link AdTimeoutGuard} instances.
 */
public final class SchedulerExecutorFactory implements Provider2 {
    private final Provider3<LifecycleNotifier> lifecycleProvider;
    private final Provider3<NetworkClient> networkClientProvider;
    private final Provider3<ScheduledExecutorService> scheduledExecutorProvider;
    private final Provider3<Executor> executorProvider;

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object get() {
        LifecycleNotifier lifecycleNotifier = this.lifecycleProvider.get();
        // The network client provider is cast to AdInfoProvider and read through getAdInfo()
        NetworkClient adInfo = ((AdInfoProvider) networkClientProvider).getAdInfo();
        ScheduledExecutorService scheduledExecutor = this.scheduledExecutorProvider.get();
        // The executor is the shared ThreadPools default rather than one from the injected
        // executor provider, and it is checked to be non-null before the guard is built.
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(executor);
        return new AdTimeoutGuard(lifecycleNotifier, adInfo, scheduledExecutor, executor);
    }

    public SchedulerExecutorFactory(Provider3<LifecycleNotifier> lifecycleProvider, Provider3<NetworkClient> networkClientProvider, Provider3<ScheduledExecutorService> scheduledExecutorProvider, Provider3<Executor> executorProvider) {
        this.lifecycleProvider = lifecycleProvider;
        this.networkClientProvider = networkClientProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.executorProvider = executorProvider;
    }
}
