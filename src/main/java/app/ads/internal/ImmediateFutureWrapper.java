/*
 * Wraps one non-null listenable future and returns that same future from delegate, delegate2 and
 * computeValue.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.Future;

public class ImmediateFutureWrapper<V> extends DelegatingFuture<V> {
    private final ListenableFuture<V> future;

    public ImmediateFutureWrapper(ListenableFuture<V> future) {
        // A null future fails here with NullPointerException, at construction time.
        Objects.requireNonNull(future);
        this.future = future;
    }

    @Override
    public final Future delegate() {
        Object object = this.future;
        return (Future) object;
    }

    @Override
    public final ListenableFuture<V> delegate2() {
        return (ListenableFuture<V>) this.future;
    }

    @Override
    public final Object computeValue() {
        Object object = this.future;
        return object;
    }
}
