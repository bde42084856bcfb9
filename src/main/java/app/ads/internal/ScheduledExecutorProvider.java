/*
 * Supplies a new single-thread scheduled executor on every get call, built with a ThreadFactory
 * taken from the injected provider.
 */
package app.ads.internal;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class ScheduledExecutorProvider implements Provider2<ScheduledExecutorService> {
    private final Provider3<ThreadFactory> threadFactory;

    @Override public final ScheduledExecutorService get() {
        ThreadFactory threadFactory = this.threadFactory.get();
        ProviderHolder.getProvider();
        // The unconfigurable wrapper stops callers from casting back to the thread pool and
        // changing its size or settings.
        ScheduledExecutorService exec = Executors.unconfigurableScheduledExecutorService(
                Executors.newScheduledThreadPool(1, threadFactory));
        Checks.checkNotNull(exec);
        return exec;
    }

    public ScheduledExecutorProvider(Provider3<ThreadFactory> threadFactory) {
        this.threadFactory = threadFactory;
    }
}
