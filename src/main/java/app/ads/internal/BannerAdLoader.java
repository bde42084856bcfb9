/*
 * Loads a banner ad into a FrameLayout that this loader creates and owns. loadAd rejects a null ad
 * unit ID or a load already in flight, fills the shared request helper, builds a component
 * carrying the payload, a listener set, the overlay callback, the render timer and the container,
 * then chains fetch into render and reports the result through LoadResultCallback on the executor.
 * pendingFuture marks the in-flight load: isReady is true while it is set and not done, which
 * blocks further loadAd calls until it completes or clearPendingFuture nulls it. The overlay
 * listener must be set before loadAd to reach the built component.
 */
package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import ads.client.api.loader.ServiceLocator;
import ads.compat.AdUtil;

import com.google.android.gms.internal.ads.zzys;
import com.google.android.gms.internal.ads.zzyx;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import javax.annotation.concurrent.GuardedBy;

public final class BannerAdLoader
        implements AdLoader3<AdViewContainer> {
    private final Context context;
    private final Executor executor;
    private final AdsComponent loaderBuilder;
    private final RenderListener renderListener;
    private final DelayedTrigger renderTimer;
    private final ViewGroup adContainer;
    @Nullable
    private CustomRenderedAdCallback overlayListener;
    @GuardedBy("this")
    private ListenableFuture<AdViewContainer> pendingFuture;
    private final AppEventRelay adListener;
    @GuardedBy("this")
    private final AdRequestBuilder9 adRequestHelper;
    /**
     * The render timer comes from the injected component, so it is the same trigger handed to
     * every component this loader builds; the ad size is set once here and applies to every
     * request built afterwards.
     */
    public BannerAdLoader(Context context, Executor executor, zzyx adSize, AdsComponent loader, AppEventRelay adListener, RenderListener renderListener, AdRequestBuilder9 adRequestHelper) {
        this.context = context;
        this.executor = executor;
        this.loaderBuilder = loader;
        this.adListener = adListener;
        this.renderListener = renderListener;
        this.adRequestHelper = adRequestHelper;
        this.renderTimer = loader.getDelayedTrigger();
        this.adContainer = new FrameLayout(context);
        adRequestHelper.setAdSize(adSize);
    }
    public final void startRenderTimeout() {
        // Acts on the same DelayedTrigger that each load passes to its component through
        // AdLoaderModule.
        this.renderTimer.delayBySeconds(60);
    }
    public final ViewGroup getAdContainerView() {
        return this.adContainer;
    }
    public final void setOverlayListener(CustomRenderedAdCallback listener) {
        this.overlayListener = listener;
    }
    @Override
    public final boolean isReady() {
        // Reads the field once so the null check and isDone() test the same future; false before
        // the first load and after the future completes or is cleared.
        Future<AdViewContainer> future = this.pendingFuture;
        return future != null && !future.isDone();
    }
    public final void setAppEventListener(AdServiceCallback2 listener) {
        this.renderListener.setListener(listener);
    }
    public final AdRequestBuilder9 getAdRequestHelper() {
        return adRequestHelper;
    }
    public final boolean isAdVisible() {
        // False when the container is detached or its parent is not a View, for example a window
        // root.
        ViewParent parent = this.adContainer.getParent();
        if (!(parent instanceof View)) {
            return false;
        }
        View view = (View) parent;
        ServiceLocator.getConfigReader();
        return AdUtil.isViewVisibleToUser(view, view.getContext());
    }
    @Override
    public final synchronized boolean loadAd(zzys request, String adUnitId, @Nullable ReservedBase reserved, AdLoadCallback3<? super AdViewContainer> callback) throws RemoteException {
        if (adUnitId == null) {
            Logger3.warn("Ad unit ID should not be null for banner ad.");
            // Error 6 is posted through the executor, so the listener hears it after loadAd has
            // already returned false.
            this.executor.execute(() -> BannerAdLoader.this.adListener.dispatchEvent(AdErrorFactory.createError(6, null, null)));
            return false;
        } else if (isReady()) {
            // A second call while a load is in flight is dropped with no callback and no error
            // event.
            return false;
        } else {
            SignalKeys<Boolean> enableAdLoaderFlag = ConfigKeys.enableAdLoaderFlag;
            // Test mode is switched on only when both the flag and the request's field are true,
            // and nothing here switches it off again.
            if (ConfigManager.getInstance().get(enableAdLoaderFlag).booleanValue() && request.o0OoOo0) {
                this.loaderBuilder.getTestModeStore().setTestMode(true);
            }
            zzys adRequest = request;
            // The helper is shared across calls, so the ad unit ID and request set here remain on
            // it for later loads.
            this.adRequestHelper.setAdUnitId(adUnitId);
            this.adRequestHelper.setAdListener(adRequest);
            AdAdapter requestInfo = this.adRequestHelper.build();
            // The size check runs after build(); unlike the null-ID case, error 7 is dispatched
            // synchronously on the calling thread.
            if (AdServingFlags.FAIL_INVALID_AD_SIZE.get().booleanValue() && this.adRequestHelper.getAdSize().o00o0O) {
                if (this.adListener != null) {
                    this.adListener.dispatchEvent(AdErrorFactory.createError(7, null, null));
                }
                return false;
            }
            KeyTypeRegistry primitives;
            SignalKeys<Boolean> useLegacyBuilderFlag = ConfigKeys.useLegacyBuilderFlag;
            // The two branches differ only in their listeners. The legacy path registers only ad
            // and render listeners; the other path also adds error (including renderListener),
            // timer, view, overlay, click and impression listeners.
            // Chosen pairing of the adds with AppEventRelay's types: ad -> CloseCallback (loaded), error -> EventListener3 (failed),
            // timer -> EventLogger3, view -> StatusCallback, render -> AdLoadCallback.
            if (ConfigManager.getInstance().get(useLegacyBuilderFlag).booleanValue()) {
                ConfigBuilder6 builder = this.loaderBuilder.newConfigBuilder6();
                RequestBuilder8 payloadBuilder = new RequestBuilder8();
                payloadBuilder.setContext(this.context);
                payloadBuilder.setRequestInfo(requestInfo);
                builder.setPayload(payloadBuilder.build());
                ListenerSetBuilder listenerBuilder = new ListenerSetBuilder();
                listenerBuilder.addSignalSpec(this.adListener, this.executor);
                listenerBuilder.addAdLoadCallback(this.adListener, this.executor);
                builder.setAccount(listenerBuilder.build());
                // The overlay listener is captured when the component is built, so changing it
                // later does not affect a load already started.
                builder.setExtras(new OptionalHolder(this.overlayListener));
                builder.setSource(new AdSettingsModule(ServiceConfig.DEFAULT, null));
                builder.setHeader(new AdLoaderModule(this.renderTimer));
                builder.setViewGroup(new ViewGroupHolder(this.adContainer));
                primitives = builder.build();
            } else {
                ConfigBuilder6 builder2 = this.loaderBuilder.newConfigBuilder6();
                RequestBuilder8 payloadBuilder2 = new RequestBuilder8();
                payloadBuilder2.setContext(this.context);
                payloadBuilder2.setRequestInfo(requestInfo);
                builder2.setPayload(payloadBuilder2.build());
                ListenerSetBuilder listenerBuilder2 = new ListenerSetBuilder();
                listenerBuilder2.addSignalSpec(this.adListener, this.executor);
                listenerBuilder2.addEventListener3(this.adListener, this.executor);
                listenerBuilder2.addEventListener3(this.renderListener, this.executor);
                listenerBuilder2.addEventLogger(this.adListener, this.executor);
                listenerBuilder2.addStatusCallback(this.adListener, this.executor);
                listenerBuilder2.addAdOverlayListener(this.adListener, this.executor);
                listenerBuilder2.addClickListener(this.adListener, this.executor);
                listenerBuilder2.addAdLoadCallback(this.adListener, this.executor);
                listenerBuilder2.addPausable(this.adListener, this.executor);
                builder2.setAccount(listenerBuilder2.build());
                builder2.setExtras(new OptionalHolder(this.overlayListener));
                builder2.setSource(new AdSettingsModule(ServiceConfig.DEFAULT, null));
                builder2.setHeader(new AdLoaderModule(this.renderTimer));
                builder2.setViewGroup(new ViewGroupHolder(this.adContainer));
                primitives = builder2.build();
            }
            // Render is chained onto the fetch future, so pendingFuture completes only after both
            // steps finish or one fails.
            CacheRequestHandler<AdViewContainer> loaders = primitives.getPrimitiveSet();
            ListenableFuture<AdRefPair> fetchFuture = loaders.fetch();
            this.pendingFuture = loaders.renderResponse(fetchFuture);
            // The callback gets this loader and the built component and runs on the executor, not
            // on the thread that called loadAd.
            Futures.addCallback(this.pendingFuture, new LoadResultCallback(this, callback, primitives), this.executor);
            return true;
        }
    }
    public final void setVideoOptions(Releasable2 videoOptions) {
        // Listeners are attached to the shared render timer and notified on this loader's
        // executor.
        this.renderTimer.addListener(videoOptions, this.executor);
    }
    // Static accessors to this loader's state.
    public static ListenableFuture clearPendingFuture(BannerAdLoader loader, ListenableFuture future) {
        // Ignores the future argument and always returns null; clearing the field makes isReady()
        // false so the next loadAd can proceed.
        loader.pendingFuture = null;
        return null;
    }
    public static ViewGroup adContainerOf(BannerAdLoader loader) {
        return loader.adContainer;
    }
    public static AppEventRelay adListenerOf(BannerAdLoader loader) {
        return loader.adListener;
    }
    public static RenderListener renderListenerOf(BannerAdLoader loader) {
        return loader.renderListener;
    }
    public static Executor executorOf(BannerAdLoader loader) {
        return loader.executor;
    }
    public static DelayedTrigger renderTimerOf(BannerAdLoader loader) {
        return loader.renderTimer;
    }
}
