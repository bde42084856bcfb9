package app.ads.internal;

import java.util.concurrent.Executor;

public final class ExecutorProvider implements Provider2 {
    private final Provider3<Executor> executorSupplier;

    public ExecutorProvider(Provider3<Executor> supplier) {
        this.executorSupplier = supplier;
    }

    @Override
    public final Object get() {
        // Each call returns a new ExecutorWrapper wrapping the shared default executor, checked
        // non-null first.
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(executor);
        return new ExecutorWrapper(executor);
    }
}
