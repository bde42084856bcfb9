/*
 * Loads a cached ad for a request: a CacheKeyLookup yields request info and a signal, and this
 * class pairs them with the handler's matching adapter in an AdRequestHolder. Every stage runs on
 * the given executor, and any Exception along the way is handed to ExceptionIgnoringFunction as
 * the fallback for the returned future.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzawc;

import java.util.concurrent.Executor;

public final class AdLoaderBridge<R extends AdLoaderSource<AdT>, AdT extends AdRequestContext> implements RequestResponseLoader {
    private final FutureCallback<Void> callback = new CacheHitListener(this);
    private final AdRequestHandler adRequestHandler;
    private final Executor executor;

    public AdLoaderBridge(AdRequestHandler adRequestHandler, Executor executor) {
        this.adRequestHandler = adRequestHandler;
        this.executor = executor;
    }

    @Override // app.ads.internal.AdLoaderBridgeInterface
    public final ListenableFuture load(AdRequestParams loadResult, RequestComponentBuilder componentBuilder) {
        return Futures.catching(Futures.transformAsync(FutureWrapper.of(new CacheKeyLookup<>(this.adRequestHandler, loadResult.request, componentBuilder, this.executor).getAd()), result -> {
            Equatable metadata = result.requestInfo;
            zzawc payload = result.signal;
            AdLoadState2 adapter = null;
            if (metadata != null) {
                adapter = adRequestHandler.findAdapter(metadata);
            }
            ListenableFuture f;
            // With no request info, the result is a successful future holding null, so callers get
            // an empty load rather than an error.
            if (metadata == null) {
                f = Futures.immediateFuture(null);
            } else {
                // The cache hit is reported only when both an adapter and a signal exist; that
                // notification runs separately with the shared callback, does not delay the
                // returned holder, and the holder may still carry a null adapter or signal.
                if (!(adapter == null || payload == null)) {
                    Futures.addCallback(((AdLoaderSource) componentBuilder.build(loadResult.request).build()).getCacheRequestHandler().notifyCacheHit(payload), this.callback, this.executor);
                }
                f = Futures.immediateFuture(new AdRequestHolder<>(metadata, payload, adapter));
            }
            return f;
        }, this.executor), Exception.class, new ExceptionIgnoringFunction(this), this.executor);
    }

    @Override // app.ads.internal.AdLoaderBridgeInterface
    public final Object getRequestComponent() {
        return null;
    }
}
