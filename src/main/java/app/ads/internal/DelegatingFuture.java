/*
 * Exposes another future as a ListenableFuture: addListener passes each runnable and executor to
 * the future that subclasses return from delegate2.
 */
package app.ads.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class DelegatingFuture<V> extends ForwardingFuture<V> implements ListenableFuture<V> {
    @Override
    public Future delegate() {
        throw null;
    }

    public abstract ListenableFuture<? extends V> delegate2();

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        delegate2().addListener(runnable, executor);
    }
}
