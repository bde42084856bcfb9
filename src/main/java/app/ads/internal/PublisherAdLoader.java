package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import app.sdk.platform.services.internal.ads.ActionModule;
import app.sdk.platform.services.internal.ads.ModuleHolder;

import com.google.android.gms.internal.ads.zzys;

import java.util.concurrent.Executor;

/**
 * The ad loader PublisherAdLoaderBuilder builds: each load makes the native ad component
 * (ModuleHolder, through newSignalBuilder) over the builder's request and its listeners by ad type
 * (ServiceConfig, as the component's ActionModule), and runs its fetch and render. Each rendered
 * native ad is handed to the listener of its type (NativeAdImpl.notifyAdLoad) on the main thread; a
 * failure goes to the builder's ad listener through the component's event dispatcher.
 */
public final class PublisherAdLoader extends AdLoaderStub {
    private final Context context;
    private final AdsComponent adsComponent;
    private final AdRequestBuilder9 requestBuilder;
    private final ServiceConfig serviceConfig;
    @Nullable
    private final AdLoadFailureCallback failureCallback;
    @Nullable
    private volatile ListenableFuture<?> pendingLoad;
    @Nullable
    private volatile NativeAdImpl loadedAd;

    public PublisherAdLoader(Context context, AdsComponent adsComponent, AdRequestBuilder9 requestBuilder,
            ServiceConfig serviceConfig, @Nullable AdLoadFailureCallback failureCallback) {
        this.context = context;
        this.adsComponent = adsComponent;
        this.requestBuilder = requestBuilder;
        this.serviceConfig = serviceConfig;
        this.failureCallback = failureCallback;
    }

    @Override
    public final void loadAdFallback(zzys request) throws RemoteException {
        loadAdWithRetry(request, 1);
    }

    // Chosen: one load per call, whatever the count asks for.
    @Override
    public final synchronized void loadAdWithRetry(zzys request, int count) throws RemoteException {
        this.requestBuilder.setAdListener(request);
        RequestBuilder8 payload = new RequestBuilder8();
        payload.setContext(this.context);
        payload.setRequestInfo(this.requestBuilder.build());
        // The builder's ad listener hears the component's events through an event relay, as a banner's does.
        AppEventRelay relay = new AppEventRelay(null);
        relay.setAdListener(this.failureCallback);
        Executor executor = ThreadPools.uiExecutor;
        ListenerSetBuilder listeners = new ListenerSetBuilder()
                .addEventListener3(relay, executor)
                .addClickListener(relay, executor)
                .addPausable(relay, executor)
                .addAdOverlayListener(relay, executor);
        ModuleHolder component = (ModuleHolder) this.adsComponent.newSignalBuilder()
                .withRequestConfig(payload.build())
                .withDataSource(listeners.build())
                .withConfigHolder(new ActionModule(this.serviceConfig))
                .withViewGroupHolder(new ViewGroupHolder(null))
                .build();
        // The component's renderer selector (AdProviderSelector) renders a TaskResultList of native ads.
        CacheRequestHandler handler = component.adLoader();
        @SuppressWarnings("unchecked")
        ListenableFuture<TaskResultList> load = handler.renderResponse(handler.fetch());
        this.pendingLoad = load;
        Futures.addCallback(load, new FutureCallback<TaskResultList>() {
            @Override
            public void onSuccess(TaskResultList ads) {
                for (ListenableFuture<? extends AdRequestContext> future : ads.tasks) {
                    Futures.addCallback(future, new FutureCallback<AdRequestContext>() {
                        @Override
                        public void onSuccess(AdRequestContext ad) {
                            // Only a native ad is handed to a listener of its type here.
                            if (ad instanceof NativeAdImpl) {
                                loadedAd = (NativeAdImpl) ad;
                                loadedAd.notifyAdLoad();
                            }
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            failed(handler, component, throwable);
                        }
                    }, ThreadPools.inlineExecutor);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                failed(handler, component, throwable);
            }
        }, ThreadPools.inlineExecutor);
    }

    private static void failed(CacheRequestHandler handler, ModuleHolder component, Throwable throwable) {
        component.adEventDispatcher().dispatchEvent(handler.mapError(throwable));
    }

    /** Whether a load is still running. */
    @Override
    public final boolean isLoaded() throws RemoteException {
        ListenableFuture<?> load = this.pendingLoad;
        return load != null && !load.isDone();
    }

    // Nothing of the loaded ad tells its adapter here.
    @Override
    @Nullable
    public final String getMediationAdapterClassName() throws RemoteException {
        return null;
    }

    @Override
    @Nullable
    public final String getResponseId() throws RemoteException {
        NativeAdImpl ad = this.loadedAd;
        MediationAdResponse info = ad == null ? null : ad.getEventSink();
        return info == null ? null : info.getResponseId();
    }
}
