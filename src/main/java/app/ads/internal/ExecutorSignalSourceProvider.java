package app.ads.internal;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/** Builds a new ExecutorSignalSource from its providers on each call. */
public final class ExecutorSignalSourceProvider implements Provider2<ExecutorSignalSource> {
    private final Provider3<? extends ListeningExecutor> executor;

    public ExecutorSignalSourceProvider(Provider3<? extends ListeningExecutor> executor) {
        this.executor = executor;
    }

    @Override
    public final ExecutorSignalSource get() {
        return new ExecutorSignalSource(executor.get());
    }
}
