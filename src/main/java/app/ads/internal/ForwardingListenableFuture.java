/*
 * Wraps another ListenableFuture and forwards every future operation, listener registration and
 * toString to it unchanged. The wrapper therefore completes, cancels and reports its state exactly
 * as the delegate does, and holds no state besides the delegate reference.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 实现一个能完全委托 delegate 的 ListenableFuture
 *
 * @param <V> 结果类型
 */
public final class ForwardingListenableFuture<V> extends FutureWrapper<V> {
    private final ListenableFuture<V> delegate;

    public ForwardingListenableFuture(ListenableFuture<V> delegate) {
        // Rejects a null delegate here, so the failure shows at construction rather than on the
        // first forwarded call.
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    /**
     * Cancellation acts on the delegate itself, so it is also visible to anyone else holding that
     * delegate.
     */
    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final V get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return delegate.isDone();
    }

    /**
     * Returns the delegate's text, so logs show the wrapped future rather than this wrapper.
     */
    @Override
    public final String toString() {
        return delegate.toString();
    }

    @Override
    public final V get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
