package app.ads.internal;

import java.util.concurrent.Executor;

/**
 * CachedAdLoader's prefetch step: on its executor, builds the request's component, makes the pool
 * key of its ad unit from the format's AdRequestHandler and takes a preloaded ad under that key,
 * if one is pooled.
 */
public final class ExecutorAdLoader<R extends AdLoaderSource<AdT>, AdT extends AdRequestContext>
        implements RequestResponseLoader<R, AdRequestHolder<AdT>> {
    private final AdRequestHandler requestHandler;
    private final Executor executor;
    private R requestComponent;

    public ExecutorAdLoader(AdRequestHandler requestHandler, Executor executor) {
        this.requestHandler = requestHandler;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture<AdRequestHolder<AdT>> load(AdRequestParams params, RequestComponentBuilder<R> componentBuilder) {
        return Futures.submit(() -> {
            R component = componentBuilder.build(params.request).build();
            synchronized (this) {
                requestComponent = component;
            }
            AdAdapter adapter = component.getAdAdapter();
            Equatable key = requestHandler.createAdRequest(adapter.adRequest, adapter.adUnitId, adapter.nativeAdOptions);
            AdLoadState2<AdT> pooled = (AdLoadState2<AdT>) requestHandler.findAdapter(key);
            return new AdRequestHolder<>(key, params.signal, pooled);
        }, executor);
    }

    @Override
    public final synchronized R getRequestComponent() {
        return requestComponent;
    }
}
