package app.ads.internal;

/**
 * A failed step of RetryChainRunner's chain: the failure goes to the listener and the chain goes on
 * with no result, so the next load is still tried.
 */
final class ErrorFallback implements AsyncFunction<Throwable, Object> {
    private final FutureCallback adListener;

    ErrorFallback(FutureCallback adListener) {
        this.adListener = adListener;
    }

    @Override
    public ListenableFuture<Object> apply(Throwable throwable) {
        adListener.onFailure(throwable);
        return Futures.immediateFuture(null);
    }
}
