package app.ads.internal;

import com.google.android.gms.internal.ads.zzawc;

import java.util.concurrent.Executor;

/**
 * AdLoaderBridge's first step: on the executor, builds the request's component, makes the pool key
 * of its ad unit (as ExecutorAdLoader does) and asks the component's cache for the cached request
 * under the pool's version key; getAd() gives both.
 */
public final class CacheKeyLookup<R extends AdLoaderSource<?>> {
    private final AdRequestHandler cache;
    private final AdMarker request;
    private final RequestComponentBuilder<?> componentBuilder;
    private final Executor executor;

    public CacheKeyLookup(AdRequestHandler cache, AdMarker request, RequestComponentBuilder<?> componentBuilder, Executor executor) {
        this.cache = cache;
        this.request = request;
        this.componentBuilder = componentBuilder;
        this.executor = executor;
    }

    public final ListenableFuture<Result> getAd() {
        return Futures.transformAsync(Futures.submit(() -> (R) componentBuilder.build(request).build(), executor), component -> {
            AdAdapter adapter = component.getAdAdapter();
            Equatable key = cache.createAdRequest(adapter.adRequest, adapter.adUnitId, adapter.nativeAdOptions);
            return Futures.transform(component.getCacheRequestHandler().getCacheKey(cache.getVersionInfo()),
                    signal -> new Result(key, signal), executor);
        }, executor);
    }

    /** The pool key of the request and its cached request signal (null when none is cached). */
    public static final class Result {
        public final Equatable requestInfo;
        public final zzawc signal;

        Result(Equatable requestInfo, zzawc signal) {
            this.requestInfo = requestInfo;
            this.signal = signal;
        }
    }
}
