/*
 * Builds a request component for each ad load, asks that component's cache handler for a response,
 * then passes the response through a renderer check and a result assigner that share one load
 * state. The component is kept in a field, so both getters return null before the first load and
 * the latest component afterwards.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzawc;

import java.util.concurrent.Executor;

public final class AdLoadOperation<R extends AdLoaderSource<AdT>, AdT extends AdRequestContext> implements RequestResponseLoader {
    private final Executor executor = ListeningExecutors.directExecutor();
    private R result;

    @Override
    public final ListenableFuture load(AdRequestParams loadResult, RequestComponentBuilder factory) {
        RequestComponentBuilder2 requestBuilder = factory.build(loadResult.request);
        requestBuilder.withAdConfig(new FlagHolder(true));
        this.result = (R) requestBuilder.build();
        CacheRequestHandler cacheService = this.result.getCacheRequestHandler();
        AdLoadState2 state = new AdLoadState2<>();
        zzawc signal = loadResult.signal;

        return Futures.transform(
                Futures.transformAsync(
                        FutureWrapper.of(signal != null ? cacheService.fetchResponse(Futures.immediateFuture(signal)) : cacheService.fetch()),
                        new RendererCheckFunction(this, state, cacheService), this.executor),
                new ResultAssigner(state), this.executor
        );
    }

    @Override
    public final Object getRequestComponent() {
        return this.result;
    }

    public final R getResult() {
        return this.result;
    }

}
