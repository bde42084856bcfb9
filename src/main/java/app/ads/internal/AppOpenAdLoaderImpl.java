/*
 * Loads one app open ad at a time and builds the per-request component that shows it. loadAd runs
 * on the main thread and fills the shared request builder with the ad unit and params. It wraps
 * the result in a RequestHolder and hands it to requestComponentFactory.load, with
 * createComponentBuilder as the factory callback. The returned future is kept in loadFuture, and
 * an AppOpenLoadListener is attached to it on the executor. loadFuture guards against parallel
 * loads: while it is non-null loadAd refuses new requests, and only clearLoadFuture resets it.
 * Subclasses supply newComponentBuilder.
 */
package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ads.compat.AdLogger;

import app.client.events.Preconditions3;

import com.google.android.gms.internal.ads.zzys;
import com.google.android.gms.internal.ads.zzyx;
import com.google.android.gms.internal.ads.zzzd;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public abstract class AppOpenAdLoaderImpl<AppOpenAd extends AdRequestContext, AppOpenRequestComponent extends AppOpenAdProvider<AppOpenAd>, AppOpenRequestComponentBuilder extends RequestComponentBuilder2<AppOpenRequestComponent>> implements AdLoader3<AppOpenAd> {
    public final AdsComponent adRequestProvider;
    private final Context context;
    private final Executor executor;
    private final RequestHelper requestHelper;
    private final RequestResponseLoader<AppOpenRequestComponent, AppOpenAd> requestComponentFactory;
    /**
     * Shared by all loads and overwritten in place by each loadAd call, which holds the object
     * lock while doing so.
     */
    @GuardedBy("this")
    private final AdRequestBuilder9 requestBuilder;
    /**
     * Null before the first load and after clearLoadFuture. Otherwise it holds the latest load's
     * future, which blocks any further loadAd call.
     */
    @Nullable
    @GuardedBy("this")
    private ListenableFuture<AppOpenAd> loadFuture;
    /**
     * Created once per loader. Each component builder gets a new ViewGroupHolder around this same
     * FrameLayout.
     */
    private final ViewGroup adContainer;

    public AppOpenAdLoaderImpl(Context context, Executor executor, AdsComponent adRequestProvider, RequestResponseLoader<AppOpenRequestComponent, AppOpenAd> adLoaderBridgeInterface, RequestHelper requestHelper, AdRequestBuilder9 requestBuilder) {
        this.context = context;
        this.executor = executor;
        this.adRequestProvider = adRequestProvider;
        this.requestComponentFactory = adLoaderBridgeInterface;
        this.requestHelper = requestHelper;
        this.requestBuilder = requestBuilder;
        this.adContainer = new FrameLayout(context);
    }

    /**
     * Static bridge to the private synchronized builder method, for callers outside the instance.
     */
    public static RequestComponentBuilder2 getComponentBuilder(AppOpenAdLoaderImpl loader, AdMarker marker) {
        return loader.buildComponentBuilder(marker);
    }

    /**
     * The marker must be a RequestHolder, or the cast throws ClassCastException. Both branches
     * build a RequestConfig from the context and the holder's config. They differ only in the
     * listener set passed on.
     */
    private final synchronized AppOpenRequestComponentBuilder buildComponentBuilder(AdMarker marker) {
        RequestHolder holder = (RequestHolder) marker;
        SignalKeys<Boolean> flagKey = SignalKeyConstants.flagKey;
        // With the flag on, the builder gets no listeners from the request helper.
        if (ConfigManager.getInstance().get(flagKey).booleanValue()) {
            ViewGroupHolder viewGroupHolder = new ViewGroupHolder(this.adContainer);
            RequestBuilder8 requestConfigBuilder = new RequestBuilder8();
            requestConfigBuilder.setContext(context);
            requestConfigBuilder.setRequestInfo(holder.config);
            return newComponentBuilder(viewGroupHolder, requestConfigBuilder.build(), new ListenerSetBuilder().build());
        }
        // Listeners are registered against a copy made by RequestHelper.copy rather than the field
        // itself, and each one dispatches on the executor.
        RequestHelper helperCopy = RequestHelper.copy(this.requestHelper);
        ListenerSetBuilder dataSourceBuilder = new ListenerSetBuilder();
        // Chosen: the four roles in the order of AdEventDispatcher's interfaces (loaded, failed, overlay, paid).
        dataSourceBuilder.addSignalSpec(helperCopy, this.executor);
        dataSourceBuilder.addEventListener3(helperCopy, this.executor);
        dataSourceBuilder.addAdOverlayListener(helperCopy, this.executor);
        dataSourceBuilder.addStatusCallback(helperCopy, this.executor);
        dataSourceBuilder.setEventConfiguration(helperCopy);
        ViewGroupHolder viewGroupHolder = new ViewGroupHolder(this.adContainer);
        RequestBuilder8 requestConfigBuilder = new RequestBuilder8();
        requestConfigBuilder.setContext(context);
        requestConfigBuilder.setRequestInfo(holder.config);
        return newComponentBuilder(viewGroupHolder, requestConfigBuilder.build(), dataSourceBuilder.build());
    }

    @Override
    public final boolean isReady() {
        // Reads the field once, so the null check and isDone see the same future even if another
        // thread clears it. Returns true only while a load exists and has not completed; a null or
        // a finished future gives false.
        ListenableFuture<AppOpenAd> loadFuture = this.loadFuture;
        boolean isDone = true;
        if (loadFuture == null || loadFuture.isDone()) {
            isDone = false;
        }
        return isDone;
    }

    @Override
    public final synchronized boolean loadAd(zzys adManagerAdParams, String str, ReservedBase reservedBase, AdLoadCallback3<? super AppOpenAd> adRequestParams) throws RemoteException {
        Preconditions3.checkMainThread("loadAd must be called on the main UI thread.");
        // A null ad unit is logged, posted as error event 6 through the request helper on the
        // executor, and reported to the caller as false.
        if (str == null) {
            AdLogger.error("Ad unit ID should not be null for app open ad.");
            this.executor.execute(() -> {
                this.requestHelper.dispatchEvent(AdErrorFactory.createError(6, null, null));
            });
            return false;
        } else if (this.loadFuture != null) {
            return false;
        } else {
            // Records the event with the params' o0OoOo0 flag. The same flag, together with the
            // second config flag, also turns test mode on in the test mode store.
            AdEventRecorder.record(this.context, adManagerAdParams.o0OoOo0);
            SignalKeys<Boolean> flagKey = SignalKeyConstants.secondFlagKey;
            if (ConfigManager.getInstance().get(flagKey).booleanValue() && adManagerAdParams.o0OoOo0) {
                this.adRequestProvider.getTestModeStore().setTestMode(true);
            }
            // The builder is shared, so these setters overwrite the ad unit, size and listener
            // left by the previous load.
            AdRequestBuilder9 adRequestBuilder9 = this.requestBuilder;
            adRequestBuilder9.setAdUnitId(str);
            adRequestBuilder9.setAdSize(zzyx.Oooo000());
            adRequestBuilder9.setAdListener(adManagerAdParams);
            AdAdapter content = adRequestBuilder9.build();
            // The built adapter goes into RequestHolder.config, the field that
            // buildComponentBuilder reads from its RequestHolder marker.
            RequestHolder requestConfig = new RequestHolder(null);
            requestConfig.config = content;
            AdRequestParams requestParams = new AdRequestParams(requestConfig, null);
            ListenableFuture<AppOpenAd> load = this.requestComponentFactory.load(requestParams, this::createComponentBuilder);
            // From here on, loadAd returns false until clearLoadFuture sets this back to null.
            this.loadFuture = load;
            // AppOpenLoadListener handles the outcome on the executor, holding the caller's
            // callback and the request holder.
            Futures.addCallback(load, new AppOpenLoadListener(this, adRequestParams, requestConfig), this.executor);
            return true;
        }
    }

    /**
     * Stores the configuration on the shared request builder that later loadAd calls build from.
     */
    public final void setRequestConfiguration(zzzd requestConfiguration) {
        this.requestBuilder.setNativeOptions(requestConfiguration);
    }

    public static Executor getExecutor(AppOpenAdLoaderImpl loader) {
        return loader.executor;
    }

    // Clears the pending load; the passed future is not used.
    public static ListenableFuture clearLoadFuture(AppOpenAdLoaderImpl loader, ListenableFuture future) {
        loader.loadFuture = null;
        return null;
    }

    public static RequestHelper getRequestHelper(AppOpenAdLoaderImpl loader) {
        return loader.requestHelper;
    }

    public static RequestResponseLoader getRequestComponentFactory(AppOpenAdLoaderImpl loader) {
        return loader.requestComponentFactory;
    }

    /**
     * Subclass hook that combines the container holder, request config and listener set into the
     * concrete component builder.
     */
    public abstract AppOpenRequestComponentBuilder newComponentBuilder(ViewGroupHolder viewGroup, RequestConfig requestConfig, ListenerRegistry dataSource);

    /**
     * Method-reference target that loadAd hands to the factory; it delegates to the synchronized
     * builder.
     */
    public final RequestComponentBuilder2 createComponentBuilder(AdMarker marker) {
        return buildComponentBuilder(marker);
    }
}
