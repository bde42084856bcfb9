/*
 * Runs a Callable on behalf of a CallableFuture through an executor-backed base class. call runs
 * the callable, onResult stores its value in the owning future, and pendingToString describes the
 * pending work by the callable's text.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class CallableTask extends ExecutorBackedFuture {
    public final CallableFuture owner;
    private final Callable callable;

    @Override
    public final Object call() throws Exception {
        return callable.call();
    }

    @Override
    public final String pendingToString() {
        return callable.toString();
    }

    @Override
    public final void onResult(final Object result) {
        owner.setValue(result);
    }

    public CallableTask(
            final CallableFuture future,
            final Callable callable,
            final Executor executor) {
        super(future, executor);
        this.owner = future;
        // A null callable is rejected at construction, so call cannot hit null later.
        Objects.requireNonNull(callable);
        this.callable = callable;
    }
}
