/*
 * Adapts a plain ExecutorService to AbstractFutureExecutor. Every lifecycle method shown here, and
 * execute, forwards unchanged to the wrapped service, so shutdown, termination and task running
 * follow the delegate's own rules.
 */
package app.ads.internal;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class DelegatingExecutorService extends AbstractFutureExecutor {
    private final ExecutorService delegate;

    public DelegatingExecutorService(ExecutorService delegate) {
        // Null is rejected here with NullPointerException, so none of the forwarding methods has
        // to check the delegate.
        this.delegate = (ExecutorService) Objects.requireNonNull(delegate);
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, unit);
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        this.delegate.execute(command);
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override // java.util.concurrent.ExecutorService
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final List<Runnable> shutdownNow() {
        // Returns the delegate's own list of queued tasks that never started.
        return this.delegate.shutdownNow();
    }
}
