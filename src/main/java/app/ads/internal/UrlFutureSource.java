/*
 * Holds a future URL string and an executor; each getResultFuture call passes them, with
 * UrlTransform.INSTANCE, to Futures.transformAsync and returns the resulting future.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class UrlFutureSource implements FutureSource {

    private final ListenableFuture<String> urlFuture;

    private final Executor responseExecutor;

    public UrlFutureSource(ListenableFuture<String> future, Executor executor) {
        urlFuture = future;
        responseExecutor = executor;
    }

    @Override
    public final ListenableFuture getResultFuture() {
        return Futures.transformAsync(urlFuture, UrlTransform.INSTANCE, responseExecutor);
    }
}
