/*
 * Provider that builds a new DelayedTrigger on each get call. It holds the executor and clock
 * providers rather than their values, so each trigger gets whatever scheduled executor and clock
 * those providers return at call time.
 */
package app.ads.internal;

import com.google.android.gms.common.util.Clock;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerProvider implements Provider2<DelayedTrigger> {
    private final Provider3<ScheduledExecutorService> executorProvider;
    private final Provider3<Clock> clockProvider;

    public SchedulerProvider(final Provider3<ScheduledExecutorService> executorProvider,
                             final Provider3<Clock> clockProvider) {
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final DelayedTrigger get() {
        ScheduledExecutorService executor = executorProvider.get();
        Clock clock = clockProvider.get();
        return new DelayedTrigger(executor, clock);
    }
}
