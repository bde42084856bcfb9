package app.ads.internal;

/**
 * A value that arrives later: the ad web view's click-URL token (AdUrls hands it to
 * FutureWrapper.of) and the components' id and connection futures. Callers use it as a
 * ListenableFuture and call nothing else on it.
 */
public interface PendingResult<V> extends ListenableFuture<V> {
}
