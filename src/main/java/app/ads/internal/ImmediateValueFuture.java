package app.ads.internal;

/** A future done with its value from the start (Futures.immediateFuture). */
public final class ImmediateValueFuture<V> extends AbstractResultFuture<V> {
    public static final ImmediateValueFuture<Object> NULL_FUTURE = new ImmediateValueFuture<>(null);

    public ImmediateValueFuture(V value) {
        this.setValue(value);
    }
}
