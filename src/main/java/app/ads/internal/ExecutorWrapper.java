package app.ads.internal;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The shared pools as ListeningExecutors: tasks go to the wrapped executor. Lifecycle calls go to it
 * when it is an ExecutorService; a plain Executor (the main thread, the direct executor) has none.
 */
public final class ExecutorWrapper extends AbstractFutureExecutor {
    private final Executor delegate;

    public ExecutorWrapper(Executor delegate, ConstructorMarker marker) {
        this.delegate = Objects.requireNonNull(delegate);
    }

    private ExecutorService service() {
        if (delegate instanceof ExecutorService) {
            return (ExecutorService) delegate;
        }
        throw new UnsupportedOperationException("Not an ExecutorService: " + delegate);
    }

    @Override
    public final void execute(Runnable command) {
        delegate.execute(command);
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return service().awaitTermination(timeout, unit);
    }

    @Override
    public final boolean isShutdown() {
        return service().isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return service().isTerminated();
    }

    @Override
    public final void shutdown() {
        service().shutdown();
    }

    @Override
    public final List<Runnable> shutdownNow() {
        return service().shutdownNow();
    }
}
