package app.ads.internal;

import android.content.Context;

import androidx.annotation.Nullable;

import app.client.events.Preconditions3;

import com.google.android.gms.internal.ads.zzys;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

/**
 * Loads one interstitial ad at a time: builds the request, runs the component's fetch and render
 * steps and hands the outcome to InterstitialLoadCallback on the executor. A new load starts only
 * after the pending one has finished.
 */
public final class AdRegistry implements AdLoader3<LoadedAd> {
    private final Context context;
    private final Executor executor;
    private final AdsComponent moduleFactory;
    private final AdRequestBuilder9 requestBuilder;
    /** The interstitial's event relay: load failures, the loaded event and app events reach it. */
    private final AppEventRelay listener;
    private final AdEventDispatcher eventDispatcher;

    @GuardedBy("this")
    @Nullable
    private ListenableFuture<LoadedAd> pending;
    @GuardedBy("this")
    @Nullable
    private CustomRenderedAdCallback customRenderedAdListener;

    public AdRegistry(Context context, Executor executor, AdsComponent moduleFactory, AdRequestBuilder9 requestBuilder,
            AppEventRelay listener, AdEventDispatcher eventDispatcher) {
        this.context = context;
        this.executor = executor;
        this.moduleFactory = moduleFactory;
        this.requestBuilder = requestBuilder;
        this.listener = listener;
        this.eventDispatcher = eventDispatcher;
    }

    /** True while a load is pending. */
    @Override
    public final synchronized boolean isReady() {
        return pending != null && !pending.isDone();
    }

    @Override
    public final synchronized boolean loadAd(zzys request, String adUnitId, ReservedBase params, AdLoadCallback3<? super LoadedAd> callback) {
        Preconditions3.checkMainThread("loadAd must be called on the main UI thread.");
        if (adUnitId == null) {
            Logger3.error("Ad unit ID should not be null for interstitial ad.");
            executor.execute(() -> listener.dispatchEvent(AdErrorFactory.createError(6, null, null)));
            return false;
        }
        if (isReady()) {
            return false;
        }
        AdRequestBuilder9 builder = requestBuilder;
        builder.setAdUnitId(adUnitId);
        builder.setAdSize(((AdSizeParams) params).adSize);
        builder.setAdListener(request);
        RequestBuilder8 requestConfig = new RequestBuilder8();
        requestConfig.setContext(context);
        requestConfig.setRequestInfo(builder.build());
        // With the flag on, the relays are handed to the loaded ad's session instead (InterstitialLoadCallback).
        ListenerSetBuilder listeners = new ListenerSetBuilder();
        if (!ConfigManager.getInstance().get(SignalKeyConstants.enabledFlag).booleanValue()) {
            listeners.addEventListener3(listener, executor);
            listeners.addSignalSpec(listener, executor);
            listeners.addAdOverlayListener(listener, executor);
            listeners.addClickListener(listener, executor);
            listeners.addEventLogger(listener, executor);
            listeners.addPausable(listener, executor);
            listeners.addStatusCallback(listener, executor);
        }
        SignalGenerator component = moduleFactory.newAdRequestBuilder()
                .withRequestConfig(requestConfig.build())
                .withDataSource(listeners.build())
                .withOptionalHolder(new OptionalHolder(customRenderedAdListener))
                .build();
        CacheRequestHandler handler = component.getSignalFuture();
        @SuppressWarnings("unchecked")
        ListenableFuture<LoadedAd> future = handler.renderResponse(handler.fetch());
        pending = future;
        Futures.addCallback(future, new InterstitialLoadCallback(this, callback, component), executor);
        return true;
    }

    public final synchronized void setCustomRenderedAdListener(CustomRenderedAdCallback customRenderedAdListener) {
        this.customRenderedAdListener = customRenderedAdListener;
    }

    public static ListenableFuture setPending(AdRegistry registry, ListenableFuture future) {
        registry.pending = future;
        return future;
    }

    public static AppEventRelay getPending(AdRegistry registry) {
        return registry.listener;
    }

    public static AdEventDispatcher getCallback(AdRegistry registry) {
        return registry.eventDispatcher;
    }

    public static Executor getExecutor(AdRegistry registry) {
        return registry.executor;
    }

    public static AppEventRelay getListener(AdRegistry registry) {
        return registry.listener;
    }

    public static AdEventDispatcher delegateOf(AdRegistry registry) {
        return registry.eventDispatcher;
    }
}
