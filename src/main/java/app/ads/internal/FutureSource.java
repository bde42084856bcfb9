package app.ads.internal;

/** A supplier for a future of a computed result. */
public interface FutureSource<S extends ValueCallback2> {

    /**
     * Returns the future that yields the result of type S.
     */
    ListenableFuture<S> getResultFuture();
}
