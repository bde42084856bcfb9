/*
 * Executor wrapper that forwards each task to a delegate and routes a RejectedExecutionException
 * to an ErrorHandler. As a result, a rejection reaches the handler rather than the caller of
 * execute.
 */
package app.ads.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class FallbackExecutor implements Executor {
    public final Executor delegate;
    public final ErrorHandler failureHandler;
    public FallbackExecutor(
            final Executor executor, final ErrorHandler errorHandler
    ) {
        this.delegate = executor;
        this.failureHandler = errorHandler;
    }

    // A rejected task is reported to the handler instead of being thrown.
    @Override
    public final void execute(final Runnable task) {
        try {
            final Executor executor;
            executor = delegate;
            executor.execute(task);
        } catch (RejectedExecutionException e) {
            failureHandler.setException(e);
        }
    }
}
