/*
 * Fetches an ad response, renders it into a T and reports cache lookups, with each step built as a
 * future chained through the shared KeyedScheduledOperation under an ActionKey. fetch builds a
 * request parcel and hands it to fetchResponse, whose AdRefPair future is the kind of input
 * renderResponse takes. writeToCache dispatches a response to the cache writer and returns it, so
 * it can sit inside such a chain. The cache-hit and cache-key futures also report their outcome
 * through a BooleanResultCallback on the given executor, and mapError turns any failure into a
 * zzym.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzawc;
import com.google.android.gms.internal.ads.zzdsy;
import com.google.android.gms.internal.ads.zzym;

import ads.client.api.loader.ServiceLocator;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class CacheRequestHandler<T> {
    private final AdResponseLoader2 signer;
    private final AdAdapter validator;
    private final KeyedScheduledOperation transactions;
    private final RenderConfigFetcher<T> parser;
    private final MessageDispatcher cacheWriter;
    private final ListenerDispatcher dataSource;
    /**
     * When set, fetchResponse serves this response instead of making a request, and the token
     * provider is not touched.
     */
    @Nullable
    private final AdRefPair cachedResponse;
    private final UrlPoolManager metrics;
    private final AdRequestSignals requestFactory;
    private final Executor executor;
    private final ServiceChain retryPolicy;
    private final ErrorMapper errorMapper;

    /**
     * Returns its input unchanged after dispatch, so it can act as a pass-through step; an
     * exception from dispatch propagates to the caller.
     */
    public final AdRefPair writeToCache(AdRefPair sr) throws Exception {
        this.cacheWriter.dispatch(sr);
        return sr;
    }

    /**
     * Tries three sources in order: the cached response, then the signer when the request's
     * o0OOO0o field is non-null, and otherwise the given request future fed to the retry policy.
     * Only this last path uses future; the first two ignore it.
     */
    public final ListenableFuture<AdRefPair> fetchResponse(ListenableFuture<zzawc> future) {
        if (this.cachedResponse != null) {
            KeyedScheduledOperation tcf = this.transactions;
            ActionKey action = ActionKey.SERVER_TRANSACTION;
            ListenableFuture<AdRefPair> futureSr = Futures.immediateFuture(this.cachedResponse);
            return TaskFactory.create(futureSr, action, tcf).build();
        }
        // Runs only when no cached response is set, so serving from the cache skips this call.
        ServiceLocator.getTokenProvider().scheduleReconnect();
        if (this.validator.adRequest.o0OOO0o != null) {
            KeyedScheduledOperation tcf = this.transactions;
            ActionKey action = ActionKey.SERVER_TRANSACTION;
            ListenableFuture<AdRefPair> futureSr = this.signer.load();
            return (TaskFactory.create(futureSr, action, tcf).build());
        }
        // Each request the future yields goes through retryPolicy.fetchAd, and the fetched
        // response becomes the result of the SERVER_TRANSACTION chain.
        return this.transactions.chain(ActionKey.SERVER_TRANSACTION, future).
                then(request -> this.retryPolicy.fetchAd((zzawc) request)).
                build();
    }

    public final ListenableFuture<AdRefPair> fetch() {
        return fetchResponse(this.requestFactory.buildParcel());
    }

    /**
     * Under the RENDERER key, the response goes first through AdObserverFunction, which receives
     * this handler, and then through the parser that produces the T.
     */
    public final ListenableFuture<T> renderResponse(ListenableFuture<AdRefPair> future) {
        TaskChain chain = this.transactions.chain(ActionKey.RENDERER, future).
                thenApply(new AdObserverFunction(this)).
                then(this.parser);
        // The render timeout only applies while the flag is off.
        if (ConfigManager.getInstance().get(SignalKeyConstants.TIMEOUT_ENABLED)) {
            return chain.build();
        } else {
            // In this branch the chain is given a limit of the configured number of seconds.
            return ((TaskChain) chain.
                    withTimeout(ConfigManager.getInstance().
                                    get(SignalKeyConstants.TIMEOUT),
                            TimeUnit.SECONDS)).build();
        }
    }

    /**
     * The future that removes saw's URL from the pool manager becomes the NOTIFY_CACHE_HIT step;
     * the callback runs on the executor, and that same future is returned.
     */
    public final ListenableFuture<Void> notifyCacheHit(zzawc saw) {
        TaggedFuture tag = this.transactions.chain(ActionKey.NOTIFY_CACHE_HIT,
                this.metrics.removeUrl(saw)).build();
        Futures.addCallback(tag,
                // Chosen: the cache-key lookup is told to the data source like a cache hit.
                new BooleanResultCallback(this),
                this.executor);
        return tag;
    }

    public final ListenableFuture<zzawc> getCacheKey(zzdsy key) {
        TaggedFuture tag = this.transactions.
                chain(ActionKey.GET_CACHE_KEY,
                        this.requestFactory.buildParcel())
                .then(obj -> {
                    zzawc resp = (zzawc) obj;
                    // The key is written into the new request before the lookup, so getCachedUrl
                    // sees it.
                    resp.o00Oo0 = key;
                    return this.metrics.getCachedUrl(resp);
                }).build();
        Futures.addCallback(tag,
                // Chosen: the cache-key lookup is told to the data source like a cache hit.
                new BooleanResultCallback(this),
                this.executor);
        return tag;
    }

    public final ListenerDispatcher getDataSource() {
        return this.dataSource;
    }

    /**
     * Any throwable is converted by ErrorUtils using this handler's error mapper.
     */
    public final zzym mapError(Throwable thr) {
        return ErrorUtils.mapError(thr, this.errorMapper);
    }

    public CacheRequestHandler(AdResponseLoader2 signer, AdAdapter validator,
            KeyedScheduledOperation transactions, MessageDispatcher cacheWriter,
            RenderConfigFetcher<T> parser, ListenerDispatcher dataSource,
            @Nullable AdRefPair cachedResponse,
            UrlPoolManager metrics, AdRequestSignals requestFactory, Executor executor,
            ServiceChain retryPolicy, ErrorMapper errorMapper) {
        this.signer = signer;
        this.validator = validator;
        this.transactions = transactions;
        this.cacheWriter = cacheWriter;
        this.parser = parser;
        this.dataSource = dataSource;
        this.cachedResponse = cachedResponse;
        this.metrics = metrics;
        this.requestFactory = requestFactory;
        this.executor = executor;
        this.retryPolicy = retryPolicy;
        this.errorMapper = errorMapper;
    }

    /**
     * Static accessor that returns the same data source as getDataSource.
     */
    public static ListenerDispatcher dataSourceOf(CacheRequestHandler handler) {
        return handler.dataSource;
    }
}
