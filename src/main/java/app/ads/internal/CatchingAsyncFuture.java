package app.ads.internal;

/** Futures.catchingAsync: as CatchingFuture, but follows the future the fallback returns. */
public final class CatchingAsyncFuture<V, X extends Throwable> extends CatchingFuture<V, X> {
    public CatchingAsyncFuture(ListenableFuture<? extends V> input, Class<X> exceptionType, AsyncFunction<? super X, ? extends V> fallback) {
        super(input, exceptionType, (Object) fallback);
    }

    @Override
    @SuppressWarnings("unchecked")
    final void applyFallback(Object fallback, X failure) throws Exception {
        AsyncFunction<? super X, ? extends V> function = (AsyncFunction<? super X, ? extends V>) fallback;
        ListenableFuture<? extends V> output = function.apply(failure);
        IndexChecker.checkNotNull(output,
                "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s",
                function);
        setFuture(output);
    }
}
