package app.ads.internal;

import java.util.concurrent.Executor;

public final class SchedulerFactory implements Provider2 {
    private final Provider3<RenderLatencyListener> latencyProvider;
    private final Provider3<Executor> executorProvider;

    @Override
    public final Object get() {
        // latencyProvider must be a RenderLatencyListenerProvider or the cast throws. Each call
        // returns a new pair that shares the default executor.
        RenderLatencyListener listener = ((RenderLatencyListenerProvider) this.latencyProvider).get();
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(executor);
        return new Binding<>(listener, executor);
    }

    public SchedulerFactory(Provider3<RenderLatencyListener> renderLatencyListenerProvider, Provider3<Executor> executorProvider) {
        this.latencyProvider = renderLatencyListenerProvider;
        this.executorProvider = executorProvider;
    }
}
