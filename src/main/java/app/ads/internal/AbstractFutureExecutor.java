/*
 * Makes every task submitted to this executor service an AbstractFutureTask, because both
 * newTaskFor overrides are final. That is why submitCallable and submitRunnable can return the
 * submitted task as a ListenableFuture.
 */
package app.ads.internal;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

public abstract class AbstractFutureExecutor extends AbstractExecutorService implements ListeningExecutor {
    @Override
    public final <T> ListenableFuture<T> submitCallable(Callable<T> callable) {
        // The unchecked cast works because AbstractExecutorService.submit builds its task through
        // the newTaskFor overrides below.
        return (ListenableFuture) super.submit(callable);
    }

    @Override
    public final ListenableFuture<?> submitRunnable(Runnable runnable) {
        return (ListenableFuture) super.submit(runnable);
    }

    @Override
    public final <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
        return AbstractFutureTask.create(runnable, value);
    }

    @Override
    public final <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
        return new AbstractFutureTask<>(callable);
    }
}
