package app.ads.internal;

import java.util.concurrent.ScheduledExecutorService;

/** Builds a request's stage runner: its keyed, timed operations report to the stage monitor. */
public final class StageRunnerFactory implements Provider2<KeyedScheduledOperation> {
    private final Provider3<ListeningExecutor> executorProvider;
    private final Provider3<ScheduledExecutorService> schedulerProvider;
    private final Provider3<ListenerDispatcher2> monitorProvider;

    public StageRunnerFactory(Provider3<ListeningExecutor> executorProvider, Provider3<ScheduledExecutorService> schedulerProvider,
            Provider3<ListenerDispatcher2> monitorProvider) {
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
        this.monitorProvider = monitorProvider;
    }

    @Override
    public final KeyedScheduledOperation get() {
        return new KeyedScheduledOperation(this.executorProvider.get(), this.schedulerProvider.get(), this.monitorProvider.get());
    }
}
