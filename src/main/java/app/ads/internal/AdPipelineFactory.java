/*
 * Static factory that builds a CacheRequestHandler from twelve collaborators, handing each one
 * straight to its constructor. The instance-level get is not a working provider path; create is
 * the only way this class yields a handler.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class AdPipelineFactory<T> implements Provider2 {
    /**
     * Arguments pass through unchanged, so their order here must match the constructor's parameter
     * list exactly.
     */
    public static <T> CacheRequestHandler<T> create(AdResponseLoader2 responseLoader, AdAdapter adAdapter, KeyedScheduledOperation tracker, MessageDispatcher messageDispatcher, RenderConfigFetcher<T> renderConfigFetcher, ListenerDispatcher listenerDispatcher, AdRefPair configPair, UrlPoolManager urlPoolManager, AdRequestSignals requestSignals, Executor executor, ServiceChain serviceChain, ErrorMapper responseObserver) {
        return new CacheRequestHandler<>(responseLoader, adAdapter, tracker, messageDispatcher, renderConfigFetcher, listenerDispatcher, configPair, urlPoolManager, requestSignals, executor, serviceChain, responseObserver);
    }

    // Always throws a NullPointerException.
    @Override   // Provider2
    public final Object get() {
        throw null;
    }
}
